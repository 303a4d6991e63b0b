/*
 * Binds the my_chat_inputmore_fragment layout, a LinearLayout root with a single required
 * MyInputMoreLayout child whose ID is input_extra_area. bind finds that child and wraps both, or
 * throws a NullPointerException naming the ID when it is absent.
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
import com.hr.cloud.im.input.inputmore.MyInputMoreLayout;

public final class MyChatInputmoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the imported MyInputMoreLayout; a view with this ID of another class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final MyInputMoreLayout inputExtraArea;

  private MyChatInputmoreFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MyInputMoreLayout inputExtraArea) {
    this.rootView = rootView;
    this.inputExtraArea = inputExtraArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChatInputmoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatInputmoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_chat_inputmore_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatInputmoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is written to id only on the failure path, after the lookup returns null.
      MyInputMoreLayout inputExtraArea = ViewBindings.findChildViewById(rootView, R.id.input_extra_area);
      if (inputExtraArea == null) {
        id = R.id.input_extra_area;
        break missingId;
      }

      return new MyChatInputmoreFragmentBinding((LinearLayout) rootView, inputExtraArea);
    }
    // Converts the int ID to its resource name, so a missing view produces a message ending in
    // id/input_extra_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
