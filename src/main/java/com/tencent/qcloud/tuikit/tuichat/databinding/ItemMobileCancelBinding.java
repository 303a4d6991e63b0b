/*
 * Binds the item_mobile_cancel layout, whose root is a single TextView. There are no child
 * lookups: bind only null-checks the view and stores it as both rootView and tvTips, so both refer
 * to the same object.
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

public final class ItemMobileCancelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTips;

  private ItemMobileCancelBinding(@NonNull TextView rootView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the TextView root itself reaches bind; attaching is done afterwards if
    // requested.
    View root = inflater.inflate(R.layout.item_mobile_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileCancelBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup would otherwise reject a null root before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tips view itself; a root that is not a TextView fails here with
    // ClassCastException.
    TextView tvTips = (TextView) rootView;

    return new ItemMobileCancelBinding((TextView) rootView, tvTips);
  }
}
