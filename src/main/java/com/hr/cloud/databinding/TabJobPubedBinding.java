/*
 * Binds the tab_job_pubed layout, whose only view is a TabColorTextView used both as rootView and
 * as itemText. inflate creates that view and gives it to bind, which null-checks and casts it. No
 * child lookups are made, so there is no missing-id error path.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hr.cloud.R;
import com.zhengsr.tablib.view.TabColorTextView;

public final class TabJobPubedBinding implements ViewBinding {
  @NonNull
  private final TabColorTextView rootView;

  @NonNull
  public final TabColorTextView itemText;

  private TabJobPubedBinding(@NonNull TabColorTextView rootView,
      @NonNull TabColorTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TabColorTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabJobPubedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabJobPubedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params while the root stays detached; it is attached only by the
    // addView below, and only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.tab_job_pubed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabJobPubedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than TabColorTextView makes this cast throw ClassCastException.
    TabColorTextView itemText = (TabColorTextView) rootView;

    return new TabJobPubedBinding((TabColorTextView) rootView, itemText);
  }
}
