/*
 * Gives typed access to the views of the fg_optimize_resume layout, so callers don't have to look
 * each one up by id. Either inflate overload builds the layout and passes its root to bind. bind
 * can also take a root that was inflated elsewhere. It finds each required child by id in a fixed
 * order and hands them all to the private constructor. Each reference is a final field, so one
 * instance always reflects one view tree. If a required child is absent, no binding is built and
 * an exception names the first missing id.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgOptimizeResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final Button peixunBtn;

  @NonNull
  public final TextView peixunTips1;

  @NonNull
  public final TextView peixunTips2;

  @NonNull
  public final LinearLayout selectIdentityTalent;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final RelativeLayout tipsTop;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final Button xiangmuBtn;

  @NonNull
  public final TextView xiangmuTips1;

  @NonNull
  public final TextView xiangmuTips2;

  @NonNull
  public final Button ziwopingjiaBtn;

  @NonNull
  public final TextView ziwopingjiaTips1;

  @NonNull
  public final TextView ziwopingjiaTips2;

  private FgOptimizeResumeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull ConstraintLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull Space marginSpacer,
      @NonNull Button peixunBtn, @NonNull TextView peixunTips1, @NonNull TextView peixunTips2,
      @NonNull LinearLayout selectIdentityTalent, @NonNull TextView tips1,
      @NonNull ImageView tipsImg, @NonNull RelativeLayout tipsTop,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull Button xiangmuBtn, @NonNull TextView xiangmuTips1, @NonNull TextView xiangmuTips2,
      @NonNull Button ziwopingjiaBtn, @NonNull TextView ziwopingjiaTips1,
      @NonNull TextView ziwopingjiaTips2) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.marginSpacer = marginSpacer;
    this.peixunBtn = peixunBtn;
    this.peixunTips1 = peixunTips1;
    this.peixunTips2 = peixunTips2;
    this.selectIdentityTalent = selectIdentityTalent;
    this.tips1 = tips1;
    this.tipsImg = tipsImg;
    this.tipsTop = tipsTop;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.xiangmuBtn = xiangmuBtn;
    this.xiangmuTips1 = xiangmuTips1;
    this.xiangmuTips2 = xiangmuTips2;
    this.ziwopingjiaBtn = ziwopingjiaBtn;
    this.ziwopingjiaTips1 = ziwopingjiaTips1;
    this.ziwopingjiaTips2 = ziwopingjiaTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgOptimizeResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgOptimizeResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a given parent only supplies layout params,
    // and the addView below does the attaching. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fg_optimize_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgOptimizeResumeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById returns the view typed as this variable. A view with this id but another
      // class fails with ClassCastException instead of being reported missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root is cast here, after back and btn are found. If the root is not a
      // ConstraintLayout, ClassCastException is thrown at this point, but only when neither of
      // those two views is missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.peixun_btn;
      Button peixunBtn = ViewBindings.findChildViewById(rootView, id);
      if (peixunBtn == null) {
        break missingId;
      }

      id = R.id.peixun_tips_1;
      TextView peixunTips1 = ViewBindings.findChildViewById(rootView, id);
      if (peixunTips1 == null) {
        break missingId;
      }

      id = R.id.peixun_tips_2;
      TextView peixunTips2 = ViewBindings.findChildViewById(rootView, id);
      if (peixunTips2 == null) {
        break missingId;
      }

      id = R.id.select_identity_talent;
      LinearLayout selectIdentityTalent = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentityTalent == null) {
        break missingId;
      }

      id = R.id.tips_1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_img;
      ImageView tipsImg = ViewBindings.findChildViewById(rootView, id);
      if (tipsImg == null) {
        break missingId;
      }

      id = R.id.tips_top;
      RelativeLayout tipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tipsTop == null) {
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

      id = R.id.xiangmu_btn;
      Button xiangmuBtn = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuBtn == null) {
        break missingId;
      }

      id = R.id.xiangmu_tips_1;
      TextView xiangmuTips1 = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuTips1 == null) {
        break missingId;
      }

      id = R.id.xiangmu_tips_2;
      TextView xiangmuTips2 = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuTips2 == null) {
        break missingId;
      }

      id = R.id.ziwopingjia_btn;
      Button ziwopingjiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziwopingjiaBtn == null) {
        break missingId;
      }

      id = R.id.ziwopingjia_tips_1;
      TextView ziwopingjiaTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ziwopingjiaTips1 == null) {
        break missingId;
      }

      id = R.id.ziwopingjia_tips_2;
      TextView ziwopingjiaTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ziwopingjiaTips2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; this second cast of the root cannot fail,
      // because the same cast already worked for container.
      return new FgOptimizeResumeBinding((ConstraintLayout) rootView, back, btn, container,
          fragmentContainer, marginSpacer, peixunBtn, peixunTips1, peixunTips2, selectIdentityTalent,
          tips1, tipsImg, tipsTop, titleBarLayout, titleRightView, xiangmuBtn, xiangmuTips1,
          xiangmuTips2, ziwopingjiaBtn, ziwopingjiaTips1, ziwopingjiaTips2);
    }
    // Turns the id left by the failed lookup into its resource name, so the message names the view
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
