/*
 * Binds the fg_top_job layout, exposing back, btn, llJobName, rv1, titleBarLayout, titleRightView,
 * tvJobname and tvMoney as final typed fields next to the root. Both inflate overloads build the
 * tree from R.layout.fg_top_job and delegate to bind. bind finds the eight children in field order
 * and either constructs the binding or throws, naming the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgTopJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout llJobName;

  /**
   * rv1 is passed on exactly as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvMoney;

  private FgTopJobBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull LinearLayout llJobName, @NonNull RecyclerView rv1,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvJobname, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.llJobName = llJobName;
    this.rv1 = rv1;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvJobname = tvJobname;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgTopJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgTopJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the next step attaches the root,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fg_top_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgTopJobBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names the view that was not found.
    int id;
    // Checks stop at the first absent view; e.g. with back and btn found but llJobName absent, id
    // holds R.id.llJobName at the break, and rv1 and the rest are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      // A view with id btn that is not a Button fails with ClassCastException from this typed
      // assignment, not with the missing-view exception below.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.llJobName;
      LinearLayout llJobName = ViewBindings.findChildViewById(rootView, id);
      if (llJobName == null) {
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

      id = R.id.tvJobname;
      TextView tvJobname = ViewBindings.findChildViewById(rootView, id);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FgTopJobBinding((ConstraintLayout) rootView, back, btn, llJobName, rv1,
          titleBarLayout, titleRightView, tvJobname, tvMoney);
    }
    // id still holds the last id tried, which is the absent one, so the message names exactly that
    // view by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
