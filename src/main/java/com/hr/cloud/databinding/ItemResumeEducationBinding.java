/*
 * Binds the item_resume_education layout: a LinearLayout root with education, name and time
 * TextViews and a divider. bind finds the four children by id in order and builds the binding only
 * when each is found; the inflate overloads create the tree and delegate to bind.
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

public final class ItemResumeEducationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvEdu;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * Typed as a plain View, so the divider may be any view class in the layout.
   */
  public final View vDivider;

  private ItemResumeEducationBinding(LinearLayout rootView, TextView tvEdu, TextView tvName,
      TextView tvTime, View vDivider) {
    this.rootView = rootView;
    this.tvEdu = tvEdu;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemResumeEducationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemResumeEducationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so parent only provides layout params; the addView below attaches on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemResumeEducationBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field tvEdu is found under the id tv_edu, while the other fields share their id names.
      id = R.id.tv_edu;
      TextView tvEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemResumeEducationBinding((LinearLayout) rootView, tvEdu, tvName, tvTime,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
