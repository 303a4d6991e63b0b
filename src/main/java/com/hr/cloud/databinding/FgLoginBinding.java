/*
 * Binds the fg_login layout. inflate or bind produces an instance holding fifteen typed view
 * references, two of them EditText fields and one a CheckBox. bind finds each view by ID in
 * sequence and throws a NullPointerException naming the first ID it cannot find. The container
 * field is not looked up; it is the root view itself cast to ConstraintLayout, so container and
 * getRoot() return the same object.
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

public final class FgLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView changeLoginType;

  /**
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final LinearLayout loginPassword;

  @NonNull
  public final ImageView loginPasswordImg;

  /**
   * Typed as CheckBox, so the caller can read its checked state directly.
   */
  @NonNull
  public final CheckBox loginTip;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final LinearLayout loginUsername;

  @NonNull
  public final TextView loginVerificationCode;

  /**
   * Typed as EditText, so getText() is available on it without a cast; username is typed the same
   * way.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView register;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final EditText username;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FgLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull TextView changeLoginType, @NonNull ConstraintLayout container,
      @NonNull TextView forgetPassword, @NonNull LinearLayout loginPassword,
      @NonNull ImageView loginPasswordImg, @NonNull CheckBox loginTip, @NonNull TextView loginTitle,
      @NonNull LinearLayout loginUsername, @NonNull TextView loginVerificationCode,
      @NonNull EditText password, @NonNull TextView register,
      @NonNull RelativeLayout titleBarLayout, @NonNull EditText username) {
   this.rootView=rootView;
   this.back=back;
   this.btn=btn;
   this.changeLoginType=changeLoginType;
   this.container=container;
   this.forgetPassword=forgetPassword;
   this.loginPassword=loginPassword;
   this.loginPasswordImg=loginPasswordImg;
   this.loginTip=loginTip;
   this.loginTitle=loginTitle;
   this.loginUsername=loginUsername;
   this.loginVerificationCode=loginVerificationCode;
   this.password=password;
   this.register=register;
   this.titleBarLayout=titleBarLayout;
   this.username=username;
 }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
   return rootView;
 }

  @NonNull
  public static FgLoginBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

  /**
   * The parent only supplies layout parameters during inflation, and the root is added by hand
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // Passing false keeps the return value as the inflated root instead of the parent.
   View root=inflater.inflate(R.layout.fg_login, parent, false);
   if(attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

  /**
   * Looks up the views in field order and returns a binding once all are found. For example, with
   * back and btn present but change_login_type absent, the block breaks with id equal to
   * R.id.change_login_type.
   */
  @NonNull
  public static FgLoginBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the error path reports the lookup that failed.
    int id;
    missingId: {
      id=R.id.back;
      ImageView back=ViewBindings.findChildViewById(rootView, id);
      if(back == null) {
       break missingId;
     }

      id=R.id.btn;
      Button btn=ViewBindings.findChildViewById(rootView, id);
      if(btn == null) {
       break missingId;
     }

      id=R.id.change_login_type;
      TextView changeLoginType=ViewBindings.findChildViewById(rootView, id);
      if(changeLoginType == null) {
       break missingId;
     }

      // findChildViewById skips rootView itself, so the root is cast directly instead of looked
      // up. This cast runs before the remaining lookups, so a root of another class fails here
      // with ClassCastException even if later IDs are also missing.
      ConstraintLayout container=(ConstraintLayout) rootView;

      id=R.id.forget_password;
      TextView forgetPassword=ViewBindings.findChildViewById(rootView, id);
      if(forgetPassword == null) {
       break missingId;
     }

      id=R.id.login_password;
      LinearLayout loginPassword=ViewBindings.findChildViewById(rootView, id);
      if(loginPassword == null) {
       break missingId;
     }

      id=R.id.login_password_img;
      ImageView loginPasswordImg=ViewBindings.findChildViewById(rootView, id);
      if(loginPasswordImg == null) {
       break missingId;
     }

      id=R.id.login_tip;
      CheckBox loginTip=ViewBindings.findChildViewById(rootView, id);
      if(loginTip == null) {
       break missingId;
     }

      id=R.id.login_title;
      TextView loginTitle=ViewBindings.findChildViewById(rootView, id);
      if(loginTitle == null) {
       break missingId;
     }

      id=R.id.login_username;
      LinearLayout loginUsername=ViewBindings.findChildViewById(rootView, id);
      if(loginUsername == null) {
       break missingId;
     }

      id=R.id.login_verification_code;
      TextView loginVerificationCode=ViewBindings.findChildViewById(rootView, id);
      if(loginVerificationCode == null) {
       break missingId;
     }

      id=R.id.password;
      EditText password=ViewBindings.findChildViewById(rootView, id);
      if(password == null) {
       break missingId;
     }

      id=R.id.register;
      TextView register=ViewBindings.findChildViewById(rootView, id);
      if(register == null) {
       break missingId;
     }

      id=R.id.titleBarLayout;
      RelativeLayout titleBarLayout=ViewBindings.findChildViewById(rootView, id);
      if(titleBarLayout == null) {
       break missingId;
     }

      id=R.id.username;
      EditText username=ViewBindings.findChildViewById(rootView, id);
      if(username == null) {
       break missingId;
     }

      return new FgLoginBinding((ConstraintLayout) rootView, back, btn, changeLoginType, container,
          forgetPassword, loginPassword, loginPasswordImg, loginTip, loginTitle, loginUsername,
          loginVerificationCode, password, register, titleBarLayout, username);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId=rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
