/*
 * Binds the resume editing screen: a ConstraintLayout root with twenty-five required child views,
 * among them seven ImageButtons, four RecyclerViews and a set of TextViews. The inflate overloads
 * create the tree from R.layout.fg_edit_resume and hand it to bind. bind resolves every child by
 * id in a fixed order and builds the binding only if none is missing. Instances only hold
 * references; the views themselves belong to the hierarchy under rootView, and the binding adds no
 * behaviour to them.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FgEditResumeBinding implements ViewBinding {
  /**
   * The layout root, reached by callers through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageButton editMyName;

  @NonNull
  public final ImageButton editSelfEvaluation;

  @NonNull
  public final ImageView ivHead;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTimeJobIntention;

  /**
   * Arguments come in the same order as bind's lookups and are passed positionally, so adding or
   * removing a view means changing the fields, this signature, the assignments and the call in
   * bind together.
   */
  private FgEditResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addEducationExperience, @NonNull ImageButton addJobIntention,
      @NonNull ImageButton addProjectExperience, @NonNull ImageButton addTrainingExperience,
      @NonNull ImageButton addWorkExperience, @NonNull ImageView back,
      @NonNull ImageButton editMyName, @NonNull ImageButton editSelfEvaluation,
      @NonNull ImageView ivHead, @NonNull LinearLayout llJobIntention, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull RecyclerView rv4,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvIndustry, @NonNull TextView tvInfo, @NonNull TextView tvJobIntention,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSalary,
      @NonNull TextView tvSelfEvaluation, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTimeJobIntention) {
    this.rootView = rootView;
    this.addEducationExperience = addEducationExperience;
    this.addJobIntention = addJobIntention;
    this.addProjectExperience = addProjectExperience;
    this.addTrainingExperience = addTrainingExperience;
    this.addWorkExperience = addWorkExperience;
    this.back = back;
    this.editMyName = editMyName;
    this.editSelfEvaluation = editSelfEvaluation;
    this.ivHead = ivHead;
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
    this.tvTitle = tvTitle;
    this.tvUpdateTimeJobIntention = tvUpdateTimeJobIntention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgEditResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgEditResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the result is the layout root that bind expects;
    // with true, inflate would return parent and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fg_edit_resume, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null here or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgEditResumeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with twenty-five checks; the first null result jumps past the constructor to
    // the throw below, leaving id set to that view's id.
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

      // The layout id uses underscores while the field is camel case; this line is where the two
      // names meet, so a renamed id no longer resolves here.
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

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llJobIntention;
      LinearLayout llJobIntention = ViewBindings.findChildViewById(rootView, id);
      if (llJobIntention == null) {
        break missingId;
      }

      id = R.id.rv1;
      // rv1 through rv4 are looked up in numeric order. If rv1 and rv2 exist but rv3 does not, rv4
      // is never searched and the error names rv3.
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

      // The cast assumes a ConstraintLayout root. Each lookup result was already cast to its field
      // type at assignment, so a view with the right id but the wrong type fails there with
      // ClassCastException.
      return new FgEditResumeBinding((ConstraintLayout) rootView, addEducationExperience,
          addJobIntention, addProjectExperience, addTrainingExperience, addWorkExperience, back,
          editMyName, editSelfEvaluation, ivHead, llJobIntention, rv1, rv2, rv3, rv4, titleBarLayout,
          titleRightView, tvIndustry, tvInfo, tvJobIntention, tvName, tvPhone, tvSalary,
          tvSelfEvaluation, tvTitle, tvUpdateTimeJobIntention);
    }
    // Reached only through a break. getResourceName converts the remembered id to a
    // package:type/entry name, so a missing tvSalary yields a message ending in id/tvSalary. The
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
