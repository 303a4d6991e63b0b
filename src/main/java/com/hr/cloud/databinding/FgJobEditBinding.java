/*
 * Binds the fg_job_edit layout to typed view references. Inflate creates the view tree from
 * R.layout.fg_job_edit and hands its root to bind, which looks up each required child by id and
 * passes them all to the private constructor. Every public field is final and set once, so a
 * FgJobEditBinding exists only when each looked-up view was found under the root. If any id is
 * absent, bind throws a NullPointerException naming that id instead of returning a partial
 * binding. The root must be a ConstraintLayout, because bind casts it both for rootView and for
 * container.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FgJobEditBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it, and container refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView etCity;

  @NonNull
  public final TextView etEducation;

  @NonNull
  public final TextView etHy;

  /**
   * etInfo and etJobName are the only fields typed as EditText; the other et-prefixed fields are
   * exposed as TextView, so only these two offer EditText methods without a cast.
   */
  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etJobName;

  @NonNull
  public final TextView etPost;

  @NonNull
  public final TextView etSalary;

  @NonNull
  public final TextView etType;

  @NonNull
  public final TextView etWorkExp;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEdu;

  @NonNull
  public final LinearLayout llHy;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWorkExp;

  @NonNull
  public final LinearLayout selectIdentityTalent;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view; the constructor just stores the references.
   */
  private FgJobEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnDelete, @NonNull Button btnSave, @NonNull ConstraintLayout container,
      @NonNull TextView etCity, @NonNull TextView etEducation, @NonNull TextView etHy,
      @NonNull EditText etInfo, @NonNull EditText etJobName, @NonNull TextView etPost,
      @NonNull TextView etSalary, @NonNull TextView etType, @NonNull TextView etWorkExp,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llEdu, @NonNull LinearLayout llHy,
      @NonNull LinearLayout llPost, @NonNull LinearLayout llSalary, @NonNull LinearLayout llType,
      @NonNull LinearLayout llWorkExp, @NonNull LinearLayout selectIdentityTalent,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.container = container;
    this.etCity = etCity;
    this.etEducation = etEducation;
    this.etHy = etHy;
    this.etInfo = etInfo;
    this.etJobName = etJobName;
    this.etPost = etPost;
    this.etSalary = etSalary;
    this.etType = etType;
    this.etWorkExp = etWorkExp;
    this.llCity = llCity;
    this.llEdu = llEdu;
    this.llHy = llHy;
    this.llPost = llPost;
    this.llSalary = llSalary;
    this.llType = llType;
    this.llWorkExp = llWorkExp;
    this.selectIdentityTalent = selectIdentityTalent;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FgJobEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgJobEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that a given parent only supplies layout params; with true,
    // inflate would return the parent, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.fg_job_edit, parent, false);
    // Passing attachToParent true with a null parent makes parent.addView throw a
    // NullPointerException, so that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; lookups search only below rootView, and
   * each failed check leaves id set to the id just tried.
   */
  @NonNull
  public static FgJobEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no descendant of rootView has the id. Its generic
      // result is cast to ImageView here, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type fails here with
      // ClassCastException, but only after back, btnDelete and btnSave were found, since those
      // checks run first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.etCity;
      TextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEducation;
      TextView etEducation = ViewBindings.findChildViewById(rootView, id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.etHy;
      TextView etHy = ViewBindings.findChildViewById(rootView, id);
      if (etHy == null) {
        break missingId;
      }

      id = R.id.etInfo;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.etJobName;
      EditText etJobName = ViewBindings.findChildViewById(rootView, id);
      if (etJobName == null) {
        break missingId;
      }

      id = R.id.etPost;
      TextView etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.etSalary;
      TextView etSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSalary == null) {
        break missingId;
      }

      id = R.id.etType;
      TextView etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.etWorkExp;
      TextView etWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (etWorkExp == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llEdu;
      LinearLayout llEdu = ViewBindings.findChildViewById(rootView, id);
      if (llEdu == null) {
        break missingId;
      }

      id = R.id.llHy;
      LinearLayout llHy = ViewBindings.findChildViewById(rootView, id);
      if (llHy == null) {
        break missingId;
      }

      id = R.id.llPost;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.llSalary;
      LinearLayout llSalary = ViewBindings.findChildViewById(rootView, id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.llWorkExp;
      LinearLayout llWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (llWorkExp == null) {
        break missingId;
      }

      // This layout id is written with underscores while the field is camel case; every other id
      // in this method matches its field name exactly.
      id = R.id.select_identity_talent;
      LinearLayout selectIdentityTalent = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentityTalent == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded, so every reference handed to the constructor is
      // non-null.
      return new FgJobEditBinding((ConstraintLayout) rootView, back, btnDelete, btnSave, container,
          etCity, etEducation, etHy, etInfo, etJobName, etPost, etSalary, etType, etWorkExp, llCity,
          llEdu, llHy, llPost, llSalary, llType, llWorkExp, selectIdentityTalent, titleBarLayout,
          titleRightView, tvTitle);
    }
    // id still holds the first missing view's id, and getResourceName turns it into a
    // package:type/entry string. For example, with back, btnDelete and btnSave present but etCity
    // absent, the message ends in the entry for id/etCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
