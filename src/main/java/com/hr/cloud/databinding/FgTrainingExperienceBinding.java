/*
 * Binds the fg_training_experience layout, exposing the start and end date TextViews, the
 * trainingInfo and trainingSubject EditTexts, LinearLayouts paired with them by name, a
 * FrameLayout fragmentContainer and title bar views. inflate builds the tree from
 * R.layout.fg_training_experience and calls bind. bind checks fourteen children by id, takes the
 * root itself as container, and either builds the binding or throws naming the first absent id.
 * Callers read and change these views through the final fields; the binding keeps no other state.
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

public final class FgTrainingExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  /**
   * Not a child view: bind stores the root here, so container and getRoot() are always the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as a TextView, while trainingInfoEdit and trainingSubjectEdit are EditTexts, so
   * callers get TextView methods only on this field; an EditText with this id would still bind,
   * since EditText extends TextView.
   */
  @NonNull
  public final TextView endDateEdit;

  @NonNull
  public final LinearLayout endDateLl;

  @NonNull
  public final FrameLayout fragmentContainer;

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

  @NonNull
  public final EditText trainingInfoEdit;

  @NonNull
  public final LinearLayout trainingInfoLl;

  @NonNull
  public final EditText trainingSubjectEdit;

  @NonNull
  public final LinearLayout trainingSubjectLl;

  /**
   * Private, so instances exist only through bind, which has already checked the fourteen
   * looked-up arguments for null and cast the root for both rootView and container.
   */
  private FgTrainingExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Button btn, @NonNull ConstraintLayout container,
      @NonNull TextView endDateEdit, @NonNull LinearLayout endDateLl,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout selectIdentityTalent,
      @NonNull TextView startDateEdit, @NonNull LinearLayout startDateLl,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull EditText trainingInfoEdit, @NonNull LinearLayout trainingInfoLl,
      @NonNull EditText trainingSubjectEdit, @NonNull LinearLayout trainingSubjectLl) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.container = container;
    this.endDateEdit = endDateEdit;
    this.endDateLl = endDateLl;
    this.fragmentContainer = fragmentContainer;
    this.selectIdentityTalent = selectIdentityTalent;
    this.startDateEdit = startDateEdit;
    this.startDateLl = startDateLl;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.trainingInfoEdit = trainingInfoEdit;
    this.trainingInfoLl = trainingInfoLl;
    this.trainingSubjectEdit = trainingSubjectEdit;
    this.trainingSubjectLl = trainingSubjectLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgTrainingExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgTrainingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fg_training_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgTrainingExperienceBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names the view that was not found.
    int id;
    // Order matters: if back and btn are found but endDate_edit is absent, the container cast has
    // already run, so a root that is not a ConstraintLayout fails there with ClassCastException
    // before the missing-view break with id = R.id.endDate_edit.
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

      // The root is cast rather than looked up, so this step never breaks out of the block; it can
      // only throw ClassCastException.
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

      id = R.id.trainingInfo_edit;
      // The cast to EditText happens at this assignment, so a plain TextView with this id throws
      // ClassCastException instead of counting as absent.
      EditText trainingInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (trainingInfoEdit == null) {
        break missingId;
      }

      id = R.id.trainingInfo_ll;
      LinearLayout trainingInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (trainingInfoLl == null) {
        break missingId;
      }

      id = R.id.trainingSubject_edit;
      EditText trainingSubjectEdit = ViewBindings.findChildViewById(rootView, id);
      if (trainingSubjectEdit == null) {
        break missingId;
      }

      id = R.id.trainingSubject_ll;
      LinearLayout trainingSubjectLl = ViewBindings.findChildViewById(rootView, id);
      if (trainingSubjectLl == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; rootView and container receive the same
      // cast root object.
      return new FgTrainingExperienceBinding((ConstraintLayout) rootView, back, btn, container,
          endDateEdit, endDateLl, fragmentContainer, selectIdentityTalent, startDateEdit,
          startDateLl, titleBarLayout, titleRightView, trainingInfoEdit, trainingInfoLl,
          trainingSubjectEdit, trainingSubjectLl);
    }
    // id holds the first absent view's id, and getResourceName gives its package:id/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException from bind and both inflate
    // overloads, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
