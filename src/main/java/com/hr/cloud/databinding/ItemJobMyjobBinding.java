/*
 * Binds the item_job_myjob layout, a LinearLayout root with seven TextViews for a job's city,
 * education, experience, salary, update date, name and status. bind resolves each child by id in
 * declaration order and constructs the binding only if all seven are found; the inflate overloads
 * produce the tree and delegate to bind.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemJobMyjobBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView citystr;

  public final TextView jobEdu;

  public final TextView jobExp;

  public final TextView jobSalary;

  public final TextView lastupdateDate;

  public final TextView name;

  public final TextView tvStatus;

  private ItemJobMyjobBinding(LinearLayout rootView, TextView citystr, TextView jobEdu,
      TextView jobExp, TextView jobSalary, TextView lastupdateDate, TextView name,
      TextView tvStatus) {
    this.rootView = rootView;
    this.citystr = citystr;
    this.jobEdu = jobEdu;
    this.jobExp = jobExp;
    this.jobSalary = jobSalary;
    this.lastupdateDate = lastupdateDate;
    this.name = name;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemJobMyjobBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemJobMyjobBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the inflater only uses parent for layout params; the
    // conditional addView then attaches, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_job_myjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemJobMyjobBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.citystr;
      TextView citystr = ViewBindings.findChildViewById(rootView, id);
      if (citystr == null) {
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

      id = R.id.jobSalary;
      TextView jobSalary = ViewBindings.findChildViewById(rootView, id);
      if (jobSalary == null) {
        break missingId;
      }

      id = R.id.lastupdateDate;
      TextView lastupdateDate = ViewBindings.findChildViewById(rootView, id);
      if (lastupdateDate == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from a separate package's R class, so the layout's
      // name view must use that id.
      id = com.tencent.liteav.trtccalling.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; it runs
      // only after all seven lookups succeed.
      return new ItemJobMyjobBinding((LinearLayout) rootView, citystr, jobEdu, jobExp, jobSalary,
          lastupdateDate, name, tvStatus);
    }
    // Resolves the id left by the failed lookup to its resource name; for example, if jobSalary
    // and tvStatus are both missing, checks stop at jobSalary and only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
