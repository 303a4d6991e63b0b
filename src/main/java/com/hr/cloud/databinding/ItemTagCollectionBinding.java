/*
 * Wraps the item_tag_collection layout, whose root is itself a TextView. bind does no child lookup
 * and reuses the root as the tv1 field.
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

public final class ItemTagCollectionBinding implements ViewBinding {
  /**
   * The same object as tv1, exposed as the root through getRoot.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv1;

  private ItemTagCollectionBinding(@NonNull TextView rootView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCollectionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so the argument is checked explicitly
    // here. The cast below would not reject a null value.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv1 is the root itself cast to TextView. A root of another type throws a ClassCastException
    // here.
    TextView tv1 = (TextView) rootView;

    return new ItemTagCollectionBinding((TextView) rootView, tv1);
  }
}
