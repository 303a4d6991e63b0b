/*
 * Wraps the item_tag_report layout: a LinearLayout root holding one TextView with id tv_reason.
 * Both inflate overloads end in bind, which finds that child and builds the holder, or throws
 * naming the id when it is missing.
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

import com.hr.cloud.R;

public final class ItemTagReportBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout, so any other root type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReason;

  private ItemTagReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the layout are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and addView attaches. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_reason is the only lookup. If it is absent, id is left set to tv_reason for the message.
    missingId: {
      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemTagReportBinding((LinearLayout) rootView, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries tv_reason's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
