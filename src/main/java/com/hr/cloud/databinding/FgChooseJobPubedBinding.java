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
 * Holds one view per id in the fg_choose_job_pubed layout; the root is a LinearLayout.
 */
public final class FgChooseJobPubedBinding implements ViewBinding {

  public final ImageView back;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final TextView titleRightView;

  private final LinearLayout rootView;

  private FgChooseJobPubedBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgChooseJobPubedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgChooseJobPubedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_choose_job_pubed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgChooseJobPubedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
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
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleRightView;
      TextView titleRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightView == null) {
        break missingId;
      }

      return new FgChooseJobPubedBinding((LinearLayout) rootView, back, refreshLayout, rv,
          titleRightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
