/*
 * Gives typed access to five child views of the resume published layout, which has a
 * ConstraintLayout root. inflate inflates that layout and passes it to bind, which finds each
 * child in a fixed order and constructs the binding only when all five are present. Otherwise bind
 * throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgResumePublishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGotoMain;

  /**
   * Private, so a binding comes only from bind after every argument was found. The three TextView
   * arguments must stay in field order, since swapping them would compile and bind the wrong
   * views.
   */
  private FgResumePublishedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tv2, @NonNull TextView tvGotoMain) {
    this.rootView = rootView;
    this.back = back;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tv2 = tv2;
    this.tvGotoMain = tvGotoMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgResumePublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgResumePublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the root. addView below attaches it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fg_resume_published, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgResumePublishedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the throw below is reached only by a break, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvGotoMain;
      TextView tvGotoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and any other type throws ClassCastException at this
      // cast.
      return new FgResumePublishedBinding((ConstraintLayout) rootView, back, titleBarLayout,
          titleRightView, tv2, tvGotoMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
