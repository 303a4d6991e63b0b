/*
 * Binds the my_chat_input_layout layout, a LinearLayout root holding a MyTIMMentionEditText, a
 * ReplyPreviewBar, a RelativeLayout, three ImageViews and two TextViews. Callers inflate it or
 * bind an existing root, and bind resolves all eight children by ID in a fixed sequence. The
 * binding exists only if every child is present; the first absent one ends the search with a
 * NullPointerException that names it.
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
import com.hr.cloud.im.input.MyTIMMentionEditText;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.ReplyPreviewBar;

public final class MyChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyTIMMentionEditText, so the view with ID chat_message_input must be that class or a
   * subclass; any other class fails with ClassCastException when the lookup result is assigned in
   * bind.
   */
  @NonNull
  public final MyTIMMentionEditText chatMessageInput;

  @NonNull
  public final TextView chatVoiceInput;

  @NonNull
  public final ImageView faceBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RelativeLayout moreGroups;

  /**
   * Declared with the imported ReplyPreviewBar type; the reply_preview_bar view in the layout must
   * match it for bind to succeed.
   */
  @NonNull
  public final ReplyPreviewBar replyPreviewBar;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final ImageView voiceInputSwitch;

  private MyChatInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTIMMentionEditText chatMessageInput, @NonNull TextView chatVoiceInput,
      @NonNull ImageView faceBtn, @NonNull ImageView moreBtn, @NonNull RelativeLayout moreGroups,
      @NonNull ReplyPreviewBar replyPreviewBar, @NonNull TextView sendBtn,
      @NonNull ImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.faceBtn = faceBtn;
    this.moreBtn = moreBtn;
    this.moreGroups = moreGroups;
    this.replyPreviewBar = replyPreviewBar;
    this.sendBtn = sendBtn;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated layout, not parent, because attachToRoot is false; this is
    // the view bind expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.my_chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment to id comes before every lookup, so each break reports the ID of the view
      // that came back null; e.g. if face_btn is absent, the message names face_btn and the four
      // later views are never looked up.
      id = R.id.chat_message_input;
      MyTIMMentionEditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_voice_input;
      TextView chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.face_btn;
      ImageView faceBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceBtn == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_groups;
      RelativeLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar;
      ReplyPreviewBar replyPreviewBar = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBar == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new MyChatInputLayoutBinding((LinearLayout) rootView, chatMessageInput, chatVoiceInput,
          faceBtn, moreBtn, moreGroups, replyPreviewBar, sendBtn, voiceInputSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
