/*
 * Binds a list item layout with a RelativeLayout root, one image and two text views. inflate
 * builds the views from the layout resource and passes the root to bind, which finds the three
 * children by id and constructs the object only when all are present. The itemView field is the
 * root itself rather than a child, so it is never looked up and never missing.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPoints;

  /**
   * bind passes the root as both rootView and itemView, so getRoot and itemView return the same
   * object.
   */
  private ItemChargeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
      @NonNull ImageView ivSelect, @NonNull TextView tvMoney, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivSelect = ivSelect;
    this.tvMoney = tvMoney;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater parent with attachToRoot false lets the item root take layout params from
   * parent while still being returned; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even when every child exists.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // Lookups run iv_select, tv_money, tv_points, and the error names the first of these that is
      // absent.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new ItemChargeBinding((RelativeLayout) rootView, itemView, ivSelect, tvMoney,
          tvPoints);
    }
    // At this point id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
