/*
 * Wraps the fg_start layout, whose only bound view is its ConstraintLayout root. It exposes the
 * root both as getRoot and as container. The inflate methods inflate the layout and pass the root
 * to bind. Bind needs no child lookups.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hr.cloud.R;

public final class FgStartBinding implements ViewBinding {

  public final ConstraintLayout container;

  private final ConstraintLayout rootView;

  private FgStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgStartBinding bind(@NonNull View rootView) {
    // This throws a NullPointerException naming rootView when it is null, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
    // ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new FgStartBinding((ConstraintLayout) rootView, container);
  }
}
