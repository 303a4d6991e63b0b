/*
 * Binds the message_adapter_content_reply layout, whose root is a MaxWidthLinearLayout holding
 * five required children: a LinearLayout, a FrameLayout, two TextViews and a plain View. Both
 * inflate overloads inflate the layout and hand its top view to bind. bind looks each child up by
 * id in a fixed order and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so one binding always
 * refers to one view tree.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

public final class MessageAdapterContentReplyBinding implements ViewBinding {
  /**
   * Typed as MaxWidthLinearLayout, so getRoot() hands callers that class directly without a cast.
   */
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final LinearLayout originMsgAbsLayout;

  @NonNull
  public final FrameLayout quoteFrameLayout;

  @NonNull
  public final TextView replyContentTv;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View replyLine;

  @NonNull
  public final TextView senderTv;

  private MessageAdapterContentReplyBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull LinearLayout originMsgAbsLayout, @NonNull FrameLayout quoteFrameLayout,
      @NonNull TextView replyContentTv, @NonNull View replyLine, @NonNull TextView senderTv) {
    this.rootView = rootView;
    this.originMsgAbsLayout = originMsgAbsLayout;
    this.quoteFrameLayout = quoteFrameLayout;
    this.replyContentTv = replyContentTv;
    this.replyLine = replyLine;
    this.senderTv = senderTv;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asked to attach, the inflater would return the parent rather than the inflated view.
    // Inflating with false therefore keeps root at the layout's own top view, and attaching is
    // done separately, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.origin_msg_abs_layout;
      // Lookups search only the descendants of rootView, and their order decides which missing id
      // is reported when several are absent.
      LinearLayout originMsgAbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (originMsgAbsLayout == null) {
        break missingId;
      }

      id = R.id.quote_frame_layout;
      FrameLayout quoteFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteFrameLayout == null) {
        break missingId;
      }

      id = R.id.reply_content_tv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.reply_line;
      View replyLine = ViewBindings.findChildViewById(rootView, id);
      if (replyLine == null) {
        break missingId;
      }

      id = R.id.sender_tv;
      TextView senderTv = ViewBindings.findChildViewById(rootView, id);
      if (senderTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a MaxWidthLinearLayout. A different root
      // throws ClassCastException, not the missing-view error.
      return new MessageAdapterContentReplyBinding((MaxWidthLinearLayout) rootView,
          originMsgAbsLayout, quoteFrameLayout, replyContentTv, replyLine, senderTv);
    }
    // Example: if origin_msg_abs_layout and quote_frame_layout are found but reply_content_tv is
    // not, id holds R.id.reply_content_tv here. That resource's name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
