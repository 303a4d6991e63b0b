/*
 * Holds typed references to the ten views of the item_job_index layout, a LinearLayout root with
 * company, job and city text fields and a logo image. bind looks up nine children by id in a fixed
 * order and reuses the root itself for the tenth field, then builds the binding once all lookups
 * succeed. The two inflate overloads only produce the view tree and delegate to bind.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemJobIndexBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView citystr;

  public final TextView comInfo;

  public final TextView comName;

  public final ImageView comlogo;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  public final LinearLayout itemJobIndex;

  public final TextView jobEdu;

  public final TextView jobExp;

  public final TextView jobSalary;

  public final TextView lastupdateDate;

  public final TextView name;

  private ItemJobIndexBinding(LinearLayout rootView, TextView citystr, TextView comInfo,
      TextView comName, ImageView comlogo, LinearLayout itemJobIndex, TextView jobEdu,
      TextView jobExp, TextView jobSalary, TextView lastupdateDate, TextView name) {
    this.rootView = rootView;
    this.citystr = citystr;
    this.comInfo = comInfo;
    this.comName = comName;
    this.comlogo = comlogo;
    this.itemJobIndex = itemJobIndex;
    this.jobEdu = jobEdu;
    this.jobExp = jobExp;
    this.jobSalary = jobSalary;
    this.lastupdateDate = lastupdateDate;
    this.name = name;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemJobIndexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemJobIndexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attachment explicit; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_job_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemJobIndexBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.citystr;
      TextView citystr = ViewBindings.findChildViewById(rootView, id);
      if (citystr == null) {
        break missingId;
      }

      id = R.id.comInfo;
      TextView comInfo = ViewBindings.findChildViewById(rootView, id);
      if (comInfo == null) {
        break missingId;
      }

      id = R.id.comName;
      TextView comName = ViewBindings.findChildViewById(rootView, id);
      if (comName == null) {
        break missingId;
      }

      id = R.id.comlogo;
      ImageView comlogo = ViewBindings.findChildViewById(rootView, id);
      if (comlogo == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws ClassCastException when
      // the layout root is not a LinearLayout, before any later id is checked.
      LinearLayout itemJobIndex = (LinearLayout) rootView;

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

      // This id is read from a different package's R class than the others, so the name view must
      // carry that id in the inflated layout for the lookup to succeed.
      id = com.tencent.liteav.trtccalling.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemJobIndexBinding((LinearLayout) rootView, citystr, comInfo, comName, comlogo,
          itemJobIndex, jobEdu, jobExp, jobSalary, lastupdateDate, name);
    }
    // Turns the integer id into its full resource name so the exception message identifies the
    // view; with comInfo missing, the message ends with the resource name of comInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
