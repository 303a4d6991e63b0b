/*
 * Binds the item_custom_resume layout to typed references: an ImageView and four TextViews found
 * by id, plus the root LinearLayout, which also fills the container field. bind checks each id in
 * turn and throws a NullPointerException naming the first one it cannot find, so a binding object
 * only exists when every view is present.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemCustomResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView uname;

  @NonNull
  public final TextView userInfo;

  private ItemCustomResumeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivHead, @NonNull TextView salary, @NonNull TextView tvExpect,
      @NonNull TextView uname, @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.container = container;
    this.ivHead = ivHead;
    this.salary = salary;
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
  public static ItemCustomResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_custom_resume, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomResumeBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups decides which id is reported: ivHead, salary, tvExpect, uname, then
    // userInfo.
    missingId: {
      // No lookup for container: it is the root cast to LinearLayout, so a root of any other type
      // fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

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

      // Passes the root twice, once as rootView and once as container; both fields refer to the
      // same view.
      return new ItemCustomResumeBinding((LinearLayout) rootView, container, ivHead, salary,
          tvExpect, uname, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
