/*
 * Holds typed references to the views of the fg_tab_recruiter_my layout, so callers reach each one
 * as a field instead of looking it up. The inflate overloads build the view tree from
 * R.layout.fg_tab_recruiter_my and hand its root to bind. bind finds every required child by id
 * and passes them all to the private constructor; callers that already have a tree can call bind
 * directly. Each instance holds only the root and the views found under it, fixed at construction,
 * and nothing is shared between instances.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

/**
 * Every public field is final and non-null once an instance exists, because bind builds one only
 * after each lookup has succeeded.
 */
public final class FgTabRecruiterMyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the public parent field,
   * since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountManage;

  @NonNull
  public final TextView companyStateTv;

  @NonNull
  public final TextView editInfoTv;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComInfo;

  @NonNull
  public final LinearLayout llCommunicated;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llFiniancial;

  @NonNull
  public final LinearLayout llInterviewNotice;

  @NonNull
  public final LinearLayout llJonManager;

  @NonNull
  public final LinearLayout llPrivacySet;

  @NonNull
  public final LinearLayout llResumeList;

  @NonNull
  public final LinearLayout llTopJob;

  /**
   * Not looked up by id: bind stores the root itself here, so parent and getRoot() always refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout privacyProtocol;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Typed as TextView in this binding, so the view with this id in this layout has to be a
   * TextView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView titleBarLayout;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommunicatedNum;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvInterviewNoticeNum;

  @NonNull
  public final TextView tvResumeManageNum;

  @NonNull
  public final LinearLayout userProtocol;

  @NonNull
  public final TextView username;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private FgTabRecruiterMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountManage, @NonNull TextView companyStateTv,
      @NonNull TextView editInfoTv, @NonNull ImageView headerImg, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComInfo, @NonNull LinearLayout llCommunicated,
      @NonNull LinearLayout llFeedBack, @NonNull LinearLayout llFiniancial,
      @NonNull LinearLayout llInterviewNotice, @NonNull LinearLayout llJonManager,
      @NonNull LinearLayout llPrivacySet, @NonNull LinearLayout llResumeList,
      @NonNull LinearLayout llTopJob, @NonNull ConstraintLayout parent,
      @NonNull LinearLayout privacyProtocol, @NonNull RelativeLayout rlUserInfo,
      @NonNull TextView titleBarLayout, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCommunicatedNum, @NonNull TextView tvCustomerService,
      @NonNull TextView tvInterviewNoticeNum, @NonNull TextView tvResumeManageNum,
      @NonNull LinearLayout userProtocol, @NonNull TextView username) {
    this.rootView = rootView;
    this.accountManage = accountManage;
    this.companyStateTv = companyStateTv;
    this.editInfoTv = editInfoTv;
    this.headerImg = headerImg;
    this.llCollect = llCollect;
    this.llComInfo = llComInfo;
    this.llCommunicated = llCommunicated;
    this.llFeedBack = llFeedBack;
    this.llFiniancial = llFiniancial;
    this.llInterviewNotice = llInterviewNotice;
    this.llJonManager = llJonManager;
    this.llPrivacySet = llPrivacySet;
    this.llResumeList = llResumeList;
    this.llTopJob = llTopJob;
    this.parent = parent;
    this.privacyProtocol = privacyProtocol;
    this.rlUserInfo = rlUserInfo;
    this.titleBarLayout = titleBarLayout;
    this.tvCollectNum = tvCollectNum;
    this.tvCommunicatedNum = tvCommunicatedNum;
    this.tvCustomerService = tvCustomerService;
    this.tvInterviewNoticeNum = tvInterviewNoticeNum;
    this.tvResumeManageNum = tvResumeManageNum;
    this.userProtocol = userProtocol;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot() wherever it belongs.
   */
  @NonNull
  public static FgTabRecruiterMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgTabRecruiterMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: parent only supplies
    // layout params for the root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fg_tab_recruiter_my, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FgTabRecruiterMyBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only the earliest absent
    // id is reported; e.g. with both llCollect and username absent, id holds R.id.llCollect at the
    // break and username is never searched.
    missingId: {
      id = R.id.account_manage;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type at this assignment, so a view with this id but of another class throws
      // ClassCastException instead of breaking out.
      LinearLayout accountManage = ViewBindings.findChildViewById(rootView, id);
      if (accountManage == null) {
        break missingId;
      }

      id = R.id.company_state_tv;
      TextView companyStateTv = ViewBindings.findChildViewById(rootView, id);
      if (companyStateTv == null) {
        break missingId;
      }

      id = R.id.editInfoTv;
      TextView editInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (editInfoTv == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llComInfo;
      LinearLayout llComInfo = ViewBindings.findChildViewById(rootView, id);
      if (llComInfo == null) {
        break missingId;
      }

      id = R.id.llCommunicated;
      LinearLayout llCommunicated = ViewBindings.findChildViewById(rootView, id);
      if (llCommunicated == null) {
        break missingId;
      }

      id = R.id.llFeedBack;
      LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.llFiniancial;
      LinearLayout llFiniancial = ViewBindings.findChildViewById(rootView, id);
      if (llFiniancial == null) {
        break missingId;
      }

      id = R.id.llInterviewNotice;
      LinearLayout llInterviewNotice = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewNotice == null) {
        break missingId;
      }

      id = R.id.llJonManager;
      LinearLayout llJonManager = ViewBindings.findChildViewById(rootView, id);
      if (llJonManager == null) {
        break missingId;
      }

      id = R.id.llPrivacySet;
      LinearLayout llPrivacySet = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacySet == null) {
        break missingId;
      }

      id = R.id.llResumeList;
      LinearLayout llResumeList = ViewBindings.findChildViewById(rootView, id);
      if (llResumeList == null) {
        break missingId;
      }

      id = R.id.llTopJob;
      LinearLayout llTopJob = ViewBindings.findChildViewById(rootView, id);
      if (llTopJob == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out; a root that is not
      // a ConstraintLayout throws ClassCastException here, after the fourteen lookups above have
      // passed.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.privacyProtocol;
      LinearLayout privacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      TextView titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvCommunicatedNum;
      TextView tvCommunicatedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicatedNum == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvInterviewNoticeNum;
      TextView tvInterviewNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewNoticeNum == null) {
        break missingId;
      }

      id = R.id.tvResumeManageNum;
      TextView tvResumeManageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeManageNum == null) {
        break missingId;
      }

      id = R.id.userProtocol;
      LinearLayout userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root is cast again for rootView, so
      // rootView and parent are the same view.
      return new FgTabRecruiterMyBinding((ConstraintLayout) rootView, accountManage, companyStateTv,
          editInfoTv, headerImg, llCollect, llComInfo, llCommunicated, llFeedBack, llFiniancial,
          llInterviewNotice, llJonManager, llPrivacySet, llResumeList, llTopJob, parent,
          privacyProtocol, rlUserInfo, titleBarLayout, tvCollectNum, tvCommunicatedNum,
          tvCustomerService, tvInterviewNoticeNum, tvResumeManageNum, userProtocol, username);
    }
    // getResourceName turns the int id into its full package:type/entry name, e.g. R.id.username
    // gives a name ending in id/username, so the message names the layout id instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException from bind and from both inflate
    // overloads; no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
