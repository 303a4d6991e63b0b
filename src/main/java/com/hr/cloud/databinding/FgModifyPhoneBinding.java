/*
 * Binds the fg_modify_phone layout, whose root is a LinearLayout, and exposes eight child views,
 * including two EditText inputs and the current-phone TextView. bind looks each view up by ID and
 * throws a NullPointerException naming the first missing ID. Only after all eight are found does
 * it cast the root and build the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgModifyPhoneBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind's final cast needs a
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvCurrentPhone;

  /**
   * A TextView rather than a Button; a caller makes it respond to taps through setOnClickListener.
   */
  @NonNull
  public final TextView tvGetCode;

  private FgModifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvCurrentPhone, @NonNull TextView tvGetCode) {
   this.rootView=rootView;
   this.back=back;
   this.btn=btn;
   this.etCode=etCode;
   this.etPhone=etPhone;
   this.titleBarLayout=titleBarLayout;
   this.titleRightView=titleRightView;
   this.tvCurrentPhone=tvCurrentPhone;
   this.tvGetCode=tvGetCode;
 }

  @Override
  @NonNull
  public LinearLayout getRoot() {
   return rootView;
 }

  @NonNull
  public static FgModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

  /**
   * The parent only supplies layout parameters during inflation, and the root is added by hand
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FgModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // false keeps the returned view as the layout root instead of the parent.
   View root=inflater.inflate(R.layout.fg_modify_phone, parent, false);
   if(attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

  /**
   * Checks the views in field order. For example, if back, btn and et_code exist but et_phone does
   * not, the block breaks with id equal to R.id.et_phone and no instance is built.
   */
  @NonNull
  public static FgModifyPhoneBinding bind(@NonNull View rootView) {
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

      id=R.id.et_code;
      EditText etCode=ViewBindings.findChildViewById(rootView, id);
      if(etCode == null) {
       break missingId;
     }

      id=R.id.et_phone;
      EditText etPhone=ViewBindings.findChildViewById(rootView, id);
      if(etPhone == null) {
       break missingId;
     }

      id=R.id.titleBarLayout;
      RelativeLayout titleBarLayout=ViewBindings.findChildViewById(rootView, id);
      if(titleBarLayout == null) {
       break missingId;
     }

      id=R.id.titleRightView;
      TextView titleRightView=ViewBindings.findChildViewById(rootView, id);
      if(titleRightView == null) {
       break missingId;
     }

      id=R.id.tvCurrentPhone;
      TextView tvCurrentPhone=ViewBindings.findChildViewById(rootView, id);
      if(tvCurrentPhone == null) {
       break missingId;
     }

      id=R.id.tvGetCode;
      TextView tvGetCode=ViewBindings.findChildViewById(rootView, id);
      if(tvGetCode == null) {
       break missingId;
     }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FgModifyPhoneBinding((LinearLayout) rootView, back, btn, etCode, etPhone,
          titleBarLayout, titleRightView, tvCurrentPhone, tvGetCode);
    }
    // Resolves the failed ID to its package:id/entry name for the exception message.
    String missingId=rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
