/*
 * Binds the item_user_invitelist layout, a LinearLayout root with one ImageView and seven
 * TextViews, to typed fields. inflate creates the view hierarchy and hands it to bind, which
 * resolves the eight children by ID in a fixed order and constructs the binding only when every
 * one is found. The first missing child stops the search and raises a NullPointerException whose
 * message carries that child's resource name.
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

public final class ItemUserInvitelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root itself, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivHr;

  @NonNull
  public final TextView tvComAddress;

  @NonNull
  public final TextView tvComLinkInfo;

  @NonNull
  public final TextView tvComLinkMan;

  @NonNull
  public final TextView tvComLinkPhone;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvComRemark;

  @NonNull
  public final TextView tvComTime;

  private ItemUserInvitelistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivHr, @NonNull TextView tvComAddress,
      @NonNull TextView tvComLinkInfo, @NonNull TextView tvComLinkMan,
      @NonNull TextView tvComLinkPhone, @NonNull TextView tvComName, @NonNull TextView tvComRemark,
      @NonNull TextView tvComTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivHr = ivHr;
    this.tvComAddress = tvComAddress;
    this.tvComLinkInfo = tvComLinkInfo;
    this.tvComLinkMan = tvComLinkMan;
    this.tvComLinkPhone = tvComLinkPhone;
    this.tvComName = tvComName;
    this.tvComRemark = tvComRemark;
    this.tvComTime = tvComTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInvitelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInvitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_invitelist, parent, false);
    // Attaching happens here rather than in the inflater call; a null parent with attachToParent
    // true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInvitelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout fails with
      // ClassCastException before any child lookup.
      LinearLayout container = (LinearLayout) rootView;

      // Each step stores the ID in id before searching, so a break leaves id pointing at the view
      // that was not found.
      id = R.id.iv_hr;
      ImageView ivHr = ViewBindings.findChildViewById(rootView, id);
      if (ivHr == null) {
        break missingId;
      }

      id = R.id.tv_com_address;
      TextView tvComAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvComAddress == null) {
        break missingId;
      }

      id = R.id.tv_com_link_info;
      TextView tvComLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvComLinkInfo == null) {
        break missingId;
      }

      id = R.id.tv_com_link_man;
      TextView tvComLinkMan = ViewBindings.findChildViewById(rootView, id);
      if (tvComLinkMan == null) {
        break missingId;
      }

      id = R.id.tv_com_link_phone;
      TextView tvComLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvComLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      TextView tvComName = ViewBindings.findChildViewById(rootView, id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tv_com_remark;
      TextView tvComRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvComRemark == null) {
        break missingId;
      }

      id = R.id.tv_com_time;
      TextView tvComTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComTime == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is passed twice, as rootView and as container.
      return new ItemUserInvitelistBinding((LinearLayout) rootView, container, ivHr, tvComAddress,
          tvComLinkInfo, tvComLinkMan, tvComLinkPhone, tvComName, tvComRemark, tvComTime);
    }
    // getResourceName converts the int ID into its package:type/entry name, e.g. a missing
    // tv_com_time yields a message ending in id/tv_com_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
