/*
 * Wraps the item_tag_job_index layout, whose root is itself a TextView with no child views
 * exposed. bind only checks the argument for null, casts it and stores it.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hr.cloud.R;

public final class ItemTagJobIndexBinding implements ViewBinding {
  /**
   * The only stored view, returned by getRoot.
   */
  @NonNull
  private final TextView rootView;

  private ItemTagJobIndexBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagJobIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params on the layout's root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagJobIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tag_job_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagJobIndexBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so null is rejected here. The cast below
    // would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here.
    return new ItemTagJobIndexBinding((TextView) rootView);
  }
}
