/*
 * Binds item_ymianshi_cancel, a layout made of one TextView, and exposes that view twice, as
 * getRoot() and as tvTips. The inflate overloads create the view, and bind only checks and casts
 * the root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemYmianshiCancelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTips;

  private ItemYmianshiCancelBinding(@NonNull TextView rootView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYmianshiCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYmianshiCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ymianshi_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYmianshiCancelBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the @NonNull annotation does not stop a null argument
    // at run time. The exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTips = (TextView) rootView;

    return new ItemYmianshiCancelBinding((TextView) rootView, tvTips);
  }
}
