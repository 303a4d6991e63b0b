/*
 * Inflates the fg_edit_self_evaluation layout, or wraps a copy that is already inflated, and
 * exposes its LinearLayout root and six child views as typed final fields. Both inflate overloads
 * end in bind. bind is the only caller of the private constructor, so a binding exists only when
 * every view was found. bind searches the ids in a fixed order and stops at the first one that is
 * absent.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

/** Typed references into the fg_edit_self_evaluation layout. */
public final class FgEditSelfEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final EditText edt1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final Button btn;

  /**
   * Only bind calls this, and only after all six lookups succeed, so every field is non-null for
   * the binding's whole life.
   */
  private FgEditSelfEvaluationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView tvTitle, @NonNull TextView titleRightView, @NonNull EditText edt1, @NonNull TextView tv1, @NonNull Button btn) {
    this.rootView = rootView;
    this.back = back;
    this.tvTitle = tvTitle;
    this.titleRightView = titleRightView;
    this.edt1 = edt1;
    this.tv1 = tv1;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgEditSelfEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgEditSelfEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from parent and still return the root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fg_edit_self_evaluation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgEditSelfEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.titleRightView;
      TextView titleRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightView == null) {
        break missingId;
      }

      id = R.id.edt1;
      EditText edt1 = ViewBindings.findChildViewById(rootView, id);
      if (edt1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups, so a root of another type throws
      // ClassCastException even when every child exists.
      return new FgEditSelfEvaluationBinding((LinearLayout) rootView, back, tvTitle, titleRightView, edt1, tv1, btn);
    }
    // id still holds the lookup that failed; if tv1 and btn are both absent, the message names
    // tv1, because the block is left before btn is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
