/*
 * Wraps the company detail layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate overload builds the tree from R.layout.fg_company_detail and
 * hands it to bind. bind finds the twelve required child views by id and passes them, with the
 * root, to the private constructor. bind also works on a tree inflated elsewhere, and a missing
 * view fails the whole bind rather than leaving a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hr.cloud.R;
import com.zhengsr.tablib.view.flow.TabVpFlowLayout;

public final class FgCompanyDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TabVpFlowLayout rectflow;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvComInfo;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHrIndustry;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FgCompanyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivLogo, @NonNull TabVpFlowLayout rectflow,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvComInfo, @NonNull TextView tvComName, @NonNull TextView tvFollow,
      @NonNull TextView tvHrIndustry, @NonNull TextView tvIndustry, @NonNull TextView tvTag,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.back = back;
    this.ivLogo = ivLogo;
    this.rectflow = rectflow;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvComInfo = tvComInfo;
    this.tvComName = tvComName;
    this.tvFollow = tvFollow;
    this.tvHrIndustry = tvHrIndustry;
    this.tvIndustry = tvIndustry;
    this.tvTag = tvTag;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the layout's own root rather than the
    // parent, which it would return with true; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fg_company_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCompanyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path below and skips the constructor; reaching the
    // return means all twelve views were found.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rectflow;
      TabVpFlowLayout rectflow = ViewBindings.findChildViewById(rootView, id);
      if (rectflow == null) {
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

      id = R.id.tvComInfo;
      TextView tvComInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvComInfo == null) {
        break missingId;
      }

      id = R.id.tvComName;
      TextView tvComName = ViewBindings.findChildViewById(rootView, id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvHrIndustry;
      TextView tvHrIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvHrIndustry == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FgCompanyDetailBinding((ConstraintLayout) rootView, back, ivLogo, rectflow,
          titleBarLayout, titleRightView, tvComInfo, tvComName, tvFollow, tvHrIndustry, tvIndustry,
          tvTag, vp2);
    }
    // Turns the stored id into its resource name: if ivLogo is absent, id holds R.id.ivLogo and
    // the message ends with a package:id/ivLogo name. Lookups run in order, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
