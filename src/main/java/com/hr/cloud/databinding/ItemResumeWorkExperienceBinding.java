/*
 * Holds direct references to the views of the item_resume_work_experience layout: a LinearLayout
 * root, four TextViews and a plain View. Both inflate overloads route through bind, which finds
 * each child by id in declaration order and either builds the holder or throws naming the first
 * absent id. The fields are final and are set once in the private constructor.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemResumeWorkExperienceBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so any other root type
   * causes a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so the lookup accepts any view class carrying the vDivider id.
   */
  @NonNull
  public final View vDivider;

  private ItemResumeWorkExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means the root's layout params from the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by the inflater. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_resume_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeWorkExperienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so a break always leaves it pointing at the view that
    // was not found. For example, if tvName is missing, tvSubTitle, tvTime and vDivider are never
    // searched.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      return new ItemResumeWorkExperienceBinding((LinearLayout) rootView, tvContent, tvName,
          tvSubTitle, tvTime, vDivider);
    }
    // Resolves the missing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
