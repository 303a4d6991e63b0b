/*
 * Binds item_ymianshi_sure, a layout whose only view is a TextView, returned both by getRoot() and
 * as tvTips. Both inflate overloads create that view and pass it to bind, which performs no id
 * lookups.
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

public final class ItemYmianshiSureBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTips;

  private ItemYmianshiSureBinding(@NonNull TextView rootView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYmianshiSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYmianshiSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // After inflation with attach false, root is the TextView itself. The optional addView then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ymianshi_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYmianshiSureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because root and tvTips are the same object, changing one is seen through the other. A
    // non-TextView root throws ClassCastException.
    TextView tvTips = (TextView) rootView;

    return new ItemYmianshiSureBinding((TextView) rootView, tvTips);
  }
}
