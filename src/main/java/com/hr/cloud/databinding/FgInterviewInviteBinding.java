/*
 * Inflates the fg_interview_invite layout, or wraps a copy that is already inflated, and exposes
 * its LinearLayout root and thirteen child views as final fields. These are an ImageView, a
 * Button, three EditTexts, four LinearLayouts and four TextViews. Both inflate overloads end in
 * bind, the only caller of the private constructor, which tries each id in a fixed order and
 * builds the binding only if none is absent. The fields carry no annotations, but they only ever
 * hold the non-null views found by bind.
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
 * Holds one view per id in the fg_interview_invite layout; the root is a LinearLayout.
 */
public final class FgInterviewInviteBinding implements ViewBinding {

  public final ImageView back;

  public final Button btn;

  public final EditText etLinkMan;

  public final EditText etPhone;

  public final EditText etRemark;

  /**
   * The four LinearLayouts and the four TextViews with matching suffixes are separate lookups.
   * Each needs its own id in the layout, and none is reached through another.
   */
  public final LinearLayout llAddress;

  public final LinearLayout llDate;

  public final LinearLayout llPosition;

  public final LinearLayout llTime;

  public final TextView tvAddress;

  public final TextView tvDate;

  public final TextView tvPosition;

  public final TextView tvTime;

  /**
   * This is the same object bind received; getRoot returns it for the caller to attach or display.
   */
  private final LinearLayout rootView;

  /**
   * Several parameters share a type, so swapping two arguments in bind's call still compiles but
   * wires the wrong views; keep that call in step with this order.
   */
  private FgInterviewInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull Button btn, @NonNull EditText etLinkMan, @NonNull EditText etPhone, @NonNull EditText etRemark, @NonNull LinearLayout llAddress, @NonNull LinearLayout llDate, @NonNull LinearLayout llPosition, @NonNull LinearLayout llTime, @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvPosition, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.etLinkMan = etLinkMan;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.llAddress = llAddress;
    this.llDate = llDate;
    this.llPosition = llPosition;
    this.llTime = llTime;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgInterviewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgInterviewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the new root for bind.
    View root = inflater.inflate(R.layout.fg_interview_invite, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgInterviewInviteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById skips rootView itself and infers the result type from the variable. A
      // view of another class under this id therefore throws ClassCastException instead of
      // breaking out.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.etLinkMan;
      EditText etLinkMan = ViewBindings.findChildViewById(rootView, id);
      if (etLinkMan == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FgInterviewInviteBinding((LinearLayout) rootView, back, btn, etLinkMan, etPhone, etRemark, llAddress, llDate, llPosition, llTime, tvAddress, tvDate, tvPosition, tvTime);
    }
    // getResourceName turns the failing id into package:type/entry form. With llDate and tvTime
    // both absent, the message names llDate, because the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
