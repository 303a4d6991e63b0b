/*
 * Binds the tab_find layout, a lone TabColorTextView that is stored both as rootView and as
 * itemText. inflate creates the view and passes it to bind, which checks for null and casts
 * without searching for children, so no missing-id message can arise.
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

public final class TabFindBinding implements ViewBinding {
  @NonNull
  private final TabColorTextView rootView;

  @NonNull
  public final TabColorTextView itemText;

  private TabFindBinding(@NonNull TabColorTextView rootView, @NonNull TabColorTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TabColorTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root matching layout params without adding it; addView
    // below attaches it only on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.tab_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFindBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TabColorTextView.
    TabColorTextView itemText = (TabColorTextView) rootView;

    return new TabFindBinding((TabColorTextView) rootView, itemText);
  }
}
