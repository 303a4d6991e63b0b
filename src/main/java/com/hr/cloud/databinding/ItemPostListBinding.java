/*
 * Binds the item_post_list layout, whose LinearLayout root doubles as the container field, plus a
 * head image and five TextViews for job, company, salary, time and user name. bind casts the root
 * first, then resolves the six children by id in order, and returns a binding only when all are
 * found.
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

public final class ItemPostListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same view as the private root returned by getRoot.
   */
  public final LinearLayout container;

  public final ImageView ivHead;

  public final TextView tvCompanyInfo;

  public final TextView tvJobname;

  public final TextView tvSalary;

  public final TextView tvTime;

  public final TextView tvUserName;

  private ItemPostListBinding(LinearLayout rootView, LinearLayout container, ImageView ivHead,
      TextView tvCompanyInfo, TextView tvJobname, TextView tvSalary, TextView tvTime,
      TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.ivHead = ivHead;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvJobname = tvJobname;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPostListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPostListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only; the addView call attaches
    // when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.item_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPostListBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child id exists.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfo;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tvJobname;
      TextView tvJobname = ViewBindings.findChildViewById(rootView, id);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // container is passed both as the root and as the container field, so the two always refer
      // to one view.
      return new ItemPostListBinding(container, container, ivHead, tvCompanyInfo, tvJobname,
          tvSalary, tvTime, tvUserName);
    }
    // Names the id held at the break; with ivHead missing, the remaining lookups never run and the
    // message names ivHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
