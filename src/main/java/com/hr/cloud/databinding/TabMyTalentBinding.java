/*
 * Binds the tab_my_talent layout, a single TabColorTextView kept both as rootView and as itemText.
 * inflate creates the view and passes it to bind, which checks it for null and casts it. Because
 * bind looks up no children, it never produces a missing-id error.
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

public final class TabMyTalentBinding implements ViewBinding {
  @NonNull
  private final TabColorTextView rootView;

  @NonNull
  public final TabColorTextView itemText;

  private TabMyTalentBinding(@NonNull TabColorTextView rootView,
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
  public static TabMyTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMyTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the root take parent-specific layout params without joining
    // it; the addView below attaches only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tab_my_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMyTalentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if tab_my_talent's root is not a TabColorTextView.
    TabColorTextView itemText = (TabColorTextView) rootView;

    return new TabMyTalentBinding((TabColorTextView) rootView, itemText);
  }
}
