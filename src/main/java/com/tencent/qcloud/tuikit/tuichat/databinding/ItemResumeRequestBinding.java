/*
 * Binds the item_resume_request layout: a LinearLayout root holding a content LinearLayout, a
 * status ImageView and four TextViews. Both inflate overloads build the view tree and pass its
 * root to bind. bind fetches the six children by id in a fixed order and either returns a binding
 * with all of them non-null or throws, naming the first id it could not find. Callers then read
 * the public final fields directly, and nothing changes after construction.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemResumeRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTips;

  private ItemResumeRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ImageView messageStatusIv,
      @NonNull TextView tvAgree, @NonNull TextView tvPhone, @NonNull TextView tvRefuse,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.messageStatusIv = messageStatusIv;
    this.tvAgree = tvAgree;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given layout params from a container nor attached, so
    // the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asked to attach, the inflater would return the parent instead of the inflated view.
    // Attachment is therefore done separately, which keeps root pointing at the layout's top view.
    View root = inflater.inflate(R.layout.item_resume_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llContent;
      // Lookups run in this order, so when several children are absent only the earliest one is
      // reported, starting with llContent.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Anything else throws
      // ClassCastException instead of the missing-view error.
      return new ItemResumeRequestBinding((LinearLayout) rootView, llContent, messageStatusIv,
          tvAgree, tvPhone, tvRefuse, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
