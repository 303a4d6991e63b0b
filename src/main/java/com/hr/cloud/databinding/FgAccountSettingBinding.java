/*
 * Inflates the fg_account_setting layout and binds eight descendants under a LinearLayout root: an
 * ImageView, three TextViews, three LinearLayouts and a RelativeLayout. Either inflate overload
 * produces a detached or attached root and passes it to bind. bind resolves every id in a fixed
 * sequence and refuses to build the holder if any is absent. Each field is final and non-null, so
 * consumers can use them without further checks.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btnUnRegister;

  /**
   * This is a descendant LinearLayout found by id, separate from the root, as are ll2 and ll3.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  private FgAccountSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btn, @NonNull TextView btnUnRegister, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.btnUnRegister = btnUnRegister;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must place getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent only influences layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fg_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgAccountSettingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run back, btn, btnUnRegister, ll1, ll2, ll3, titleBarLayout, titleRightView. When
      // several ids are absent, the exception reports the earliest in this order.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnUnRegister;
      TextView btnUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnUnRegister == null) {
        break missingId;
      }

      id = R.id.ll1;
      // The assignment fixes the expected type. A view with id ll1 that is not a LinearLayout
      // throws ClassCastException here rather than being reported as missing.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // titleBarLayout is checked after the three containers, so a layout lacking both ll2 and
      // titleBarLayout reports ll2.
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

      // The root is cast to LinearLayout only after all eight lookups pass, so a wrong root type
      // surfaces here as ClassCastException.
      return new FgAccountSettingBinding((LinearLayout) rootView, back, btn, btnUnRegister, ll1,
          ll2, ll3, titleBarLayout, titleRightView);
    }
    // The exception message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
