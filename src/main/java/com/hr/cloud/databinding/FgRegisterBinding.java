/*
 * Binds the registration screen layout, giving typed, non-null access to its username, password
 * and verification-code inputs, its agreement checkbox and links, and its title bar. Both inflate
 * overloads inflate the layout and pass the root to bind; bind can also be called on an existing
 * tree. bind resolves each required child by ID in a fixed order and throws at the first one
 * missing, so an instance only exists when the whole layout matched. All fields are final and set
 * once in the private constructor.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Every field points into the one view tree this instance was bound from; nothing is re-resolved
 * later, so a replaced child view is not picked up.
 */
public final class FgRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, shared with the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Refers to the root itself, not to a child found by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final LinearLayout loginPassword;

  @NonNull
  public final LinearLayout loginPassword2;

  /**
   * Typed as a CheckBox, so its checked state is read through the CompoundButton API on this
   * field.
   */
  @NonNull
  public final CheckBox loginTip;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final LinearLayout loginUsername;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password2;

  @NonNull
  public final Button register;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout verificationCode;

  @NonNull
  public final EditText verificationCodeEdit;

  private FgRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout container, @NonNull TextView getVerificationCode,
      @NonNull LinearLayout loginPassword, @NonNull LinearLayout loginPassword2,
      @NonNull CheckBox loginTip, @NonNull TextView loginTitle,
      @NonNull LinearLayout loginUsername, @NonNull EditText password,
      @NonNull EditText password2, @NonNull Button register,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvAnd, @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol,
      @NonNull EditText username, @NonNull LinearLayout verificationCode,
      @NonNull EditText verificationCodeEdit) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.getVerificationCode = getVerificationCode;
    this.loginPassword = loginPassword;
    this.loginPassword2 = loginPassword2;
    this.loginTip = loginTip;
    this.loginTitle = loginTitle;
    this.loginUsername = loginUsername;
    this.password = password;
    this.password2 = password2;
    this.register = register;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvAnd = tvAnd;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.username = username;
    this.verificationCode = verificationCode;
    this.verificationCodeEdit = verificationCodeEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned root is what a hosting fragment would return from its view-creation callback.
    return rootView;
  }

  @NonNull
  public static FgRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no layout params from a container
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps its return value equal to the layout root;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fg_register, parent, false);
    // Requires a non-null parent when true, because addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRegisterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it carries the ID of the view that could not
    // be found.
    int id;
    // Any null lookup breaks out of this labelled block straight to the error after it; later
    // lookups are then not attempted.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself serves as the container; it is cast without any search, so a root of
      // another type fails with ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The first ID set after the cast, so a missing get_verification_code view is reported under
      // its own ID, not under the back ID from the previous step.
      id = R.id.get_verification_code;
      TextView getVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.login_password;
      LinearLayout loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_2;
      LinearLayout loginPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword2 == null) {
        break missingId;
      }

      id = R.id.login_tip;
      CheckBox loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_username;
      LinearLayout loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_2;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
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

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verification_code;
      LinearLayout verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_code_edit;
      EditText verificationCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEdit == null) {
        break missingId;
      }

      // Runs only after all eighteen child lookups succeeded.
      return new FgRegisterBinding((ConstraintLayout) rootView, back, container, getVerificationCode,
          loginPassword, loginPassword2, loginTip, loginTitle, loginUsername, password, password2,
          register, titleBarLayout, titleRightView, tvAnd, tvPrivacy, tvProtocol, username,
          verificationCode, verificationCodeEdit);
    }
    // Example: if tvAnd is found but tvPrivacy is not, id is R.id.tvPrivacy here, and
    // getResourceName yields its "package:id/tvPrivacy"-style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as a NullPointerException carrying the resource name of the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
