/*
 * Binds the item_custom_position layout to typed references: one ImageView and eight TextViews
 * found by id, plus the root LinearLayout. Unlike most bindings here, the container field is not a
 * looked-up child but the root view itself, so container and getRoot return the same object. bind
 * checks each child in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemCustomPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivHead;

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
  public final TextView linkman;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the root twice, as rootView and as container, because bind passes the same
   * LinearLayout for both.
   */
  private ItemCustomPositionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivHead, @NonNull TextView jobEdu, @NonNull TextView jobExp,
      @NonNull TextView jobLastupdate, @NonNull TextView jobSalary, @NonNull TextView jobname,
      @NonNull TextView linkman, @NonNull TextView name, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivHead = ivHead;
    this.jobEdu = jobEdu;
    this.jobExp = jobExp;
    this.jobLastupdate = jobLastupdate;
    this.jobSalary = jobSalary;
    this.jobname = jobname;
    this.linkman = linkman;
    this.name = name;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same LinearLayout that is also stored in container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root of item_custom_position, not the parent, is
    // handed to bind.
    View root = inflater.inflate(R.layout.item_custom_position, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPositionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: with both jobEdu and tvTime missing, only jobEdu is
    // reported.
    missingId: {
      // The root itself serves as container; this cast runs before any lookup, so a
      // non-LinearLayout root fails with ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.linkman;
      TextView linkman = ViewBindings.findChildViewById(rootView, id);
      if (linkman == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView and container here are the same
      // object.
      return new ItemCustomPositionBinding((LinearLayout) rootView, container, ivHead, jobEdu,
          jobExp, jobLastupdate, jobSalary, jobname, linkman, name, tvTime);
    }
    // id holds the failing id from the last lookup attempted before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
