/*
 * Inflates the fg_interview_notify layout, or wraps a copy that is already inflated, and exposes a
 * LinearLayout root with four children as final fields. Both inflate overloads end in bind, the
 * only caller of the private constructor, so every instance holds four views that were all found.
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

/**
 * Holds the views of fg_interview_notify that FgInterviewNotify reads (back, refreshLayout, rv,
 * tvTitle); the root is a LinearLayout.
 */
public final class FgInterviewNotifyBinding implements ViewBinding {

  public final ImageView back;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final TextView tvTitle;

  /**
   * Set once from bind's argument, and getRoot returns it. The SwipeRefreshLayout is a separate
   * child, not the root.
   */
  private final LinearLayout rootView;

  private FgInterviewNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgInterviewNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgInterviewNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the root itself. parent only shapes the
    // root's layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fg_interview_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgInterviewNotifyBinding bind(@NonNull View rootView) {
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
      // rv is found from the root at any depth, not through refreshLayout, so the two ids are
      // independent lookups.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException even when all children exist.
      return new FgInterviewNotifyBinding((LinearLayout) rootView, back, refreshLayout, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
