/*
 * Gives typed, final references to 25 views of the fg_my_base_info layout, plus its LinearLayout
 * root. Construction always runs through bind. The inflate overloads inflate
 * R.layout.fg_my_base_info and pass the root in, and bind resolves each required id in a fixed
 * order before it calls the private constructor. If any id is absent, binding aborts with a
 * NullPointerException that names the first missing id. No partly filled instance is ever
 * returned. Callers place the tree through getRoot and reach individual views through the public
 * fields.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

/**
 * The constructor fills every field once, so holding this object keeps all 26 views reachable for
 * as long as the reference lives.
 */
public final class FgMyBaseInfoBinding implements ViewBinding {
  /**
   * This is the inflated root itself, not a lookup result. The cast in bind requires the layout's
   * top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This field is declared as TextView, and so are educationEdit, experienceEdit, nameEdit,
   * nicknameEdit, phoneEdit and regionEdit. Code using them gets only TextView methods unless it
   * casts.
   */
  @NonNull
  public final TextView birthdayEdit;

  @NonNull
  public final RelativeLayout birthdayLl;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView educationEdit;

  @NonNull
  public final RelativeLayout educationLl;

  @NonNull
  public final TextView experienceEdit;

  @NonNull
  public final RelativeLayout experienceLl;

  @NonNull
  public final ImageView headerImg;

  /**
   * llName and rlName are separate views with separate ids and different types: a LinearLayout and
   * a RelativeLayout. llNickName and rlNickName follow the same pattern.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final TextView nicknameEdit;

  @NonNull
  public final TextView phoneEdit;

  @NonNull
  public final TextView regionEdit;

  @NonNull
  public final RelativeLayout regionLl;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final LinearLayout selectIdentityTalent;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvSex;

  /**
   * bind passes the views in the same order as the field declarations. Many parameters share a
   * type, so swapping two TextView or RelativeLayout arguments would still compile. Any edit must
   * keep the positions aligned with the fields.
   */
  private FgMyBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView birthdayEdit, @NonNull RelativeLayout birthdayLl, @NonNull Button btn,
      @NonNull TextView educationEdit, @NonNull RelativeLayout educationLl,
      @NonNull TextView experienceEdit, @NonNull RelativeLayout experienceLl,
      @NonNull ImageView headerImg, @NonNull LinearLayout llName, @NonNull LinearLayout llNickName,
      @NonNull TextView nameEdit, @NonNull TextView nicknameEdit, @NonNull TextView phoneEdit,
      @NonNull TextView regionEdit, @NonNull RelativeLayout regionLl,
      @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNickName, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlPhoto, @NonNull LinearLayout selectIdentityTalent,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.back = back;
    this.birthdayEdit = birthdayEdit;
    this.birthdayLl = birthdayLl;
    this.btn = btn;
    this.educationEdit = educationEdit;
    this.educationLl = educationLl;
    this.experienceEdit = experienceEdit;
    this.experienceLl = experienceLl;
    this.headerImg = headerImg;
    this.llName = llName;
    this.llNickName = llNickName;
    this.nameEdit = nameEdit;
    this.nicknameEdit = nicknameEdit;
    this.phoneEdit = phoneEdit;
    this.regionEdit = regionEdit;
    this.regionLl = regionLl;
    this.rlGender = rlGender;
    this.rlName = rlName;
    this.rlNickName = rlNickName;
    this.rlPhone = rlPhone;
    this.rlPhoto = rlPhoto;
    this.selectIdentityTalent = selectIdentityTalent;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvSex = tvSex;
  }

  /**
   * Returns the exact LinearLayout that bind received, so adding it to a parent moves the whole
   * bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so LayoutInflater cannot build layout params for the
   * root from a parent. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FgMyBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, so parent only shapes layout params. Attachment happens
   * through the explicit addView. With attachToParent true and a null parent, addView throws a
   * NullPointerException after inflation has run.
   */
  @NonNull
  public static FgMyBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_my_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree that contains all 25 ids with views of the declared types. A view
   * of the wrong type at a matching id throws ClassCastException at its assignment rather than
   * reaching the missing-id path.
   */
  @NonNull
  public static FgMyBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a null result breaks out with id naming the failing
    // view. With this order, a tree missing both header_img and tvSex reports header_img, and the
    // later lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.birthdayEdit;
      TextView birthdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEdit == null) {
        break missingId;
      }

      id = R.id.birthdayLl;
      RelativeLayout birthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLl == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.educationEdit;
      TextView educationEdit = ViewBindings.findChildViewById(rootView, id);
      if (educationEdit == null) {
        break missingId;
      }

      id = R.id.educationLl;
      RelativeLayout educationLl = ViewBindings.findChildViewById(rootView, id);
      if (educationLl == null) {
        break missingId;
      }

      id = R.id.experienceEdit;
      TextView experienceEdit = ViewBindings.findChildViewById(rootView, id);
      if (experienceEdit == null) {
        break missingId;
      }

      id = R.id.experienceLl;
      RelativeLayout experienceLl = ViewBindings.findChildViewById(rootView, id);
      if (experienceLl == null) {
        break missingId;
      }

      // The resource is header_img but the field is headerImg. The R.id name must match the layout
      // exactly; a renamed id leaves this reference pointing at an unknown symbol, and the build
      // fails.
      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      TextView nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nicknameEdit;
      TextView nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      TextView phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.regionEdit;
      TextView regionEdit = ViewBindings.findChildViewById(rootView, id);
      if (regionEdit == null) {
        break missingId;
      }

      id = R.id.regionLl;
      RelativeLayout regionLl = ViewBindings.findChildViewById(rootView, id);
      if (regionLl == null) {
        break missingId;
      }

      id = R.id.rlGender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlNickName;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      // Another snake_case id mapped to a camelCase field, selectIdentityTalent. This view is a
      // LinearLayout, unlike the RelativeLayout rows around it.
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

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only after all 25 lookups have succeeded. The root is cast here, after the
      // lookups, so a wrong root type surfaces as ClassCastException, not as the missing-id
      // message.
      return new FgMyBaseInfoBinding((LinearLayout) rootView, back, birthdayEdit, birthdayLl, btn,
          educationEdit, educationLl, experienceEdit, experienceLl, headerImg, llName, llNickName,
          nameEdit, nicknameEdit, phoneEdit, regionEdit, regionLl, rlGender, rlName, rlNickName,
          rlPhone, rlPhoto, selectIdentityTalent, titleBarLayout, titleRightView, tvSex);
    }
    // Reached only through a break. The id last assigned is turned into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
