/*
 * Binds the item_user_myinvitelist layout, a LinearLayout root with one ImageView and eight
 * TextViews, to final fields. Both inflate paths end in bind, which casts the root and then
 * fetches the nine children by ID one after another. It returns a binding when all of them exist
 * and otherwise throws a NullPointerException with the first missing resource name.
 */
package com.hr.cloud.databinding;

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

import com.hr.cloud.R;

public final class ItemUserMyinvitelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root LinearLayout again under this name; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLinkMan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserInfo;

  private ItemUserMyinvitelistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivHead, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvJob, @NonNull TextView tvLinkMan,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.container = container;
    this.ivHead = ivHead;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvJob = tvJob;
    this.tvLinkMan = tvLinkMan;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMyinvitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMyinvitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout itself rather
    // than parent; attachment is then done by hand when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_myinvitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMyinvitelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a wrong root type throws ClassCastException rather than a
      // missing-ID error.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in the order the constructor takes its arguments; only the first absent view
      // is reported, and the rest are not searched.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_link_man;
      TextView tvLinkMan = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkMan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out of the labelled block, which is what
      // keeps every @NonNull field filled.
      return new ItemUserMyinvitelistBinding((LinearLayout) rootView, container, ivHead, tvAddress,
          tvContent, tvJob, tvLinkMan, tvName, tvPhone, tvTime, tvUserInfo);
    }
    // Uses the last value assigned to id; e.g. if tv_phone is absent, id still holds R.id.tv_phone
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
