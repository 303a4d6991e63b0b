/*
 * Binds the fg_job_intention layout to typed view references. Inflate creates the tree and passes
 * its root to bind. Bind finds each required child by id, in a fixed order, and only then calls
 * the private constructor, so every field of a returned binding is non-null. The first id that
 * cannot be found is reported in a NullPointerException. The root is cast to ConstraintLayout and
 * serves as both rootView and container.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgJobIntentionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also assigns this same object to container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  /**
   * Set from the root view itself rather than by an id lookup, so it and rootView are one
   * instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView hyEdit;

  @NonNull
  public final LinearLayout hyLl;

  @NonNull
  public final TextView jobStatusEdit;

  @NonNull
  public final LinearLayout jobStatusLl;

  @NonNull
  public final TextView positionEdit;

  @NonNull
  public final LinearLayout positionLl;

  @NonNull
  public final TextView regionEdit;

  @NonNull
  public final LinearLayout regionLl;

  @NonNull
  public final TextView reportEdit;

  @NonNull
  public final LinearLayout reportLl;

  @NonNull
  public final TextView salaryEdit;

  @NonNull
  public final LinearLayout salaryLl;

  @NonNull
  public final LinearLayout selectIdentityTalent;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView workEdit;

  @NonNull
  public final LinearLayout workLl;

  /**
   * Private, so only bind creates instances, and it does so after confirming each view exists;
   * nothing here validates or copies the arguments.
   */
  private FgJobIntentionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull ConstraintLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView hyEdit, @NonNull LinearLayout hyLl,
      @NonNull TextView jobStatusEdit, @NonNull LinearLayout jobStatusLl,
      @NonNull TextView positionEdit, @NonNull LinearLayout positionLl,
      @NonNull TextView regionEdit, @NonNull LinearLayout regionLl, @NonNull TextView reportEdit,
      @NonNull LinearLayout reportLl, @NonNull TextView salaryEdit, @NonNull LinearLayout salaryLl,
      @NonNull LinearLayout selectIdentityTalent, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull TextView workEdit, @NonNull LinearLayout workLl) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.hyEdit = hyEdit;
    this.hyLl = hyLl;
    this.jobStatusEdit = jobStatusEdit;
    this.jobStatusLl = jobStatusLl;
    this.positionEdit = positionEdit;
    this.positionLl = positionLl;
    this.regionEdit = regionEdit;
    this.regionLl = regionLl;
    this.reportEdit = reportEdit;
    this.reportLl = reportLl;
    this.salaryEdit = salaryEdit;
    this.salaryLl = salaryLl;
    this.selectIdentityTalent = selectIdentityTalent;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.workEdit = workEdit;
    this.workLl = workLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the returned root detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static FgJobIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fg_job_intention, parent, false);
    // The view is added by hand only when asked. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required ids, whether it was produced by inflate
   * above or elsewhere; the search covers only rootView's descendants.
   */
  @NonNull
  public static FgJobIntentionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      // A null result means no descendant carries the id. A view found under the id but of a class
      // other than ImageView fails the implicit cast with ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Cast, not looked up; if the root is not a ConstraintLayout this throws ClassCastException,
      // though only after back and btn have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Each _edit TextView is followed by its _ll LinearLayout. Pairs are checked as hy,
      // jobStatus, position, region, report and salary, with work checked last after the title
      // views. This order decides which id is reported when several are missing.
      id = R.id.hy_edit;
      TextView hyEdit = ViewBindings.findChildViewById(rootView, id);
      if (hyEdit == null) {
        break missingId;
      }

      id = R.id.hy_ll;
      LinearLayout hyLl = ViewBindings.findChildViewById(rootView, id);
      if (hyLl == null) {
        break missingId;
      }

      id = R.id.jobStatus_edit;
      TextView jobStatusEdit = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusEdit == null) {
        break missingId;
      }

      id = R.id.jobStatus_ll;
      LinearLayout jobStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusLl == null) {
        break missingId;
      }

      id = R.id.position_edit;
      TextView positionEdit = ViewBindings.findChildViewById(rootView, id);
      if (positionEdit == null) {
        break missingId;
      }

      id = R.id.position_ll;
      LinearLayout positionLl = ViewBindings.findChildViewById(rootView, id);
      if (positionLl == null) {
        break missingId;
      }

      id = R.id.region_edit;
      TextView regionEdit = ViewBindings.findChildViewById(rootView, id);
      if (regionEdit == null) {
        break missingId;
      }

      id = R.id.region_ll;
      LinearLayout regionLl = ViewBindings.findChildViewById(rootView, id);
      if (regionLl == null) {
        break missingId;
      }

      id = R.id.report_edit;
      TextView reportEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportEdit == null) {
        break missingId;
      }

      id = R.id.report_ll;
      LinearLayout reportLl = ViewBindings.findChildViewById(rootView, id);
      if (reportLl == null) {
        break missingId;
      }

      id = R.id.salary_edit;
      TextView salaryEdit = ViewBindings.findChildViewById(rootView, id);
      if (salaryEdit == null) {
        break missingId;
      }

      id = R.id.salary_ll;
      LinearLayout salaryLl = ViewBindings.findChildViewById(rootView, id);
      if (salaryLl == null) {
        break missingId;
      }

      id = R.id.select_identity_talent;
      LinearLayout selectIdentityTalent = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentityTalent == null) {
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

      id = R.id.work_edit;
      TextView workEdit = ViewBindings.findChildViewById(rootView, id);
      if (workEdit == null) {
        break missingId;
      }

      id = R.id.work_ll;
      LinearLayout workLl = ViewBindings.findChildViewById(rootView, id);
      if (workLl == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block, so all arguments are non-null.
      return new FgJobIntentionBinding((ConstraintLayout) rootView, back, btn, container,
          fragmentContainer, hyEdit, hyLl, jobStatusEdit, jobStatusLl, positionEdit, positionLl,
          regionEdit, regionLl, reportEdit, reportLl, salaryEdit, salaryLl, selectIdentityTalent,
          titleBarLayout, titleRightView, workEdit, workLl);
    }
    // id holds the first missing view's id at this point. getResourceName expands it to a
    // package:type/entry name for the message; for instance, if only work_ll is absent, the
    // message names the id/work_ll entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
