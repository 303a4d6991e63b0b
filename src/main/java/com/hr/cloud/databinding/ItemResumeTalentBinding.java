/*
 * Holds direct references to the views of the item_resume_talent layout: a RelativeLayout root,
 * one ImageView and five TextViews. Both inflate overloads end in bind, which looks up every child
 * by id in a fixed order. If all six are found, bind builds the holder. If one is missing, it
 * throws an exception naming the first id it could not find. Callers then use the public final
 * fields instead of searching the view tree again.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemResumeTalentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the incoming view to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView uname;

  @NonNull
  public final TextView userInfo;

  /**
   * The constructor is private, so instances only come from bind, after every lookup has returned
   * a non-null view.
   */
  private ItemResumeTalentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView salary, @NonNull TextView tvExpect, @NonNull TextView tvTopLabel,
      @NonNull TextView uname, @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.salary = salary;
    this.tvExpect = tvExpect;
    this.tvTopLabel = tvTopLabel;
    this.uname = uname;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the layout's root element are not applied
    // to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so its layout params are still
    // built while attaching is left to the addView below. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_resume_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeTalentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so after a break, id holds the id of the missing
    // view. For example, if ivHead and salary are found but tvExpect is not, the exception names
    // tvExpect's resource.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.tvExpect;
      TextView tvExpect = ViewBindings.findChildViewById(rootView, id);
      if (tvExpect == null) {
        break missingId;
      }

      id = R.id.tvTopLabel;
      TextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.uname;
      TextView uname = ViewBindings.findChildViewById(rootView, id);
      if (uname == null) {
        break missingId;
      }

      id = R.id.userInfo;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new ItemResumeTalentBinding((RelativeLayout) rootView, ivHead, salary, tvExpect,
          tvTopLabel, uname, userInfo);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
