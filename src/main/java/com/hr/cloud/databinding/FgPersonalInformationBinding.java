/*
 * Gives typed access to the views of the fg_personal_information layout, including its EditText
 * and TextView fields. Either inflate overload builds the layout and passes its root to bind. bind
 * can also take a root inflated elsewhere. It looks up each required child by id in a fixed order
 * and gives them all to the private constructor, whose final fields tie one instance to one view
 * tree. The first required child found missing stops the process with an exception that names its
 * id, so a caller never gets a partly filled binding.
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
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView birthdayEdit;

  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView educationEdit;

  @NonNull
  public final LinearLayout educationLl;

  @NonNull
  public final TextView experienceEdit;

  @NonNull
  public final LinearLayout experienceLl;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView regionEdit;

  @NonNull
  public final LinearLayout regionLl;

  @NonNull
  public final LinearLayout rlPhoto;

  @NonNull
  public final LinearLayout selectIdentityTalent;

  @NonNull
  public final TextView sexNan;

  @NonNull
  public final TextView sexNv;

  @NonNull
  public final LinearLayout sexSelect;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final RelativeLayout tipsTop;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  private FgPersonalInformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView birthdayEdit, @NonNull LinearLayout birthdayLl, @NonNull Button btn,
      @NonNull ConstraintLayout container, @NonNull TextView educationEdit,
      @NonNull LinearLayout educationLl, @NonNull TextView experienceEdit,
      @NonNull LinearLayout experienceLl, @NonNull ImageView headerImg,
      @NonNull Space marginSpacer, @NonNull EditText nameEdit, @NonNull EditText nicknameEdit,
      @NonNull EditText phoneEdit, @NonNull LinearLayout phoneLl, @NonNull TextView regionEdit,
      @NonNull LinearLayout regionLl, @NonNull LinearLayout rlPhoto,
      @NonNull LinearLayout selectIdentityTalent, @NonNull TextView sexNan,
      @NonNull TextView sexNv, @NonNull LinearLayout sexSelect, @NonNull TextView tips1,
      @NonNull ImageView tipsImg, @NonNull RelativeLayout tipsTop,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.birthdayEdit = birthdayEdit;
    this.birthdayLl = birthdayLl;
    this.btn = btn;
    this.container = container;
    this.educationEdit = educationEdit;
    this.educationLl = educationLl;
    this.experienceEdit = experienceEdit;
    this.experienceLl = experienceLl;
    this.headerImg = headerImg;
    this.marginSpacer = marginSpacer;
    this.nameEdit = nameEdit;
    this.nicknameEdit = nicknameEdit;
    this.phoneEdit = phoneEdit;
    this.phoneLl = phoneLl;
    this.regionEdit = regionEdit;
    this.regionLl = regionLl;
    this.rlPhoto = rlPhoto;
    this.selectIdentityTalent = selectIdentityTalent;
    this.sexNan = sexNan;
    this.sexNv = sexNv;
    this.sexSelect = sexSelect;
    this.tips1 = tips1;
    this.tipsImg = tipsImg;
    this.tipsTop = tipsTop;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a parent, if given, only supplies layout
    // params, and the addView below attaches it. Setting attachToParent to true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fg_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so with attachToParent true the returned views are already in
    // the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static FgPersonalInformationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById returns the view typed as this variable. A view with a matching id but a
      // different class throws ClassCastException and is not reported as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.birthday_edit;
      TextView birthdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEdit == null) {
        break missingId;
      }

      id = R.id.birthday_ll;
      LinearLayout birthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLl == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root is cast only after back, birthday_edit, birthday_ll and btn are found. A root
      // that is not a ConstraintLayout therefore throws ClassCastException here only when those
      // four lookups pass; otherwise the missing-view exception comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.education_edit;
      TextView educationEdit = ViewBindings.findChildViewById(rootView, id);
      if (educationEdit == null) {
        break missingId;
      }

      id = R.id.education_ll;
      LinearLayout educationLl = ViewBindings.findChildViewById(rootView, id);
      if (educationLl == null) {
        break missingId;
      }

      id = R.id.experience_edit;
      TextView experienceEdit = ViewBindings.findChildViewById(rootView, id);
      if (experienceEdit == null) {
        break missingId;
      }

      id = R.id.experience_ll;
      LinearLayout experienceLl = ViewBindings.findChildViewById(rootView, id);
      if (experienceLl == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.name_edit;
      // nameEdit, nicknameEdit and phoneEdit are typed EditText, so a layout that gives any of
      // these ids to a plain TextView fails the cast at its lookup.
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.region_edit;
      TextView regionEdit = ViewBindings.findChildViewById(rootView, id);
      if (regionEdit == null) {
        break missingId;
      }

      id = R.id.region_ll;
      LinearLayout regionLl = ViewBindings.findChildViewById(rootView, id);
      if (regionLl == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      LinearLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.select_identity_talent;
      LinearLayout selectIdentityTalent = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentityTalent == null) {
        break missingId;
      }

      id = R.id.sex_nan;
      TextView sexNan = ViewBindings.findChildViewById(rootView, id);
      if (sexNan == null) {
        break missingId;
      }

      id = R.id.sex_nv;
      TextView sexNv = ViewBindings.findChildViewById(rootView, id);
      if (sexNv == null) {
        break missingId;
      }

      id = R.id.sex_select;
      LinearLayout sexSelect = ViewBindings.findChildViewById(rootView, id);
      if (sexSelect == null) {
        break missingId;
      }

      id = R.id.tips_1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_img;
      ImageView tipsImg = ViewBindings.findChildViewById(rootView, id);
      if (tipsImg == null) {
        break missingId;
      }

      id = R.id.tips_top;
      RelativeLayout tipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tipsTop == null) {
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

      // Reached only once all lookups passed. This second cast of the root cannot fail, because it
      // already succeeded for container.
      return new FgPersonalInformationBinding((ConstraintLayout) rootView, back, birthdayEdit,
          birthdayLl, btn, container, educationEdit, educationLl, experienceEdit, experienceLl,
          headerImg, marginSpacer, nameEdit, nicknameEdit, phoneEdit, phoneLl, regionEdit, regionLl,
          rlPhoto, selectIdentityTalent, sexNan, sexNv, sexSelect, tips1, tipsImg, tipsTop,
          titleBarLayout, titleRightView);
    }
    // Looks up the resource name of the id left by the failed lookup, so the message shows the
    // view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
