/*
 * Gives typed access to the pickerview_custom_options layout: a LinearLayout root holding three
 * WheelView children, two TextViews and an inner LinearLayout. inflate passes the inflated root to
 * bind. bind finds the six children under the root in a fixed order and builds the binding only
 * when all of them exist; otherwise it throws a NullPointerException with the missing id's name.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.hr.cloud.R;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so the view with id iv_cancel must be a TextView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Found under the root by its own id, so it is a different view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvFinish;

  private PickerviewCustomOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivCancel, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // options1, options2 and options3 are looked up one after another; if options2 is missing,
      // id holds options2's id when the block is left, and options3 is never searched.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all six lookups succeed, so a missing
      // child is reported first.
      return new PickerviewCustomOptionsBinding((LinearLayout) rootView, ivCancel, options1,
          options2, options3, optionspicker, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
