/*
 * Wraps the layout_pay layout, whose LinearLayout root has no ID-bound children, so the binding
 * only gives typed access to that root.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hr.cloud.R;

public final class LayoutPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayBinding bind(@NonNull View rootView) {
    // Without this check the cast would accept null and the binding would hold a null root despite
    // its @NonNull annotation; here the NullPointerException names rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPayBinding((LinearLayout) rootView);
  }
}
