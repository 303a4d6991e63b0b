/*
 * Holds direct references to the views of the item_talent_see_me layout: a LinearLayout root, one
 * ImageView and five TextViews. Both inflate overloads route to bind, which finds the six children
 * by id in a fixed order. It builds the holder only when all six exist and otherwise throws naming
 * the first missing id. One of the ids comes from the com.hb.dialog R class rather than this app's
 * R.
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

public final class ItemTalentSeeMeBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout, so any other root type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView uname;

  @NonNull
  public final TextView userInfo;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and only after
   * every lookup has succeeded.
   */
  private ItemTalentSeeMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView salary, @NonNull TextView time, @NonNull TextView tvExpect,
      @NonNull TextView uname, @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.salary = salary;
    this.time = time;
    this.tvExpect = tvExpect;
    this.uname = uname;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalentSeeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentSeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, and addView attaches. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_talent_see_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalentSeeMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves the missing view's id. For example,
    // if ivHead and salary are found but time is not, the exception names time's resource, and
    // tvExpect, uname and userInfo are skipped.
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

      // This id is taken from com.hb.dialog.R rather than com.hr.cloud.R, so the lookup matches
      // whichever view carries that value.
      id = com.hb.dialog.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvExpect;
      TextView tvExpect = ViewBindings.findChildViewById(rootView, id);
      if (tvExpect == null) {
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

      return new ItemTalentSeeMeBinding((LinearLayout) rootView, ivHead, salary, time, tvExpect,
          uname, userInfo);
    }
    // Converts the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
