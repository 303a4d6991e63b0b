/*
 * Holds typed references to the views of the fg_modify_pwd layout, whose root is a LinearLayout.
 * Both inflate overloads inflate R.layout.fg_modify_pwd and pass its root to bind. bind looks up
 * thirteen views by id in a fixed order and gives them, with the root, to the private constructor.
 * If any id is absent, binding stops at the first missing view and throws a NullPointerException
 * that names it, so a returned instance always has every field set. All fields are final and are
 * set once.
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

public final class FgModifyPwdBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns, not a copy. It is never looked up by id; bind
   * casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  /**
   * etPwd1, etPwd2 and etPwdOld are three separate EditTexts, each found by its own id. A missing
   * one is reported by its resource name, for example et_pwd_1.
   */
  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etPwdOld;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each argument is a
   * real view.
   */
  private FgModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull EditText etPwd1, @NonNull EditText etPwd2,
      @NonNull EditText etPwdOld, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwdOld = etPwdOld;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and attachToParent false.
   * LayoutInflater then has no parent from which to build the root's layout params, and the root
   * is attached nowhere until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static FgModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so it uses parent only to build layout params and never
   * attaches. The explicit addView then attaches once. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static FgModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose descendants carry all thirteen ids with views of the
   * declared types. A view of the wrong type at a matching id fails with ClassCastException at its
   * assignment, not with the missing-id message.
   */
  @NonNull
  public static FgModifyPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before the lookup, so a null result breaks out with id still
    // naming the culprit. If both back and tv3 were absent, the sequence stops at back, reports
    // back, and never checks tv3.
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

      id = R.id.et_pwd_1;
      EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd_2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_pwd_old;
      EditText etPwdOld = ViewBindings.findChildViewById(rootView, id);
      if (etPwdOld == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root's type is first checked by this
      // cast, so a non-LinearLayout root throws ClassCastException only once every child has been
      // found.
      return new FgModifyPwdBinding((LinearLayout) rootView, back, btn, etPwd1, etPwd2, etPwdOld,
          iv, iv2, iv3, titleBarLayout, titleRightView, tv1, tv2, tv3);
    }
    // This runs only through a break from the block above. getResourceName turns the numeric id
    // into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
