/*
 * Binds the fg_recruiter_first layout to typed fields for its back image, button, city row,
 * fragment container, state text and title bar views. Both inflate overloads end in bind, which
 * finds each required ID in turn and only then builds an instance through the private constructor,
 * so every field on a binding is non-null. The first ID that cannot be found stops the process
 * with a NullPointerException that names that resource.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FgRecruiterFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout cityLl;

  /**
   * Same object as rootView: bind supplies the root cast to ConstraintLayout instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  private FgRecruiterFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull LinearLayout cityLl, @NonNull ConstraintLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView stateTv,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.cityLl = cityLl;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.stateTv = stateTv;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRecruiterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRecruiterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; attaching, when requested, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fg_recruiter_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRecruiterFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still holding the ID that failed.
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

      id = R.id.city_ll;
      LinearLayout cityLl = ViewBindings.findChildViewById(rootView, id);
      if (cityLl == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException, but only after back,
      // btn and cityLl have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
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

      return new FgRecruiterFirstBinding((ConstraintLayout) rootView, back, btn, cityLl, container,
          fragmentContainer, stateTv, titleBarLayout, titleRightView);
    }
    // Builds the error message from the resource name of the last ID tried, which is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
