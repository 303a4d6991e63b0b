/*
 * Binds the tab_text_company_detail_layout layout, whose one view is a TabColorTextView held both
 * as rootView and as itemText. inflate builds the view and hands it to bind, which null-checks and
 * casts it without any child lookup. As a result, there is no missing-id error path.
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

public final class TabTextCompanyDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final TabColorTextView rootView;

  @NonNull
  public final TabColorTextView itemText;

  private TabTextCompanyDetailLayoutBinding(@NonNull TabColorTextView rootView,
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
  public static TabTextCompanyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextCompanyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root joins parent solely through the
    // addView below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_text_company_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextCompanyDetailLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's root is not a TabColorTextView.
    TabColorTextView itemText = (TabColorTextView) rootView;

    return new TabTextCompanyDetailLayoutBinding((TabColorTextView) rootView, itemText);
  }
}
