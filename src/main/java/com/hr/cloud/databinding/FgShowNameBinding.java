/*
 * Binds the fg_show_name layout to final fields. These are two LinearLayout rows, each paired with
 * an ImageView named as a checked marker, plus the title bar views. Either inflate method inflates
 * the layout and runs bind on its root. Bind resolves all seven children by id before constructing
 * the binding. If any one is absent, it throws an exception naming the first that is missing in
 * lookup order.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FgShowNameBinding implements ViewBinding {

  public final ImageView back;

  public final ImageView ivNickNameChecked;

  public final ImageView ivRealNameChecked;

  public final LinearLayout llNickName;

  public final LinearLayout llRealName;

  public final RelativeLayout titleBarLayout;

  public final TextView titleRightView;

  /**
   * This is the layout's root, cast to ConstraintLayout in bind, so a root of another type makes
   * bind throw ClassCastException.
   */
  private final ConstraintLayout rootView;

  private FgShowNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivNickNameChecked, @NonNull ImageView ivRealNameChecked,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llRealName,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.ivNickNameChecked = ivNickNameChecked;
    this.ivRealNameChecked = ivRealNameChecked;
    this.llNickName = llNickName;
    this.llRealName = llRealName;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgShowNameBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the root is not attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgShowNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the tree is attached in the next
    // step if requested.
    View root = inflater.inflate(R.layout.fg_show_name, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true and then requires a non-null parent, since
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgShowNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The seven lookups run in a fixed order, and any null exits the block with id on the failing
    // view. That ordering decides which id the error names when several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivNickNameChecked;
      ImageView ivNickNameChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivNickNameChecked == null) {
        break missingId;
      }

      id = R.id.ivRealNameChecked;
      ImageView ivRealNameChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameChecked == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.llRealName;
      LinearLayout llRealName = ViewBindings.findChildViewById(rootView, id);
      if (llRealName == null) {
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

      // Reaching this line means all seven children were found, so every field of the new binding
      // is non-null.
      return new FgShowNameBinding((ConstraintLayout) rootView, back, ivNickNameChecked,
          ivRealNameChecked, llNickName, llRealName, titleBarLayout, titleRightView);
    }
    // For example, if llNickName and llRealName are both absent, llNickName is checked first and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
