/*
 * Inflates the fg_job_detail layout, or wraps a copy that is already inflated, and exposes its
 * ConstraintLayout root and twenty child views as typed final fields. Among them are two
 * RecyclerViews, a CheckBox, two LinearLayouts and twelve TextViews. Both inflate overloads end in
 * bind, which tries each id in the order the fields are declared and calls the private constructor
 * only when none is absent. The binding keeps references only: no listeners, adapters or text are
 * set here, so callers fill the views after construction.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgJobDetailBinding implements ViewBinding {
  /**
   * This is the same view bind received, typed as ConstraintLayout. getRoot returns it, and it is
   * what a caller attaches or shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  /**
   * A view of another class under cbStar makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CheckBox cbStar;

  @NonNull
  public final TextView citystr;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final TextView jobEdu;

  @NonNull
  public final TextView jobExp;

  @NonNull
  public final TextView jobLastupdate;

  @NonNull
  public final TextView jobSalary;

  @NonNull
  public final TextView jobname;

  @NonNull
  public final TextView linkjob;

  @NonNull
  public final TextView linkman;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * Both RecyclerViews are plain references; this class attaches no layout manager or adapter.
   */
  @NonNull
  public final RecyclerView rvJob;

  @NonNull
  public final RecyclerView rvWellfare;

  @NonNull
  public final TextView tvComInfo;

  /**
   * Called only from bind after all twenty lookups succeed. With twelve TextView parameters, a
   * swapped argument would still compile, so keep the call in bind in step with this order.
   */
  private FgJobDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address, @NonNull ImageView back, @NonNull Button btn, @NonNull CheckBox cbStar, @NonNull TextView citystr, @NonNull TextView jobDescription, @NonNull TextView jobEdu, @NonNull TextView jobExp, @NonNull TextView jobLastupdate, @NonNull TextView jobSalary, @NonNull TextView jobname, @NonNull TextView linkjob, @NonNull TextView linkman, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCompany, @NonNull ImageView logo, @NonNull TextView name, @NonNull RecyclerView rvJob, @NonNull RecyclerView rvWellfare, @NonNull TextView tvComInfo) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.btn = btn;
    this.cbStar = cbStar;
    this.citystr = citystr;
    this.jobDescription = jobDescription;
    this.jobEdu = jobEdu;
    this.jobExp = jobExp;
    this.jobLastupdate = jobLastupdate;
    this.jobSalary = jobSalary;
    this.jobname = jobname;
    this.linkjob = linkjob;
    this.linkman = linkman;
    this.llBottom = llBottom;
    this.llCompany = llCompany;
    this.logo = logo;
    this.name = name;
    this.rvJob = rvJob;
    this.rvWellfare = rvWellfare;
    this.tvComInfo = tvComInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the new root rather than parent; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fg_job_detail, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgJobDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The block is left at the first absent id, so in that case the later views are never looked
      // up.
      id = R.id.address;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast to
      // the variable's type on assignment.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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

      id = R.id.cbStar;
      CheckBox cbStar = ViewBindings.findChildViewById(rootView, id);
      if (cbStar == null) {
        break missingId;
      }

      id = R.id.citystr;
      TextView citystr = ViewBindings.findChildViewById(rootView, id);
      if (citystr == null) {
        break missingId;
      }

      id = R.id.jobDescription;
      TextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.jobEdu;
      TextView jobEdu = ViewBindings.findChildViewById(rootView, id);
      if (jobEdu == null) {
        break missingId;
      }

      id = R.id.jobExp;
      TextView jobExp = ViewBindings.findChildViewById(rootView, id);
      if (jobExp == null) {
        break missingId;
      }

      id = R.id.jobLastupdate;
      TextView jobLastupdate = ViewBindings.findChildViewById(rootView, id);
      if (jobLastupdate == null) {
        break missingId;
      }

      id = R.id.jobSalary;
      TextView jobSalary = ViewBindings.findChildViewById(rootView, id);
      if (jobSalary == null) {
        break missingId;
      }

      id = R.id.jobname;
      TextView jobname = ViewBindings.findChildViewById(rootView, id);
      if (jobname == null) {
        break missingId;
      }

      id = R.id.linkjob;
      TextView linkjob = ViewBindings.findChildViewById(rootView, id);
      if (linkjob == null) {
        break missingId;
      }

      id = R.id.linkman;
      TextView linkman = ViewBindings.findChildViewById(rootView, id);
      if (linkman == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rvJob;
      RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
      if (rvJob == null) {
        break missingId;
      }

      id = R.id.rvWellfare;
      RecyclerView rvWellfare = ViewBindings.findChildViewById(rootView, id);
      if (rvWellfare == null) {
        break missingId;
      }

      id = R.id.tvComInfo;
      TextView tvComInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvComInfo == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twenty lookups, so a root of another type
      // throws ClassCastException rather than naming a missing id.
      return new FgJobDetailBinding((ConstraintLayout) rootView, address, back, btn, cbStar, citystr, jobDescription, jobEdu, jobExp, jobLastupdate, jobSalary, jobname, linkjob, linkman, llBottom, llCompany, logo, name, rvJob, rvWellfare, tvComInfo);
    }
    // getResourceName gives the failing id in package:type/entry form. With logo and tvComInfo
    // both absent, the message names logo, which is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
