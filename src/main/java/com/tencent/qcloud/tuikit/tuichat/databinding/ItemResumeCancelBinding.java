/*
 * Wraps the item_resume_cancel layout, whose root is a single TextView exposed both as the root
 * and as tvTips. Both inflate overloads create the view and pass it to bind, which looks up no
 * children.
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

public final class ItemResumeCancelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTips;

  private ItemResumeCancelBinding(@NonNull TextView rootView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflating with false keeps root pointing at the inflated TextView. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_resume_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeCancelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object serves as root and as tvTips. A root that is not a TextView fails here with
    // ClassCastException.
    TextView tvTips = (TextView) rootView;

    return new ItemResumeCancelBinding((TextView) rootView, tvTips);
  }
}
