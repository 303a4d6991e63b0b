/*
 * Wraps the item_top_days layout, whose root is a single TextView, so callers can inflate it or
 * bind an existing view and reach that TextView through a typed field.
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

public final class ItemTopDaysBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv1;

  private ItemTopDaysBinding(@NonNull TextView rootView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_top_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopDaysBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, so tv1 and getRoot() return the same TextView; a root of
    // another type fails this cast with ClassCastException.
    TextView tv1 = (TextView) rootView;

    return new ItemTopDaysBinding((TextView) rootView, tv1);
  }
}
