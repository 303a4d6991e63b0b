/*
 * Inflates the fg_educational_experience layout, or wraps a copy that is already inflated, and
 * exposes its LinearLayout root and ten child views as typed final fields. These are an ImageView,
 * two EditTexts, three LinearLayouts, three TextViews and a Button. Every creation path runs
 * through bind, which tries each id in a fixed order and reaches the private constructor only when
 * none is absent. The binding holds references only and does no work after it is built.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

/** Typed references into the fg_educational_experience layout. */
public final class FgEducationalExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edunameEdit;

  @NonNull
  public final LinearLayout educationLl;

  @NonNull
  public final TextView educationEdit;

  @NonNull
  public final EditText specialtyEdit;

  @NonNull
  public final LinearLayout edusdateLl;

  @NonNull
  public final TextView edusdateEdit;

  @NonNull
  public final LinearLayout eduedateLl;

  @NonNull
  public final TextView eduedateEdit;

  @NonNull
  public final Button btn;

  /**
   * Called only by bind once all ten views were found; the fields never change after this.
   */
  private FgEducationalExperienceBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull EditText edunameEdit, @NonNull LinearLayout educationLl, @NonNull TextView educationEdit, @NonNull EditText specialtyEdit, @NonNull LinearLayout edusdateLl, @NonNull TextView edusdateEdit, @NonNull LinearLayout eduedateLl, @NonNull TextView eduedateEdit, @NonNull Button btn) {
    this.rootView = rootView;
    this.back = back;
    this.edunameEdit = edunameEdit;
    this.educationLl = educationLl;
    this.educationEdit = educationEdit;
    this.specialtyEdit = specialtyEdit;
    this.edusdateLl = edusdateLl;
    this.edusdateEdit = edusdateEdit;
    this.eduedateLl = eduedateLl;
    this.eduedateEdit = eduedateEdit;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgEducationalExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_ attributes into
    // layout params, so those attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgEducationalExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_educational_experience, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgEducationalExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView, not rootView itself. Its result type is
      // inferred from the variable, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.eduname_edit;
      EditText edunameEdit = ViewBindings.findChildViewById(rootView, id);
      if (edunameEdit == null) {
        break missingId;
      }

      id = R.id.education_ll;
      // Each LinearLayout and the TextView named after it need their own ids in the layout;
      // neither is found through the other.
      LinearLayout educationLl = ViewBindings.findChildViewById(rootView, id);
      if (educationLl == null) {
        break missingId;
      }

      id = R.id.education_edit;
      TextView educationEdit = ViewBindings.findChildViewById(rootView, id);
      if (educationEdit == null) {
        break missingId;
      }

      id = R.id.specialty_edit;
      EditText specialtyEdit = ViewBindings.findChildViewById(rootView, id);
      if (specialtyEdit == null) {
        break missingId;
      }

      id = R.id.edusdate_ll;
      LinearLayout edusdateLl = ViewBindings.findChildViewById(rootView, id);
      if (edusdateLl == null) {
        break missingId;
      }

      id = R.id.edusdate_edit;
      TextView edusdateEdit = ViewBindings.findChildViewById(rootView, id);
      if (edusdateEdit == null) {
        break missingId;
      }

      id = R.id.eduedate_ll;
      LinearLayout eduedateLl = ViewBindings.findChildViewById(rootView, id);
      if (eduedateLl == null) {
        break missingId;
      }

      id = R.id.eduedate_edit;
      TextView eduedateEdit = ViewBindings.findChildViewById(rootView, id);
      if (eduedateEdit == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      return new FgEducationalExperienceBinding((LinearLayout) rootView, back, edunameEdit, educationLl, educationEdit, specialtyEdit, edusdateLl, edusdateEdit, eduedateLl, eduedateEdit, btn);
    }
    // getResourceName turns the failing id into package:type/entry form. If eduname_edit is the
    // first absent view, the message names it even when later views are missing too, because no
    // later lookup ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
