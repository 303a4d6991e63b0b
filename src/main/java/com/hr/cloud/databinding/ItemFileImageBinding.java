/*
 * Holds typed references to the two ImageViews, closeIv and fileIv, of the item_file_image layout
 * under a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind finds
 * both views among the root's descendants and throws, naming the id, when either is missing.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemFileImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView fileIv;

  private ItemFileImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView fileIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.fileIv = fileIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached item whose root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the view passed to bind is the item's root; the
    // parent, if given, only shapes layout parameters.
    View root = inflater.inflate(R.layout.item_file_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // closeIv is looked up first, so when both views are missing the message names closeIv.
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fileIv;
      ImageView fileIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIv == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException for a root that is not a ConstraintLayout.
      return new ItemFileImageBinding((ConstraintLayout) rootView, closeIv, fileIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
