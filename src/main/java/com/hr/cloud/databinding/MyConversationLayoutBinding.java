/*
 * Wraps the my_conversation_layout tree, rooted at a LinearLayout, and exposes its eleven required
 * child views as public final fields. Every inflation goes through bind, which looks up each id
 * under the root in a fixed order. On the first absent id, bind throws a NullPointerException
 * carrying that id's resource name. The fields are set once in the private constructor and never
 * change, so a binding stays tied to the one view tree it was built from.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hr.cloud.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;

public final class MyConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvInterviewNotify;

  @NonNull
  public final TextView tvMyCollection;

  @NonNull
  public final TextView tvSeenMe;

  @NonNull
  public final TextView tvSystemMsg;

  /**
   * Typed as plain View, so bind accepts any view type that carries v_unRedDot.
   */
  @NonNull
  public final View vUnRedDot;

  /**
   * Only bind calls this, and only after all eleven lookups returned non-null.
   */
  private MyConversationLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConversationListLayout conversationList, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull TextView tvInterviewNotify,
      @NonNull TextView tvMyCollection, @NonNull TextView tvSeenMe, @NonNull TextView tvSystemMsg,
      @NonNull View vUnRedDot) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.conversationList = conversationList;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvInterviewNotify = tvInterviewNotify;
    this.tvMyCollection = tvMyCollection;
    this.tvSeenMe = tvSeenMe;
    this.tvSystemMsg = tvSystemMsg;
    this.vUnRedDot = vUnRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_conversation_layout, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly; inflating with
    // attachToRoot false above keeps the returned view the layout root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConversationLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // The ids mix naming styles (appbar, titleBarLayout, tv_interview_notify, v_unRedDot), and
      // each must match the layout exactly; a mismatch surfaces as the missing-view exception at
      // that step.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // The search result is cast to the variable's type, so a view under this id that is not a
      // CollapsingToolbarLayout fails with ClassCastException instead of the missing-view message.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.conversation_list;
      ConversationListLayout conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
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

      id = R.id.tv_interview_notify;
      TextView tvInterviewNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewNotify == null) {
        break missingId;
      }

      id = R.id.tvMyCollection;
      TextView tvMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollection == null) {
        break missingId;
      }

      id = R.id.tvSeenMe;
      TextView tvSeenMe = ViewBindings.findChildViewById(rootView, id);
      if (tvSeenMe == null) {
        break missingId;
      }

      id = R.id.tvSystemMsg;
      TextView tvSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      id = R.id.v_unRedDot;
      View vUnRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vUnRedDot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast on the root comes last, so
      // a missing child is reported before any problem with the root's type.
      return new MyConversationLayoutBinding((LinearLayout) rootView, appbar, back,
          collapsingToolbarLayout, conversationList, titleBarLayout, titleRightView,
          tvInterviewNotify, tvMyCollection, tvSeenMe, tvSystemMsg, vUnRedDot);
    }
    // For example, if tvSeenMe is absent, id holds the tvSeenMe id here and the message ends with
    // id/tvSeenMe; tvSystemMsg and v_unRedDot were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
