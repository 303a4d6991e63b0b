/*
 * Gives typed access to the views of the fg_system_post layout, so callers need no lookups of
 * their own. Either inflate creates the view tree and passes it to bind, or bind is called on a
 * tree already inflated from that layout. bind resolves each required child by ID in a fixed
 * order. It then builds an instance holding every reference, or throws naming the first ID it
 * could not find.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgSystemPostBinding implements ViewBinding {
  /**
   * Holds the same object as normalView, because bind casts the root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The layout root itself, so bind takes it by cast and never looks it up by ID.
   */
  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FgSystemPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout normalView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.normalView = normalView;
    this.refreshLayout = refreshLayout;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSystemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSystemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent, and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.fg_system_post, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSystemPostBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. id is set before each
    // lookup, so it still holds the ID that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This cast is not an ID check: a root of another type fails here with ClassCastException,
      // not the missing-view error.
      ConstraintLayout normalView = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FgSystemPostBinding((ConstraintLayout) rootView, back, normalView, refreshLayout,
          rv1, rv2, titleBarLayout, titleRightView, tvTitle);
    }
    // Example: if rv2 is absent, id still equals R.id.rv2, so the message ends with its full name
    // in the form package:id/rv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
