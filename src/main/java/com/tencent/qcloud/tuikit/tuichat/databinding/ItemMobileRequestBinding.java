/*
 * Binds the item_mobile_request layout to typed references: a content LinearLayout, a status
 * ImageView and four TextViews found under a LinearLayout root. inflate creates the views and
 * passes the root to bind, which checks each id in a fixed order and throws a NullPointerException
 * naming the first missing one; only when all six are found does it build the binding and store
 * them in final fields.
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

public final class ItemMobileRequestBinding implements ViewBinding {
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

  private ItemMobileRequestBinding(@NonNull LinearLayout rootView,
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
  public static ItemMobileRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; the layout's own root is returned and
    // attached below when asked.
    View root = inflater.inflate(R.layout.item_mobile_request, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run llContent, message_status_iv, tvAgree, tvPhone, tvRefuse, tvTips; if tvPhone and
    // tvTips were both absent, only tvPhone would be named.
    missingId: {
      id = R.id.llContent;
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

      // Reached only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemMobileRequestBinding((LinearLayout) rootView, llContent, messageStatusIv,
          tvAgree, tvPhone, tvRefuse, tvTips);
    }
    // Only reachable via a break, so id is the id of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
