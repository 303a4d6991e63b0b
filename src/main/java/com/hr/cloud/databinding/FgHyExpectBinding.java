/*
 * Inflates the fg_hy_expect layout, or wraps a copy that is already inflated, and exposes a
 * LinearLayout root plus an ImageView, a SwipeRefreshLayout, a RecyclerView and two TextViews. All
 * paths end in bind, which tries each id in a fixed order and calls the private constructor only
 * when none is absent.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgHyExpectBinding implements ViewBinding {
  /**
   * Unlike in fg_financial_tab, the SwipeRefreshLayout here is a separate child, so rootView and
   * refreshLayout are different objects.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tv1;

  private FgHyExpectBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull TextView titleRightView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleRightView = titleRightView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHyExpectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHyExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself. An attachToParent of true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fg_hy_expect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHyExpectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv is searched from the root, not from refreshLayout, so it is found at any depth below
      // the root, whichever container holds it.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleRightView;
      TextView titleRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new FgHyExpectBinding((LinearLayout) rootView, back, refreshLayout, rv, titleRightView, tv1);
    }
    // id holds the first absent lookup. If both rv and tv1 are missing, the message names rv,
    // since the block is left before tv1 is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
