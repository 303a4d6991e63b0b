/*
 * Binds the chat_layout resource to typed view references for a chat screen. inflate builds the
 * view tree and hands its root to bind, which looks up fifteen required descendants by id and
 * passes them with the root to the private constructor, where they are stored in final fields.
 * Callers then reach the title bar, message list, input view, notice layouts, forward and delete
 * buttons, jump-message row and voice-recording views without further lookups. The root must be a
 * RelativeLayout and every id must resolve, or bind throws before any binding object exists.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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

import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public final class ChatLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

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
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  private ChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull NoticeLayout chatGroupApplyLayout, @NonNull InputView chatInputLayout,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
      @NonNull TitleBarLayout chatTitleBar, @NonNull Button deleteButton,
      @NonNull Button forwardButton, @NonNull LinearLayout forwardLayout,
      @NonNull TextView jumpMessageContent, @NonNull LinearLayout jumpMessageLayout,
      @NonNull ImageView recordingIcon, @NonNull TextView recordingTips, @NonNull View viewLine,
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
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * Returns the exact view that was passed to bind, so it is the object to add to a parent or set
   * as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and the
    // inflated root, not the parent, is returned, which is what bind needs.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    // A true attachToParent needs a non-null parent for addView; the one-argument overload always
    // passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails and breaks out of the labelled block
    // it still holds the id that was not found.
    int id;
    // The lookups run in a fixed order and stop at the first null; if both delete_button and
    // view_line were absent, only delete_button would be named in the exception.
    missingId: {
      id = R.id.arrow_icon;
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
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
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
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ChatLayoutBinding((RelativeLayout) rootView, arrowIcon, chatGroupApplyLayout,
          chatInputLayout, chatMessageLayout, chatNoticeLayout, chatTitleBar, deleteButton,
          forwardButton, forwardLayout, jumpMessageContent, jumpMessageLayout, recordingIcon,
          recordingTips, viewLine, voiceRecordingView);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
