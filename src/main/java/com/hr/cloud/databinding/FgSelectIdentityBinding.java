/*
 * Binds the fg_select_identity layout to final fields. These are three LinearLayout choices, a
 * tips TextView and the title bar views, plus a container field that is the root itself. The
 * inflate methods inflate the layout and forward its root to bind. Bind resolves the six children
 * it looks up by id and builds the binding. It throws an exception naming the first id that is
 * missing.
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

public final class FgSelectIdentityBinding implements ViewBinding {

  public final ImageView back;

  /**
   * This field is not looked up by id: bind assigns the root view here, so it and getRoot return
   * the same object.
   */
  public final ConstraintLayout container;

  public final LinearLayout selectIdentityHumanresources;

  public final LinearLayout selectIdentityTalent;

  public final LinearLayout selectIdentityWork;

  public final TextView tipsText;

  public final RelativeLayout titleBarLayout;

  public final TextView titleRightView;

  /**
   * This is the top of the tree, cast from the view given to bind. The layout root must therefore
   * be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  private FgSelectIdentityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout container, @NonNull LinearLayout selectIdentityHumanresources,
      @NonNull LinearLayout selectIdentityTalent, @NonNull LinearLayout selectIdentityWork,
      @NonNull TextView tipsText, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.selectIdentityHumanresources = selectIdentityHumanresources;
    this.selectIdentityTalent = selectIdentityTalent;
    this.selectIdentityWork = selectIdentityWork;
    this.tipsText = tipsText;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.fg_select_identity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSelectIdentityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only a full pass through every lookup reaches the return. A null result jumps past it with
    // id holding the id that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This is cast rather than looked up, so id is not updated and no null check applies. A root
      // that is not a ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.select_identity_humanresources;
      LinearLayout selectIdentityHumanresources = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentityHumanresources == null) {
        break missingId;
      }

      id = R.id.select_identity_talent;
      LinearLayout selectIdentityTalent = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentityTalent == null) {
        break missingId;
      }

      id = R.id.select_identity_work;
      LinearLayout selectIdentityWork = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentityWork == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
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

      // The root is passed twice, once as rootView and once as container, so both fields refer to
      // one view.
      return new FgSelectIdentityBinding((ConstraintLayout) rootView, back, container,
          selectIdentityHumanresources, selectIdentityTalent, selectIdentityWork, tipsText,
          titleBarLayout, titleRightView);
    }
    // For example, with back found but select_identity_talent absent, the lookups stop there, and
    // the message names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
