/*
 * Inflates the fg_about_us layout, whose root is a ConstraintLayout, and holds typed references to
 * four of its descendants. Unlike the dialog bindings, titleBarLayout is a real child found by id,
 * not the root cast again. Each inflate path feeds bind, which checks all four ids before it
 * builds the holder.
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

public final class FgAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This is a looked-up descendant RelativeLayout, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvVersion;

  private FgAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.back = back;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is created detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it only when asked, and it
    // throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.fg_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgAboutUsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order is back, titleBarLayout, titleRightView, tv_version, and the first null ends the
      // search and is the id reported.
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

      // The id here is tv_version, while the field is named tvVersion; the layout must define this
      // exact id or bind throws.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only here. A root of another type passes the lookups,
      // then throws ClassCastException.
      return new FgAboutUsBinding((ConstraintLayout) rootView, back, titleBarLayout, titleRightView,
          tvVersion);
    }
    // This is reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
