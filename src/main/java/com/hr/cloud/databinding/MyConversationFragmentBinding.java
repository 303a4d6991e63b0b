/*
 * Gives typed access to the my_conversation_fragment layout, whose LinearLayout root must contain
 * one MyConversationLayout under the id conversation_layout. The inflate methods inflate the
 * layout and hand the root to bind, which looks up that single child and either builds the binding
 * or throws an exception naming the id.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;
import com.hr.cloud.im.MyConversationLayout;

public final class MyConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyConversationLayout conversationLayout;

  private MyConversationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MyConversationLayout conversationLayout) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return
    // parent rather than the new root that bind needs; a true attachToParent therefore requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.my_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConversationFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      MyConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after the child is found, so a missing child
      // is reported before a wrong root type.
      return new MyConversationFragmentBinding((LinearLayout) rootView, conversationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
