package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds one view per id in the fg_address_input layout; the root is a LinearLayout.
 */
public final class FgAddressInputBinding implements ViewBinding {

  public final EditText addressEdit;

  public final ImageView back;

  public final TextView cityEdit;

  public final LinearLayout cityLl;

  public final TextView titleRightView;

  public final TextView tvTitle;

  private final LinearLayout rootView;

  private FgAddressInputBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEdit, @NonNull ImageView back, @NonNull TextView cityEdit, @NonNull LinearLayout cityLl, @NonNull TextView titleRightView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.back = back;
    this.cityEdit = cityEdit;
    this.cityLl = cityLl;
    this.titleRightView = titleRightView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_address_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgAddressInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addressEdit;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cityEdit;
      TextView cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.cityLl;
      LinearLayout cityLl = ViewBindings.findChildViewById(rootView, id);
      if (cityLl == null) {
        break missingId;
      }

      id = R.id.titleRightView;
      TextView titleRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FgAddressInputBinding((LinearLayout) rootView, addressEdit, back, cityEdit, cityLl, titleRightView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
