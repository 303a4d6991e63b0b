/*
 * Holds typed references to the views of the my_chat_layout layout, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree to bind directly.
 * bind searches under the root for twenty-two required ids in a fixed order and calls the private
 * constructor only when all of them are found. The first absent id aborts with a
 * NullPointerException that names it. The resulting object keeps the root, which must be a
 * RelativeLayout, and exposes each child as a public final field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;
import com.hr.cloud.im.MyTitleBarLayout;
import com.hr.cloud.im.input.MyInputView;
import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public final class MyChatLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, cast to RelativeLayout, so it
   * is the top of the tree that every child field below was found in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * chatGroupApplyLayout and chatNoticeLayout are both NoticeLayout instances; only their ids,
   * chat_group_apply_layout and chat_notice_layout, tell them apart.
   */
  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final MyInputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final MyTitleBarLayout chatTitleBar;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button forwardButton;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final TextView jumpMessageContent;

  @NonNull
  public final LinearLayout jumpMessageLayout;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final TextView tvComPage;

  @NonNull
  public final TextView tvInappro;

  @NonNull
  public final TextView tvInterviewAppointment;

  @NonNull
  public final TextView tvPhoneExchange;

  @NonNull
  public final TextView tvRequestResume;

  @NonNull
  public final TextView tvSendResume;

  /**
   * Typed as plain View, so bind accepts whatever view carries view_line; every other field's type
   * is enforced by a cast when it is looked up.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  private MyChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull NoticeLayout chatGroupApplyLayout, @NonNull MyInputView chatInputLayout,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
      @NonNull MyTitleBarLayout chatTitleBar, @NonNull Button deleteButton,
      @NonNull Button forwardButton, @NonNull LinearLayout forwardLayout,
      @NonNull TextView jumpMessageContent, @NonNull LinearLayout jumpMessageLayout,
      @NonNull LinearLayout llTab, @NonNull ImageView recordingIcon,
      @NonNull TextView recordingTips, @NonNull TextView tvComPage, @NonNull TextView tvInappro,
      @NonNull TextView tvInterviewAppointment, @NonNull TextView tvPhoneExchange,
      @NonNull TextView tvRequestResume, @NonNull TextView tvSendResume, @NonNull View viewLine,
      @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTitleBar = chatTitleBar;
    this.deleteButton = deleteButton;
    this.forwardButton = forwardButton;
    this.forwardLayout = forwardLayout;
    this.jumpMessageContent = jumpMessageContent;
    this.jumpMessageLayout = jumpMessageLayout;
    this.llTab = llTab;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.tvComPage = tvComPage;
    this.tvInappro = tvInappro;
    this.tvInterviewAppointment = tvInterviewAppointment;
    this.tvPhoneExchange = tvPhoneExchange;
    this.tvRequestResume = tvRequestResume;
    this.tvSendResume = tvSendResume;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a view tree itself.
   */
  @NonNull
  public static MyChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that match
    // that parent without adding the view; with true, inflate would return parent instead of the
    // new root, so attaching is done separately below and bind always receives the layout root.
    View root = inflater.inflate(R.layout.my_chat_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout holding all twenty-two ids;
   * no view is created here.
   */
  @NonNull
  public static MyChatLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the block name the failing view:
      // if chat_notice_layout is absent, the four earlier lookups succeed, id still holds
      // chat_notice_layout when the block is left, and the later lookups never run.
      id = R.id.arrow_icon;
      // The search covers the children of rootView, and its result is cast to ImageView, so a view
      // with this id of another type throws ClassCastException here instead of being reported as
      // missing.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.chat_group_apply_layout;
      NoticeLayout chatGroupApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupApplyLayout == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      MyInputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_notice_layout;
      NoticeLayout chatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      MyTitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.forward_button;
      Button forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      LinearLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.jump_message_content;
      TextView jumpMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageContent == null) {
        break missingId;
      }

      id = R.id.jump_message_layout;
      LinearLayout jumpMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageLayout == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.tv_com_page;
      TextView tvComPage = ViewBindings.findChildViewById(rootView, id);
      if (tvComPage == null) {
        break missingId;
      }

      id = R.id.tv_inappro;
      TextView tvInappro = ViewBindings.findChildViewById(rootView, id);
      if (tvInappro == null) {
        break missingId;
      }

      id = R.id.tv_interview_appointment;
      TextView tvInterviewAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAppointment == null) {
        break missingId;
      }

      id = R.id.tv_phone_exchange;
      TextView tvPhoneExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneExchange == null) {
        break missingId;
      }

      id = R.id.tv_request_resume;
      TextView tvRequestResume = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestResume == null) {
        break missingId;
      }

      id = R.id.tv_send_resume;
      TextView tvSendResume = ViewBindings.findChildViewById(rootView, id);
      if (tvSendResume == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root cast comes last, so with a
      // non-RelativeLayout root and a missing child, the missing id is reported rather than a
      // ClassCastException.
      return new MyChatLayoutBinding((RelativeLayout) rootView, arrowIcon, chatGroupApplyLayout,
          chatInputLayout, chatMessageLayout, chatNoticeLayout, chatTitleBar, deleteButton,
          forwardButton, forwardLayout, jumpMessageContent, jumpMessageLayout, llTab, recordingIcon,
          recordingTips, tvComPage, tvInappro, tvInterviewAppointment, tvPhoneExchange,
          tvRequestResume, tvSendResume, viewLine, voiceRecordingView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/chat_notice_layout, so the message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a fully populated binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
