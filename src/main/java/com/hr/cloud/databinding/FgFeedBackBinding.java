/*
 * Inflates the fg_feed_back layout, or wraps a copy that is already inflated, and exposes its
 * LinearLayout root and seven child views as final fields. Every path ends in bind, the sole
 * caller of the private constructor, so an instance exists only once all seven lookups have
 * succeeded. The fields carry no annotations, yet they only ever hold the non-null views that bind
 * passes in.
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

/**
 * Holds one view per id in the fg_feed_back layout; the root is a LinearLayout.
 */
public final class FgFeedBackBinding implements ViewBinding {

  public final ImageView back;

  public final Button btn;

  public final EditText edt1;

  public final EditText etLink;

  public final TextView titleRightView;

  public final TextView tvNum;

  public final TextView tvPhone;

  /**
   * This is the same view given to bind. getRoot hands it back, and this view, not a child, is
   * what a caller adds to a container.
   */
  private final LinearLayout rootView;

  private FgFeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull Button btn, @NonNull EditText edt1, @NonNull EditText etLink, @NonNull TextView titleRightView, @NonNull TextView tvNum, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.edt1 = edt1;
    this.etLink = etLink;
    this.titleRightView = titleRightView;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than parent,
    // which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.fg_feed_back, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgFeedBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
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

      id = R.id.edt1;
      EditText edt1 = ViewBindings.findChildViewById(rootView, id);
      if (edt1 == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.titleRightView;
      TextView titleRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new FgFeedBackBinding((LinearLayout) rootView, back, btn, edt1, etLink, titleRightView, tvNum, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
