/*
 * Gives typed access to the views of the fg_post_list layout, whose root is a LinearLayout. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order and passes them to the private constructor. It throws a
 * NullPointerException naming the first id that is missing.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  /**
   * Private, so instances come only from bind after every lookup has passed its null check.
   */
  private FgPostListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the attaching to the addView below, while a parent still supplies
    // layout params. Using attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fg_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgPostListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.back;
      // A view with a matching id but a different class causes a ClassCastException here, not a
      // missing-view report.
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
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.titleRightView;
      TextView titleRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. If all child views are present but the
      // root is not a LinearLayout, the call fails at this point with ClassCastException.
      return new FgPostListBinding((LinearLayout) rootView, back, refreshLayout, rv, titleBarLayout,
          titleRightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
