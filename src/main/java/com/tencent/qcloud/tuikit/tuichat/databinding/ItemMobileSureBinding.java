/*
 * Holds typed references to the views of the item_mobile_sure layout, a LinearLayout root with two
 * TextView children. Both inflate overloads end in bind, which finds each child by id and throws
 * if one is absent, so a returned binding never holds a null view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemMobileSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvPhone;

  private ItemMobileSureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCall,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, which is what bind needs. The view is attached separately below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mobile_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileSureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvCall;
      // findChildViewById searches only the views below rootView, so an id on the root itself is
      // not matched.
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemMobileSureBinding((LinearLayout) rootView, tvCall, tvPhone);
    }
    // For example, if tvCall is found but tvPhone is not, id still holds R.id.tvPhone here, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
