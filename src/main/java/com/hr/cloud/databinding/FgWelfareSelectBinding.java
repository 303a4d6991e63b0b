/*
 * Binds the fg_welfare_select layout, exposing its list, SwipeRefreshLayout, reset row, button and
 * title bar views as final fields. Both inflate methods inflate the layout and hand the root to
 * bind, which can also be called on its own. bind resolves eight required children by id in a
 * fixed order and throws on the first one missing. The root itself fills both rootView and
 * container, so it must be a ConstraintLayout.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgWelfareSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  /**
   * The same object as rootView and getRoot(); bind sets it by casting the root rather than
   * searching for an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout resetLl;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final RecyclerView welfareRcv;

  /**
   * Reachable only from bind, so every argument has already passed a null check; rootView and
   * container receive the same view.
   */
  private FgWelfareSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull ConstraintLayout container,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout resetLl,
      @NonNull TextView resetTv, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull RecyclerView welfareRcv) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.resetLl = resetLl;
    this.resetTv = resetTv;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.welfareRcv = welfareRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWelfareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWelfareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only supplies layout params. Attachment happens just
    // below when attachToParent is true, which needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fg_welfare_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWelfareSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries out the id of the first absent view. For
    // example, with back and btn found but refreshLayout absent, the message names refreshLayout
    // even if welfare_rcv is also missing.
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

      // Taken from the root without a lookup; the cast throws ClassCastException if the root is
      // not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset_ll;
      LinearLayout resetLl = ViewBindings.findChildViewById(rootView, id);
      if (resetLl == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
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

      id = R.id.welfare_rcv;
      RecyclerView welfareRcv = ViewBindings.findChildViewById(rootView, id);
      if (welfareRcv == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already stored as
      // container.
      return new FgWelfareSelectBinding((ConstraintLayout) rootView, back, btn, container,
          refreshLayout, resetLl, resetTv, titleBarLayout, titleRightView, welfareRcv);
    }
    // Only a break reaches here; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
