/*
 * Gives typed access to the views of the resume detail layout so callers need no lookups of their
 * own. Both inflate overloads inflate that layout and pass the result to bind, and bind can also
 * be called on a tree inflated elsewhere. bind finds twenty-nine child views by id in a fixed
 * order and hands them, with the root cast to ConstraintLayout, to the private constructor, which
 * stores them in final fields. When any child is absent no binding is built, and a
 * NullPointerException naming the first absent id is thrown instead.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgResumeDetailBinding implements ViewBinding {
  /**
   * Root of the tree the children were found under. It is private and reached only through
   * getRoot, and it is typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor from bind's lookups and is never
   * reassigned. The NonNull marks hold because bind constructs only after every lookup has
   * returned a view.
   */
  @NonNull
  public final ImageButton addEducationExperience;

  @NonNull
  public final ImageButton addJobIntention;

  @NonNull
  public final ImageButton addProjectExperience;

  @NonNull
  public final ImageButton addTrainingExperience;

  @NonNull
  public final ImageButton addWorkExperience;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final CheckBox cbStar;

  @NonNull
  public final ImageButton editMyName;

  @NonNull
  public final ImageButton editSelfEvaluation;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llJobIntention;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJobIntention;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSelfEvaluation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTimeJobIntention;

  /**
   * Private, so instances come only from bind, which has checked each argument. Arguments follow
   * field declaration order, and swapping two of the same type, such as two TextViews, would
   * compile yet bind the wrong views.
   */
  private FgResumeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addEducationExperience, @NonNull ImageButton addJobIntention,
      @NonNull ImageButton addProjectExperience, @NonNull ImageButton addTrainingExperience,
      @NonNull ImageButton addWorkExperience, @NonNull ImageView back, @NonNull Button btn,
      @NonNull CheckBox cbStar, @NonNull ImageButton editMyName,
      @NonNull ImageButton editSelfEvaluation, @NonNull ImageView ivHead,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llJobIntention,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull RecyclerView rv4, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull TextView tvIndustry, @NonNull TextView tvInfo,
      @NonNull TextView tvJobIntention, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSalary, @NonNull TextView tvSelfEvaluation, @NonNull TextView tvState,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateTimeJobIntention) {
    this.rootView = rootView;
    this.addEducationExperience = addEducationExperience;
    this.addJobIntention = addJobIntention;
    this.addProjectExperience = addProjectExperience;
    this.addTrainingExperience = addTrainingExperience;
    this.addWorkExperience = addWorkExperience;
    this.back = back;
    this.btn = btn;
    this.cbStar = cbStar;
    this.editMyName = editMyName;
    this.editSelfEvaluation = editSelfEvaluation;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.llJobIntention = llJobIntention;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvIndustry = tvIndustry;
    this.tvInfo = tvInfo;
    this.tvJobIntention = tvJobIntention;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSalary = tvSalary;
    this.tvSelfEvaluation = tvSelfEvaluation;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUpdateTimeJobIntention = tvUpdateTimeJobIntention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies the ViewBinding contract by returning the root captured in bind, without any new
    // lookup.
    return rootView;
  }

  @NonNull
  public static FgResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so the root's layout attributes are resolved
    // against it. Attaching is kept false here so inflate returns the inflated root rather than
    // the parent, and addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fg_resume_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * A layout lacking both back and tvName fails on back, since back is looked up first, and tvName
   * is never searched for. The order of these blocks decides which id the message names.
   */
  @NonNull
  public static FgResumeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block ends in a return, so the lines after it run only when a break leaves it
    // early, with id still holding the failing id.
    missingId: {
      id = R.id.addEducationExperience;
      ImageButton addEducationExperience = ViewBindings.findChildViewById(rootView, id);
      if (addEducationExperience == null) {
        break missingId;
      }

      id = R.id.addJobIntention;
      ImageButton addJobIntention = ViewBindings.findChildViewById(rootView, id);
      if (addJobIntention == null) {
        break missingId;
      }

      id = R.id.addProjectExperience;
      ImageButton addProjectExperience = ViewBindings.findChildViewById(rootView, id);
      if (addProjectExperience == null) {
        break missingId;
      }

      id = R.id.addTrainingExperience;
      ImageButton addTrainingExperience = ViewBindings.findChildViewById(rootView, id);
      if (addTrainingExperience == null) {
        break missingId;
      }

      id = R.id.addWorkExperience;
      ImageButton addWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (addWorkExperience == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Several resource ids, like this one, use underscores while their fields use camel case. It
      // is the id that must match the layout, not the field name.
      id = R.id.cb_star;
      CheckBox cbStar = ViewBindings.findChildViewById(rootView, id);
      if (cbStar == null) {
        break missingId;
      }

      id = R.id.edit_my_name;
      ImageButton editMyName = ViewBindings.findChildViewById(rootView, id);
      if (editMyName == null) {
        break missingId;
      }

      id = R.id.edit_self_evaluation;
      ImageButton editSelfEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (editSelfEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llJobIntention;
      LinearLayout llJobIntention = ViewBindings.findChildViewById(rootView, id);
      if (llJobIntention == null) {
        break missingId;
      }

      // Like every other child here, the four RecyclerViews are required. Removing one from the
      // layout makes bind throw instead of leaving that field null.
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

      id = R.id.rv4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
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

      id = R.id.tvIndustry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvJobIntention;
      TextView tvJobIntention = ViewBindings.findChildViewById(rootView, id);
      if (tvJobIntention == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvSelfEvaluation;
      TextView tvSelfEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfEvaluation == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTimeJobIntention;
      TextView tvUpdateTimeJobIntention = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeJobIntention == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new FgResumeDetailBinding((ConstraintLayout) rootView, addEducationExperience,
          addJobIntention, addProjectExperience, addTrainingExperience, addWorkExperience, back,
          btn, cbStar, editMyName, editSelfEvaluation, ivHead, llBottom, llJobIntention, rv1, rv2,
          rv3, rv4, titleBarLayout, titleRightView, tvIndustry, tvInfo, tvJobIntention, tvName,
          tvPhone, tvSalary, tvSelfEvaluation, tvState, tvTitle, tvUpdateTimeJobIntention);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate overloads
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
