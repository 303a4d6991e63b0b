/*
 * Binds the my_title_bar_layout tree, whose root is a RelativeLayout, to ten public final fields.
 * Nine of them are found by id under the root. pageTitleLayout is the root itself, so it and
 * getRoot return the same object. Two of the ids come from com.tencent.liteav.trtccalling.R.id
 * instead of com.hr.cloud.R.id. inflate delegates to bind, which either returns a fully filled
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;
import com.hr.cloud.im.MyUnreadCountTextView;

public final class MyTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyUnreadCountTextView newMessageTotalUnread;

  @NonNull
  public final TextView pageTitle;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout pageTitleLayout;

  @NonNull
  public final LinearLayout pageTitleLeftGroup;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final TextView pageTitleLeftText;

  @NonNull
  public final LinearLayout pageTitleRightGroup;

  @NonNull
  public final ImageView pageTitleRightIcon;

  @NonNull
  public final TextView pageTitleRightText;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * bind passes the root twice, once as rootView and once as pageTitleLayout.
   */
  private MyTitleBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyUnreadCountTextView newMessageTotalUnread, @NonNull TextView pageTitle,
      @NonNull RelativeLayout pageTitleLayout, @NonNull LinearLayout pageTitleLeftGroup,
      @NonNull ImageView pageTitleLeftIcon, @NonNull TextView pageTitleLeftText,
      @NonNull LinearLayout pageTitleRightGroup, @NonNull ImageView pageTitleRightIcon,
      @NonNull TextView pageTitleRightText, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.newMessageTotalUnread = newMessageTotalUnread;
    this.pageTitle = pageTitle;
    this.pageTitleLayout = pageTitleLayout;
    this.pageTitleLeftGroup = pageTitleLeftGroup;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.pageTitleLeftText = pageTitleLeftText;
    this.pageTitleRightGroup = pageTitleRightGroup;
    this.pageTitleRightIcon = pageTitleRightIcon;
    this.pageTitleRightText = pageTitleRightText;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_title_bar_layout, parent, false);
    // A true value needs a non-null parent; inflating above with attachToRoot false keeps the
    // returned view the layout root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTitleBarLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.new_message_total_unread;
      MyUnreadCountTextView newMessageTotalUnread = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTotalUnread == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The root is not searched for by id, because the child lookups cover only views under
      // rootView, so the root is taken directly. This RelativeLayout cast runs before the
      // remaining lookups, so a root of another type fails here with ClassCastException even if a
      // later child is also missing.
      RelativeLayout pageTitleLayout = (RelativeLayout) rootView;

      id = R.id.page_title_left_group;
      LinearLayout pageTitleLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftGroup == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.page_title_left_text;
      TextView pageTitleLeftText = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftText == null) {
        break missingId;
      }

      // This id comes from com.tencent.liteav.trtccalling.R.id, not from the com.hr.cloud.R
      // imported above, and the view under the root must carry that id for the lookup to succeed.
      id = com.tencent.liteav.trtccalling.R.id.page_title_right_group;
      LinearLayout pageTitleRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleRightGroup == null) {
        break missingId;
      }

      id = R.id.page_title_right_icon;
      ImageView pageTitleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleRightIcon == null) {
        break missingId;
      }

      // Like page_title_right_group, this id is taken from com.tencent.liteav.trtccalling.R.id,
      // while page_title_right_icon between them uses com.hr.cloud.R.
      id = com.tencent.liteav.trtccalling.R.id.page_title_right_text;
      TextView pageTitleRightText = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleRightText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new MyTitleBarLayoutBinding((RelativeLayout) rootView, newMessageTotalUnread, pageTitle,
          pageTitleLayout, pageTitleLeftGroup, pageTitleLeftIcon, pageTitleLeftText,
          pageTitleRightGroup, pageTitleRightIcon, pageTitleRightText, tvSubTitle);
    }
    // For example, if page_title_left_icon is absent, the three earlier lookups and the root cast
    // succeed, id holds that view's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
