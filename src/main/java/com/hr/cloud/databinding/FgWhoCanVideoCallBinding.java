/*
 * Wraps one inflated layout in an object that holds its back image, four check boxes, two further
 * images, two LinearLayouts and the title bar views as final public fields. inflate builds the
 * view tree from the layout resource and hands its root to bind, and bind can also be called
 * directly on a tree built elsewhere. bind looks up all eleven children by id in a fixed order and
 * constructs the object only after every lookup returns a view, so no public field is ever null.
 * The first id that cannot be found ends binding with a NullPointerException naming that resource.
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
 * Instances come only from bind, since the constructor is private, and no field is reassigned
 * after construction.
 */
public final class FgWhoCanVideoCallBinding implements ViewBinding {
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
  public final CheckBox cb4;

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
   * bind is the only caller and has already confirmed each argument is non-null, so the
   * constructor does no checks of its own.
   */
  private FgWhoCanVideoCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull CheckBox cb4,
      @NonNull ImageView ivAllChecked, @NonNull ImageView ivPartChecked,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llPartChecked,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.ivAllChecked = ivAllChecked;
    this.ivPartChecked = ivPartChecked;
    this.llAll = llAll;
    this.llPartChecked = llPartChecked;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout because bind cast it to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout attributes get no params
   * from a container.
   */
  @NonNull
  public static FgWhoCanVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root can take layout params
   * from parent while inflate still returns the new root, not parent, which is what bind needs.
   */
  @NonNull
  public static FgWhoCanVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_who_can_video_call, parent, false);
    if (attachToParent) {
      // Attaching by hand means a true attachToParent with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding children with these ids.
   */
  @NonNull
  public static FgWhoCanVideoCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one, e.g. a layout lacking both cb2 and llAll reports cb2.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      CheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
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

      // Reached only when all eleven lookups succeeded; because the root is cast here, after the
      // searches, a root of another type shows up as a ClassCastException only if every child was
      // found.
      return new FgWhoCanVideoCallBinding((ConstraintLayout) rootView, back, cb1, cb2, cb3, cb4,
          ivAllChecked, ivPartChecked, llAll, llPartChecked, titleBarLayout, titleRightView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
