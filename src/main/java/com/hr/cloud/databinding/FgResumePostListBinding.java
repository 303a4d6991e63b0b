/*
 * Gives typed access to the views of the resume post list layout, whose root is a LinearLayout.
 * The inflate overloads inflate that layout and pass the root to bind. bind finds eight child
 * views in a fixed order, casts the root, and builds the binding through the private constructor,
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FgResumePostListBinding implements ViewBinding {
  /**
   * Root of the tree, typed LinearLayout because bind casts the root view to that class before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnAddPosition;

  @NonNull
  public final LinearLayout llPositionState;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvPositionState;

  private FgResumePostListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnAddPosition, @NonNull LinearLayout llPositionState,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvPositionState) {
    this.rootView = rootView;
    this.back = back;
    this.btnAddPosition = btnAddPosition;
    this.llPositionState = llPositionState;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvPositionState = tvPositionState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgResumePostListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and it is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgResumePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here so inflate returns the root itself. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fg_resume_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from back first to tvPositionState last, so when several ids are absent, the
   * earliest in this order is the one reported.
   */
  @NonNull
  public static FgResumePostListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAddPosition;
      Button btnAddPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPosition == null) {
        break missingId;
      }

      id = R.id.llPositionState;
      LinearLayout llPositionState = ViewBindings.findChildViewById(rootView, id);
      if (llPositionState == null) {
        break missingId;
      }

      // The SwipeRefreshLayout and the RecyclerView are both required, and either one missing from
      // the layout makes bind throw.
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

      id = R.id.tvPositionState;
      TextView tvPositionState = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have passed.
      return new FgResumePostListBinding((LinearLayout) rootView, back, btnAddPosition,
          llPositionState, refreshLayout, rv, titleBarLayout, titleRightView, tvPositionState);
    }
    // The numeric id is turned into its resource name so the message is readable. The labelled
    // block is left only by a break, so id here always holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
