/*
 * Binds the fg_project_experience layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which resolves every required view and hands them to the private
 * constructor. Fourteen views are found by id beneath the root, while the container field is the
 * root itself, so container and getRoot return the same object. bind throws on the first id it
 * cannot resolve, so no partly filled binding ever exists. Callers may also run bind on a tree
 * they inflated elsewhere, provided it uses this layout's ids and has a ConstraintLayout root.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FgProjectExperienceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  /**
   * Same object as rootView: the layout's root carries the container id, so bind assigns it by
   * cast instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView endDateEdit;

  @NonNull
  public final LinearLayout endDateLl;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final EditText infoEdit;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final LinearLayout selectIdentityTalent;

  @NonNull
  public final TextView startDateEdit;

  @NonNull
  public final LinearLayout startDateLl;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  /**
   * Receives the root twice, once as rootView and once as container; only bind calls this, after
   * every lookup has succeeded.
   */
  private FgProjectExperienceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull ConstraintLayout container, @NonNull TextView endDateEdit,
      @NonNull LinearLayout endDateLl, @NonNull FrameLayout fragmentContainer,
      @NonNull EditText infoEdit, @NonNull LinearLayout infoLl, @NonNull EditText nameEdit,
      @NonNull LinearLayout nameLl, @NonNull LinearLayout selectIdentityTalent,
      @NonNull TextView startDateEdit, @NonNull LinearLayout startDateLl,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.container = container;
    this.endDateEdit = endDateEdit;
    this.endDateLl = endDateLl;
    this.fragmentContainer = fragmentContainer;
    this.infoEdit = infoEdit;
    this.infoLl = infoLl;
    this.nameEdit = nameEdit;
    this.nameLl = nameLl;
    this.selectIdentityTalent = selectIdentityTalent;
    this.startDateEdit = startDateEdit;
    this.startDateLl = startDateLl;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgProjectExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no parent to resolve against
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgProjectExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching happens below, so bind
    // always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fg_project_experience, parent, false);
    if (attachToParent) {
      // Appends the root to the parent; a true attachToParent needs a non-null parent on this
      // path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgProjectExperienceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    // id is set before each search, so breaking out reports the first view that failed, in field
    // order: with btn and nameEdit both missing, the message names btn.
    missingId: {
      id = R.id.back;
      // findChildViewById looks only beneath rootView and returns null when nothing matches, which
      // triggers the break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // There is no lookup for container, because a search beneath rootView could never match the
      // root's own id. This cast runs after back and btn have been found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.endDate_edit;
      TextView endDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (endDateEdit == null) {
        break missingId;
      }

      id = R.id.endDate_ll;
      LinearLayout endDateLl = ViewBindings.findChildViewById(rootView, id);
      if (endDateLl == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.info_edit;
      EditText infoEdit = ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.select_identity_talent;
      LinearLayout selectIdentityTalent = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentityTalent == null) {
        break missingId;
      }

      id = R.id.startDate_edit;
      TextView startDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (startDateEdit == null) {
        break missingId;
      }

      id = R.id.startDate_ll;
      LinearLayout startDateLl = ViewBindings.findChildViewById(rootView, id);
      if (startDateLl == null) {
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

      // The first argument repeats the cast already stored in container; both refer to the root.
      return new FgProjectExperienceBinding((ConstraintLayout) rootView, back, btn, container,
          endDateEdit, endDateLl, fragmentContainer, infoEdit, infoLl, nameEdit, nameLl,
          selectIdentityTalent, startDateEdit, startDateLl, titleBarLayout, titleRightView);
    }
    // getResourceName turns the failing id into its package:type/entry form, for example
    // com.hr.cloud:id/name_edit, so the exception names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
