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

public final class FgCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTab;

  private FgCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ImageView iv1, @NonNull LinearLayout llLocation, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull TextView titleRightView, @NonNull TextView tvTitle, @NonNull View vTab) {
    this.rootView = rootView;
    this.back = back;
    this.iv1 = iv1;
    this.llLocation = llLocation;
    this.refreshLayout = refreshLayout;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.titleRightView = titleRightView;
    this.tvTitle = tvTitle;
    this.vTab = vTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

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

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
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

      id = R.id.vTab;
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      return new FgCityBinding((LinearLayout) rootView, back, iv1, llLocation, refreshLayout, rv1, rv2, rv3, titleRightView, tvTitle, vTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
