/*
 * Gives typed access to the views of the retrieve password layout, whose root is a
 * ConstraintLayout. inflate inflates that layout and passes it to bind, which finds eight children
 * in a fixed order and also exposes the root a second time as container. The private constructor
 * receives them only when every lookup succeeds; otherwise a NullPointerException naming the first
 * missing id is thrown.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgRetrievePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  /**
   * Not a separate child: bind sets it to the cast root, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvGetCode;

  private FgRetrievePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull ConstraintLayout container, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.container = container;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root. When attachToParent is true, addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fg_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRetrievePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      // The root doubles as container, so there is no lookup or break here. A root that is not a
      // ConstraintLayout throws ClassCastException at this line, after back and btn were found but
      // before the edit fields are searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The three EditTexts share a type, so their lookup results must go to the matching
      // constructor arguments. An exchanged pair would compile and bind the wrong field.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The root is cast again for rootView. By now the earlier cast has succeeded, so this one
      // cannot fail.
      return new FgRetrievePasswordBinding((ConstraintLayout) rootView, back, btn, container,
          etCode, etPhone, etPwd, titleBarLayout, titleRightView, tvGetCode);
    }
    // Reached only through a break, so id names the failed lookup. container never sets id because
    // it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
