/*
 * Holds typed references to the views of the item_financial_all layout, whose root is a
 * LinearLayout exposed both as getRoot() and as container. inflate builds the view tree and
 * delegates to bind. bind first takes the root as container, then finds three TextViews by id
 * among the root's descendants, and throws on the first id it cannot find.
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

public final class ItemFinancialAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through container apply to the whole item.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemFinancialAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialAllBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the item detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the item root and can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_financial_all, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById only searches descendants. This runs
      // before any lookup, so a non-LinearLayout root throws a ClassCastException before any
      // missing view can be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when tvContent was found. A missing tvContent is reported before tvNum or
      // tvTime.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and container hold the same
      // view.
      return new ItemFinancialAllBinding((LinearLayout) rootView, container, tvContent, tvNum,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
