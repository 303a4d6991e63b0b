/*
 * Binds the resume-collection layout, exposing a pull-to-refresh container, a swipe-enabled list
 * and the title bar as typed, non-null fields. Both inflate overloads inflate the layout and pass
 * its root to bind; bind resolves each child by ID and throws at the first one missing. Instances
 * come only from bind, through the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FgResumeCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Pull-to-refresh container from the AndroidX SwipeRefreshLayout library.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * List view from the yanzhenjie SwipeRecyclerView library.
   */
  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  /**
   * Reached only from bind once all five lookups have returned non-null views.
   */
  private FgResumeCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SwipeRecyclerView rv,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgResumeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgResumeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned here is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fg_resume_collection, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgResumeCollectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failed lookup leaves the missing view's ID here.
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
      SwipeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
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

      // Casting the root fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FgResumeCollectionBinding((ConstraintLayout) rootView, back, refreshLayout, rv,
          titleBarLayout, titleRightView);
    }
    // Example: a layout without rv breaks with id equal to R.id.rv, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
