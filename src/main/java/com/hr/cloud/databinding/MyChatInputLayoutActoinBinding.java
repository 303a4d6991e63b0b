/*
 * Binds the my_chat_input_layout_actoin layout, a LinearLayout with one ImageView (imageView) and
 * one TextView (textView). inflate builds the hierarchy and passes it to bind, which requires both
 * children and otherwise throws a NullPointerException naming the first one it could not find.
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

public final class MyChatInputLayoutActoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private MyChatInputLayoutActoinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChatInputLayoutActoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatInputLayoutActoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; when
    // attachToParent is true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.my_chat_input_layout_actoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatInputLayoutActoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView is checked before textView, so if both are missing, only imageView's ID appears
      // in the message.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MyChatInputLayoutActoinBinding((LinearLayout) rootView, imageView, textView);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
