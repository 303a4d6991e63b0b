/*
 * Binds the tab_collection layout, whose single view is a TabColorTextView that serves as both
 * rootView and itemText. inflate builds the view and hands it to bind, which only null-checks and
 * casts, so there are no child lookups and no missing-id error.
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

public final class TabCollectionBinding implements ViewBinding {
  @NonNull
  private final TabColorTextView rootView;

  @NonNull
  public final TabColorTextView itemText;

  private TabCollectionBinding(@NonNull TabColorTextView rootView,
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
  public static TabCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it below just when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tab_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCollectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TabColorTextView fails here with ClassCastException.
    TabColorTextView itemText = (TabColorTextView) rootView;

    return new TabCollectionBinding((TabColorTextView) rootView, itemText);
  }
}
