/*
 * Binds the fg_who_can_see_my_job layout, exposing four CheckBoxes, two ImageViews, two
 * LinearLayouts and the back and title bar views as final fields. The inflate methods build the
 * view tree and pass its root to bind, and bind can also wrap a tree that already exists. bind
 * performs eleven id lookups in a fixed order, stops at the first one that finds nothing, and
 * reports it by resource name in a NullPointerException. A returned instance therefore has every
 * field set, and its root must be a ConstraintLayout.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgWhoCanSeeMyJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbAge;

  @NonNull
  public final CheckBox cbEdu;

  @NonNull
  public final CheckBox cbProjExp;

  @NonNull
  public final CheckBox cbWorkExp;

  @NonNull
  public final ImageView ivAllChecked;

  @NonNull
  public final ImageView ivPartChecked;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llPartChecked;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  /**
   * Private, so all twelve views arrive from bind after being checked; the constructor only stores
   * them.
   */
  private FgWhoCanSeeMyJobBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbAge, @NonNull CheckBox cbEdu, @NonNull CheckBox cbProjExp,
      @NonNull CheckBox cbWorkExp, @NonNull ImageView ivAllChecked,
      @NonNull ImageView ivPartChecked, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llPartChecked, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.cbAge = cbAge;
    this.cbEdu = cbEdu;
    this.cbProjExp = cbProjExp;
    this.cbWorkExp = cbWorkExp;
    this.ivAllChecked = ivAllChecked;
    this.ivPartChecked = ivPartChecked;
    this.llAll = llAll;
    this.llPartChecked = llPartChecked;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWhoCanSeeMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWhoCanSeeMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params during inflation. When attachToParent is
    // true, the root is added to parent below, so parent must then be non-null, otherwise addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fg_who_can_see_my_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWhoCanSeeMyJobBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it naming the view that was not found.
    // Lookups run in the order below and stop at the first failure. For example, if ivPartChecked
    // and llAll are both absent, only ivPartChecked is reported, because it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cbAge;
      CheckBox cbAge = ViewBindings.findChildViewById(rootView, id);
      if (cbAge == null) {
        break missingId;
      }

      id = R.id.cbEdu;
      CheckBox cbEdu = ViewBindings.findChildViewById(rootView, id);
      if (cbEdu == null) {
        break missingId;
      }

      id = R.id.cbProjExp;
      CheckBox cbProjExp = ViewBindings.findChildViewById(rootView, id);
      if (cbProjExp == null) {
        break missingId;
      }

      id = R.id.cbWorkExp;
      CheckBox cbWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (cbWorkExp == null) {
        break missingId;
      }

      id = R.id.ivAllChecked;
      ImageView ivAllChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChecked == null) {
        break missingId;
      }

      id = R.id.ivPartChecked;
      ImageView ivPartChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivPartChecked == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llPartChecked;
      LinearLayout llPartChecked = ViewBindings.findChildViewById(rootView, id);
      if (llPartChecked == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout; all eleven
      // children have been found by this point.
      return new FgWhoCanSeeMyJobBinding((ConstraintLayout) rootView, back, cbAge, cbEdu,
          cbProjExp, cbWorkExp, ivAllChecked, ivPartChecked, llAll, llPartChecked, titleBarLayout,
          titleRightView);
    }
    // Only a break leads here; the id becomes a resource name of package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
