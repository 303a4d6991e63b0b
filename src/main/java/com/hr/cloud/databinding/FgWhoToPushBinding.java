/*
 * Binds a layout holding a back image, two groups of three check boxes, three images, three
 * LinearLayouts and a title bar with a right-side text view, exposing each as a final public
 * field. inflate builds the tree from the layout resource and passes its root to bind, and bind
 * can also be used on a tree created elsewhere. bind resolves all fifteen children by id in a
 * fixed sequence and constructs the object only after every lookup returns a view, so no field is
 * ever null. A missing id stops binding with a NullPointerException that names the resource.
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

/**
 * Field names come from ids by dropping underscores and capitalising the following letter, so cb1
 * comes from cb_1 and cbF1 from cb_f1; searching the layout for a field needs the underscored
 * form.
 */
public final class FgWhoToPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cbF1;

  @NonNull
  public final CheckBox cbF2;

  @NonNull
  public final CheckBox cbF3;

  @NonNull
  public final ImageView ivAllChecked;

  @NonNull
  public final ImageView ivForbiddenChecked;

  @NonNull
  public final ImageView ivPartChecked;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llForbidden;

  @NonNull
  public final LinearLayout llPartChecked;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  /**
   * Argument order must match the call at the end of bind, and several parameters share a type, so
   * swapping two CheckBox, ImageView or LinearLayout arguments would still compile but bind the
   * wrong views.
   */
  private FgWhoToPushBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull CheckBox cbF1,
      @NonNull CheckBox cbF2, @NonNull CheckBox cbF3, @NonNull ImageView ivAllChecked,
      @NonNull ImageView ivForbiddenChecked, @NonNull ImageView ivPartChecked,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llForbidden,
      @NonNull LinearLayout llPartChecked, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cbF1 = cbF1;
    this.cbF2 = cbF2;
    this.cbF3 = cbF3;
    this.ivAllChecked = ivAllChecked;
    this.ivForbiddenChecked = ivForbiddenChecked;
    this.ivPartChecked = ivPartChecked;
    this.llAll = llAll;
    this.llForbidden = llForbidden;
    this.llPartChecked = llPartChecked;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, the same object the caller
   * inflated or passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: with no parent, root layout attributes that need a parent's
   * params are not applied.
   */
  @NonNull
  public static FgWhoToPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attachToRoot false so that inflate returns it rather than
   * parent; attaching is done by hand, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FgWhoToPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_who_to_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root to be a ConstraintLayout, but the cast happens only at the constructor call,
   * after all fifteen lookups.
   */
  @NonNull
  public static FgWhoToPushBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The lookup uses the underscored id cb_1 while the local and field drop the underscore; the
      // same holds for cb_2, cb_3 and cb_f1 to cb_f3 below.
      id = R.id.cb_1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb_f1;
      CheckBox cbF1 = ViewBindings.findChildViewById(rootView, id);
      if (cbF1 == null) {
        break missingId;
      }

      id = R.id.cb_f2;
      CheckBox cbF2 = ViewBindings.findChildViewById(rootView, id);
      if (cbF2 == null) {
        break missingId;
      }

      id = R.id.cb_f3;
      CheckBox cbF3 = ViewBindings.findChildViewById(rootView, id);
      if (cbF3 == null) {
        break missingId;
      }

      id = R.id.ivAllChecked;
      ImageView ivAllChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChecked == null) {
        break missingId;
      }

      // ivForbiddenChecked is searched between ivAllChecked and ivPartChecked, so when several
      // images are missing the message names the earliest in this order.
      id = R.id.ivForbiddenChecked;
      ImageView ivForbiddenChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivForbiddenChecked == null) {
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

      id = R.id.llForbidden;
      LinearLayout llForbidden = ViewBindings.findChildViewById(rootView, id);
      if (llForbidden == null) {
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

      // Only reached with all fifteen locals non-null; the long argument list has to stay in
      // constructor order.
      return new FgWhoToPushBinding((ConstraintLayout) rootView, back, cb1, cb2, cb3, cbF1, cbF2,
          cbF3, ivAllChecked, ivForbiddenChecked, ivPartChecked, llAll, llForbidden, llPartChecked,
          titleBarLayout, titleRightView);
    }
    // Builds the message from the id of the lookup that failed, e.g. a missing cb_f2 gives a
    // resource name ending in id/cb_f2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
