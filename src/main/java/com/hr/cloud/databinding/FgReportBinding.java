/*
 * Binds the report screen layout, exposing its text input, two RecyclerViews, counters, submit
 * button and title bar as typed, non-null fields. The inflate overloads inflate the layout and
 * then call bind, which resolves each child by ID and throws on the first missing one. The
 * constructor is private, so an instance exists only once every lookup has succeeded.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout; unlike the other bindings in this package, no public container
   * field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final RecyclerView imagesRcv;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTips;

  /**
   * Invoked solely from bind after all nine child lookups returned non-null views.
   */
  private FgReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull EditText etInfo, @NonNull RecyclerView imagesRcv,
      @NonNull RecyclerView rv1, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull TextView tvNum, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.etInfo = etInfo;
    this.imagesRcv = imagesRcv;
    this.rv1 = rv1;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the layout root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fg_report, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgReportBinding bind(@NonNull View rootView) {
    // Always holds the ID being searched for, so after a break it identifies the missing view.
    int id;
    // Labelled block whose breaks skip the successful return and lead to the error; lookups stop
    // at the first missing view.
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

      id = R.id.etInfo;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.imagesRcv;
      RecyclerView imagesRcv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRcv == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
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

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type fails
      // with ClassCastException at this point.
      return new FgReportBinding((ConstraintLayout) rootView, back, btn, etInfo, imagesRcv, rv1,
          titleBarLayout, titleRightView, tvNum, tvTips);
    }
    // Example: if imagesRcv is absent, the break leaves id equal to R.id.imagesRcv, whose resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
