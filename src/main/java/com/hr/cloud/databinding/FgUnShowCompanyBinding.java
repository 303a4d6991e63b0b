/*
 * Binds the fg_un_show_company layout so callers can reach its views as typed final fields instead
 * of looking each one up. Either inflate method builds the view tree and passes its root to bind,
 * or a caller can pass an existing tree to bind directly. bind finds each of seven required
 * children by id and builds the instance through the private constructor. If any child is absent,
 * it throws instead, so a returned binding never has an unset field.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgUnShowCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView companyRcv;

  /**
   * Refers to the same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view passed in.
   */
  private FgUnShowCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull RecyclerView companyRcv,
      @NonNull ConstraintLayout container, @NonNull TextView noticeTv,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.companyRcv = companyRcv;
    this.container = container;
    this.noticeTv = noticeTv;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgUnShowCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root view gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgUnShowCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the inflater use parent for layout params while
    // leaving attachment to the check below. If attachToParent is true, parent must be non-null,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fg_un_show_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgUnShowCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so any break leaves id holding the first missing view
    // in this order. For example, with back present and btn absent, the error names btn even if
    // later views are also missing.
    missingId: {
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

      id = R.id.company_rcv;
      RecyclerView companyRcv = ViewBindings.findChildViewById(rootView, id);
      if (companyRcv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FgUnShowCompanyBinding((ConstraintLayout) rootView, back, btn, companyRcv,
          container, noticeTv, titleBarLayout, titleRightView, titleTv);
    }
    // Reached only by a break; converts the id into its resource name, in package:type/entry form,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
