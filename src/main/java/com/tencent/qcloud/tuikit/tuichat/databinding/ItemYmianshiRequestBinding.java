/*
 * Binds the item_ymianshi_request layout: a LinearLayout root with a content LinearLayout, a
 * status ImageView and four TextViews. inflate turns the layout resource into views and hands the
 * top view to bind. bind resolves every child by id, in a set order, before constructing the
 * binding, so a half-filled instance cannot exist. A missing child ends in a NullPointerException
 * carrying the missing resource's name. The fields are final and public, so callers use them
 * directly after bind returns.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemYmianshiRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTips;

  private ItemYmianshiRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ImageView messageStatusIv,
      @NonNull TextView tvAgree, @NonNull TextView tvPhone, @NonNull TextView tvRefuse,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.messageStatusIv = messageStatusIv;
    this.tvAgree = tvAgree;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYmianshiRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYmianshiRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own top view while still letting a non-null
    // parent supply its layout params. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_ymianshi_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYmianshiRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llContent;
      // Each lookup updates id first, so that after a break, id identifies exactly the child that
      // failed.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other top-level view type throws ClassCastException
      // here, after every child has already been found.
      return new ItemYmianshiRequestBinding((LinearLayout) rootView, llContent, messageStatusIv,
          tvAgree, tvPhone, tvRefuse, tvTips);
    }
    // Example: if every child except tvRefuse exists, the block exits with id equal to
    // R.id.tvRefuse and tvTips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
