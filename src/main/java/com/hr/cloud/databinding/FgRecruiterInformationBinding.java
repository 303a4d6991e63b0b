/*
 * Wraps an inflated recruiter-information screen layout and hands its child views to callers as
 * typed, non-null fields. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or calls bind directly on a view tree that already exists.
 * bind looks up every required child by resource ID, stopping at the first one it cannot find, and
 * only builds an instance once all lookups succeed. After that the object is read-only: every
 * field is final and refers to a view inside the tree returned by getRoot.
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
 * Holds no state beyond the view references set once by the constructor, so one instance stays
 * tied to the single inflated tree it was bound from.
 */
public final class FgRecruiterInformationBinding implements ViewBinding {
  /**
   * The top view of the layout; it is the same object that container refers to, because bind casts
   * the root itself rather than searching for a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  /**
   * Same instance as rootView, exposed publicly because the private rootView can otherwise only be
   * reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText departmentEdit;

  @NonNull
  public final LinearLayout departmentLl;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final LinearLayout nicknameLl;

  @NonNull
  public final TextView noticeTv;

  /**
   * Declared as a TextView rather than an EditText, so only the TextView API is reachable through
   * this field without a cast.
   */
  @NonNull
  public final TextView phoneEdit;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final ConstraintLayout photoCl;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final EditText workerEdit;

  @NonNull
  public final LinearLayout workerLl;

  private FgRecruiterInformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull ConstraintLayout container, @NonNull EditText departmentEdit,
      @NonNull LinearLayout departmentLl, @NonNull EditText emailEdit,
      @NonNull LinearLayout emailLl, @NonNull FrameLayout fragmentContainer,
      @NonNull EditText nameEdit, @NonNull LinearLayout nameLl, @NonNull EditText nicknameEdit,
      @NonNull LinearLayout nicknameLl, @NonNull TextView noticeTv, @NonNull TextView phoneEdit,
      @NonNull LinearLayout phoneLl, @NonNull ConstraintLayout photoCl, @NonNull ImageView photoIv,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull EditText workerEdit, @NonNull LinearLayout workerLl) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.container = container;
    this.departmentEdit = departmentEdit;
    this.departmentLl = departmentLl;
    this.emailEdit = emailEdit;
    this.emailLl = emailLl;
    this.fragmentContainer = fragmentContainer;
    this.nameEdit = nameEdit;
    this.nameLl = nameLl;
    this.nicknameEdit = nicknameEdit;
    this.nicknameLl = nicknameLl;
    this.noticeTv = noticeTv;
    this.phoneEdit = phoneEdit;
    this.phoneLl = phoneLl;
    this.photoCl = photoCl;
    this.photoIv = photoIv;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.workerEdit = workerEdit;
    this.workerLl = workerLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, typically the view a fragment or activity hands to the
    // system as its content.
    return rootView;
  }

  @NonNull
  public static FgRecruiterInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root is built without layout params
    // from any parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRecruiterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // always false here; attaching is done by hand below so that bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fg_recruiter_information, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRecruiterInformationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names the view that was
    // missing.
    int id;
    // Labelled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the error at the end; the lookups run in order, and the first missing view ends the
    // search.
    missingId: {
      // The ID is stored before each lookup, not after, so that it is already correct when the
      // null check that follows breaks out.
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

      // No lookup or null check here: the root view itself is the container, and the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.department_edit;
      EditText departmentEdit = ViewBindings.findChildViewById(rootView, id);
      if (departmentEdit == null) {
        break missingId;
      }

      id = R.id.department_ll;
      LinearLayout departmentLl = ViewBindings.findChildViewById(rootView, id);
      if (departmentLl == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.nickname_edit;
      EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.nickname_ll;
      LinearLayout nicknameLl = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLl == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      TextView phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.photo_cl;
      ConstraintLayout photoCl = ViewBindings.findChildViewById(rootView, id);
      if (photoCl == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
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

      id = R.id.worker_edit;
      EditText workerEdit = ViewBindings.findChildViewById(rootView, id);
      if (workerEdit == null) {
        break missingId;
      }

      id = R.id.worker_ll;
      LinearLayout workerLl = ViewBindings.findChildViewById(rootView, id);
      if (workerLl == null) {
        break missingId;
      }

      // Reached only if all twenty lookups succeeded; the root is cast again for the private
      // rootView field, giving the same object as container.
      return new FgRecruiterInformationBinding((ConstraintLayout) rootView, back, btn, container,
          departmentEdit, departmentLl, emailEdit, emailLl, fragmentContainer, nameEdit, nameLl,
          nicknameEdit, nicknameLl, noticeTv, phoneEdit, phoneLl, photoCl, photoIv, titleBarLayout,
          titleRightView, workerEdit, workerLl);
    }
    // Example: if every view up to emailEdit is found but email_ll is absent, id still equals
    // R.id.email_ll, and getResourceName turns it into a "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException naming the missing view, so a layout that drifts from this
    // class fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
