/*
 * Binds the fg_unregister layout, exposing its back image, the two text views btn1 and btn2,
 * loginTip and the title bar views as final fields. The inflate methods create the view tree and
 * then delegate to bind. bind checks six required children by id and either returns a fully
 * populated instance or throws, naming the first missing view. The root is cast to
 * ConstraintLayout, so the layout must use one as its top element.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgUnregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private FgUnregisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView loginTip,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.loginTip = loginTip;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below, and only when
    // asked. Asking for it with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fg_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgUnregisterBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so after a break it identifies
    // the missing child. For example, if loginTip is missing, the message reports loginTip's
    // resource name.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.loginTip;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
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

      // This cast throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new FgUnregisterBinding((ConstraintLayout) rootView, back, btn1, btn2, loginTip,
          titleBarLayout, titleRightView);
    }
    // Only a break reaches this point; the resource name makes the error readable instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
