/*
 * Binds the item_top_job layout, a LinearLayout holding one ImageView and two TextViews, into
 * final fields. Both inflate overloads end in bind, which looks up each child by ID and builds the
 * binding only if all three are present; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.hr.cloud.databinding;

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

import com.hr.cloud.R;

public final class ItemTopJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMoney;

  private ItemTopJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull TextView tvDays, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvDays = tvDays;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view the parent's layout parameters without
    // adding it; the addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_top_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopJobBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a null result, the break leaves it holding the ID
    // that was missing; e.g. if ivChecked is found but tvDays is not, the message names tvDays and
    // tvMoney is never looked up.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemTopJobBinding((LinearLayout) rootView, ivChecked, tvDays, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
