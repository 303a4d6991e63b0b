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
import com.hr.cloud.im.MyChatView;

public final class FgChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyChatView myChatView;

  private FgChatBinding(@NonNull LinearLayout rootView, @NonNull MyChatView myChatView) {
    this.rootView = rootView;
    this.myChatView = myChatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myChatView;
      MyChatView myChatView = ViewBindings.findChildViewById(rootView, id);
      if (myChatView == null) {
        break missingId;
      }

      return new FgChatBinding((LinearLayout) rootView, myChatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
