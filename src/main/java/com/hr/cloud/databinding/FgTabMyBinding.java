/*
 * Gathers typed references to the fg_tab_my layout into one object: thirty-three child views found
 * by id, plus the root, which is exposed both through getRoot and as the public parent field. The
 * inflate overloads inflate the layout unattached, optionally add it to a parent, and hand the
 * root to bind. bind looks up each child in a fixed order, and the first null result aborts with a
 * NullPointerException that names that id. Between the lookups, bind casts the root to
 * ConstraintLayout, so a root of another type fails with a ClassCastException instead. Only a
 * fully resolved set of views reaches the private constructor, so no field of a returned instance
 * is null.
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

public final class FgTabMyBinding implements ViewBinding {
  /**
   * Same object as the public parent field; bind fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout accountManage;

  @NonNull
  public final LinearLayout editResume;

  @NonNull
  public final RelativeLayout financialManage;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image41;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCommunicated;

  @NonNull
  public final LinearLayout llInterviewNotice;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout myResume;

  /**
   * Filled by casting the root itself rather than by a child lookup, so it can never be the view
   * named in the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout privacyProtocol;

  @NonNull
  public final LinearLayout refResume;

  @NonNull
  public final RelativeLayout requestManage;

  @NonNull
  public final RelativeLayout rlPrivacySet;

  /**
   * Typed as TextView, whereas FgTabJobPubedBinding binds the id titleBarLayout as a
   * RelativeLayout, so the two fields are not interchangeable between the bindings.
   */
  @NonNull
  public final TextView titleBarLayout;

  @NonNull
  public final LinearLayout topResume;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommunicatedNum;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvInterviewNoticeNum;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPostNum;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final RelativeLayout userProtocol;

  @NonNull
  public final TextView userdesc;

  @NonNull
  public final TextView username;

  /**
   * Private and called only at the end of bind, once all thirty-three lookups have succeeded and
   * the root has been cast, so every argument is non-null.
   */
  private FgTabMyBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout accountManage,
      @NonNull LinearLayout editResume, @NonNull RelativeLayout financialManage,
      @NonNull ImageView headerImg, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image41,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCommunicated, @NonNull LinearLayout llInterviewNotice,
      @NonNull LinearLayout llPost, @NonNull LinearLayout llUserInfo,
      @NonNull RelativeLayout myResume, @NonNull ConstraintLayout parent,
      @NonNull RelativeLayout privacyProtocol, @NonNull LinearLayout refResume,
      @NonNull RelativeLayout requestManage, @NonNull RelativeLayout rlPrivacySet,
      @NonNull TextView titleBarLayout, @NonNull LinearLayout topResume,
      @NonNull TextView tvCollectNum, @NonNull TextView tvCommunicatedNum,
      @NonNull TextView tvCustomerService, @NonNull TextView tvInterviewNoticeNum,
      @NonNull TextView tvPercentage, @NonNull TextView tvPostNum, @NonNull TextView tvTopLabel,
      @NonNull RelativeLayout userProtocol, @NonNull TextView userdesc, @NonNull TextView username) {
    this.rootView = rootView;
    this.accountManage = accountManage;
    this.editResume = editResume;
    this.financialManage = financialManage;
    this.headerImg = headerImg;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image41 = image41;
    this.image5 = image5;
    this.image6 = image6;
    this.llCollect = llCollect;
    this.llCommunicated = llCommunicated;
    this.llInterviewNotice = llInterviewNotice;
    this.llPost = llPost;
    this.llUserInfo = llUserInfo;
    this.myResume = myResume;
    this.parent = parent;
    this.privacyProtocol = privacyProtocol;
    this.refResume = refResume;
    this.requestManage = requestManage;
    this.rlPrivacySet = rlPrivacySet;
    this.titleBarLayout = titleBarLayout;
    this.topResume = topResume;
    this.tvCollectNum = tvCollectNum;
    this.tvCommunicatedNum = tvCommunicatedNum;
    this.tvCustomerService = tvCustomerService;
    this.tvInterviewNoticeNum = tvInterviewNoticeNum;
    this.tvPercentage = tvPercentage;
    this.tvPostNum = tvPostNum;
    this.tvTopLabel = tvTopLabel;
    this.userProtocol = userProtocol;
    this.userdesc = userdesc;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that parent holds, that is, the view given to bind.
    return rootView;
  }

  @NonNull
  public static FgTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The returned root is unattached and has no parent to supply
    // its layout params, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgTabMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, because inflating with
    // true would return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.fg_tab_my, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgTabMyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every lookup below either succeeds or breaks out of this block with id still holding the id
    // it was checking. The return at the end of the block is reached only when all thirty-three
    // lookups succeed, so the code after the block runs only on failure.
    missingId: {
      id = R.id.account_manage;
      RelativeLayout accountManage = ViewBindings.findChildViewById(rootView, id);
      if (accountManage == null) {
        break missingId;
      }

      id = R.id.edit_resume;
      LinearLayout editResume = ViewBindings.findChildViewById(rootView, id);
      if (editResume == null) {
        break missingId;
      }

      id = R.id.financial_manage;
      RelativeLayout financialManage = ViewBindings.findChildViewById(rootView, id);
      if (financialManage == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // The field image4 is filled from the id image_4, and image41 from the id image4. Two
      // distinct ids that differ only by an underscore map to these two fields, so edits must keep
      // the pairing straight.
      id = R.id.image_4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image41 = ViewBindings.findChildViewById(rootView, id);
      if (image41 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llCommunicated;
      LinearLayout llCommunicated = ViewBindings.findChildViewById(rootView, id);
      if (llCommunicated == null) {
        break missingId;
      }

      id = R.id.llInterviewNotice;
      LinearLayout llInterviewNotice = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewNotice == null) {
        break missingId;
      }

      id = R.id.llPost;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.my_resume;
      RelativeLayout myResume = ViewBindings.findChildViewById(rootView, id);
      if (myResume == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. If the root is not a
      // ConstraintLayout, the ClassCastException is thrown after the ids from account_manage to
      // my_resume have been found. It therefore takes precedence over any missing id later in the
      // list, such as privacyProtocol or username.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.privacyProtocol;
      RelativeLayout privacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.ref_resume;
      LinearLayout refResume = ViewBindings.findChildViewById(rootView, id);
      if (refResume == null) {
        break missingId;
      }

      id = R.id.request_manage;
      RelativeLayout requestManage = ViewBindings.findChildViewById(rootView, id);
      if (requestManage == null) {
        break missingId;
      }

      id = R.id.rlPrivacySet;
      RelativeLayout rlPrivacySet = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacySet == null) {
        break missingId;
      }

      // The lookup result is assigned to a TextView, so a view with this id must be a TextView for
      // the assignment to hold.
      id = R.id.titleBarLayout;
      TextView titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.top_resume;
      LinearLayout topResume = ViewBindings.findChildViewById(rootView, id);
      if (topResume == null) {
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

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPostNum;
      TextView tvPostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNum == null) {
        break missingId;
      }

      id = R.id.tvTopLabel;
      TextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.userProtocol;
      RelativeLayout userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.userdesc;
      TextView userdesc = ViewBindings.findChildViewById(rootView, id);
      if (userdesc == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same view already held in
      // parent, so rootView and parent always refer to one object.
      return new FgTabMyBinding((ConstraintLayout) rootView, accountManage, editResume,
          financialManage, headerImg, image1, image2, image3, image4, image41, image5, image6,
          llCollect, llCommunicated, llInterviewNotice, llPost, llUserInfo, myResume, parent,
          privacyProtocol, refResume, requestManage, rlPrivacySet, titleBarLayout, topResume,
          tvCollectNum, tvCommunicatedNum, tvCustomerService, tvInterviewNoticeNum, tvPercentage,
          tvPostNum, tvTopLabel, userProtocol, userdesc, username);
    }
    // For example, if only tvPercentage is missing, every lookup before it succeeds, the break
    // leaves id set to tvPercentage's id, and the message ends with com.hr.cloud:id/tvPercentage.
    // If both userdesc and username are missing, only userdesc is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
