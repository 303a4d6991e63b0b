/*
 * Binds a form layout made of a back image, a button, three EditText fields, three TextViews, a
 * FrameLayout, four LinearLayouts and a title bar, each kept as a final public field. inflate
 * creates the view tree from the layout resource and forwards the root to bind, which can also be
 * used on an existing tree. bind finds fourteen children by id in a fixed order, takes the root
 * itself as the container field, and builds the object only once every child is found. A missing
 * child ends binding with a NullPointerException naming its resource id.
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

/**
 * container and getRoot refer to the same ConstraintLayout, so either can be used wherever the
 * root is needed.
 */
public final class FgWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText companyEdit;

  /**
   * Holds the root view rather than a child; it is the only field set without an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout selectIdentityTalent;

  @NonNull
  public final EditText systemPostEdit;

  @NonNull
  public final LinearLayout systemPostLl;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  /**
   * Typed as TextView rather than EditText, unlike companyEdit and workcontentEdit, so code using
   * this field gets only TextView methods; workStartDateEdit is typed the same way.
   */
  @NonNull
  public final TextView workEndDateEdit;

  @NonNull
  public final LinearLayout workEndDateLl;

  @NonNull
  public final TextView workStartDateEdit;

  @NonNull
  public final LinearLayout workStartDateLl;

  @NonNull
  public final EditText workcontentEdit;

  /**
   * Called only from bind, where container and rootView receive the same object; the same-typed
   * LinearLayout, EditText and TextView parameters must stay in this order, since swapping them
   * still compiles.
   */
  private FgWorkExperienceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull EditText companyEdit, @NonNull ConstraintLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout selectIdentityTalent,
      @NonNull EditText systemPostEdit, @NonNull LinearLayout systemPostLl,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView workEndDateEdit, @NonNull LinearLayout workEndDateLl,
      @NonNull TextView workStartDateEdit, @NonNull LinearLayout workStartDateLl,
      @NonNull EditText workcontentEdit) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.companyEdit = companyEdit;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.selectIdentityTalent = selectIdentityTalent;
    this.systemPostEdit = systemPostEdit;
    this.systemPostLl = systemPostLl;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.workEndDateEdit = workEndDateEdit;
    this.workEndDateLl = workEndDateLl;
    this.workStartDateEdit = workStartDateEdit;
    this.workStartDateLl = workStartDateLl;
    this.workcontentEdit = workcontentEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static FgWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false on the inflater so the returned view is the new root; with
   * attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FgWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout: it is cast twice, once for container and once for the
   * constructor call, and the first cast runs after only three lookups.
   */
  @NonNull
  public static FgWorkExperienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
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

      id = R.id.companyEdit;
      EditText companyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a root of another type that has back, btn and
      // companyEdit fails with ClassCastException before fragment_container is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Ids mix styles, such as fragment_container, systemPost_edit and workcontentEdit; fields
      // drop underscores and capitalise the next letter, so systemPost_edit becomes
      // systemPostEdit.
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

      id = R.id.systemPost_edit;
      EditText systemPostEdit = ViewBindings.findChildViewById(rootView, id);
      if (systemPostEdit == null) {
        break missingId;
      }

      id = R.id.systemPost_ll;
      LinearLayout systemPostLl = ViewBindings.findChildViewById(rootView, id);
      if (systemPostLl == null) {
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

      // The lookup's generic result takes the local's type, so this view is only required to be a
      // TextView.
      id = R.id.workEndDate_edit;
      TextView workEndDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (workEndDateEdit == null) {
        break missingId;
      }

      id = R.id.workEndDate_ll;
      LinearLayout workEndDateLl = ViewBindings.findChildViewById(rootView, id);
      if (workEndDateLl == null) {
        break missingId;
      }

      id = R.id.workStartDate_edit;
      TextView workStartDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (workStartDateEdit == null) {
        break missingId;
      }

      id = R.id.workStartDate_ll;
      LinearLayout workStartDateLl = ViewBindings.findChildViewById(rootView, id);
      if (workStartDateLl == null) {
        break missingId;
      }

      id = R.id.workcontentEdit;
      EditText workcontentEdit = ViewBindings.findChildViewById(rootView, id);
      if (workcontentEdit == null) {
        break missingId;
      }

      // Reached with all fourteen looked-up views non-null; the root is passed twice, as rootView
      // and as container.
      return new FgWorkExperienceBinding((ConstraintLayout) rootView, back, btn, companyEdit,
          container, fragmentContainer, selectIdentityTalent, systemPostEdit, systemPostLl,
          titleBarLayout, titleRightView, workEndDateEdit, workEndDateLl, workStartDateEdit,
          workStartDateLl, workcontentEdit);
    }
    // id is the last value assigned before the break, so the message names exactly the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
