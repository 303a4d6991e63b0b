/*
 * Binds the view_main_tab layout, a RelativeLayout holding an ImageView, a title TextView and a
 * plain View with id vUnRedDot, to typed fields. inflate builds the tree and passes it to bind,
 * which resolves the three children by id in a fixed order. It either returns a binding holding
 * them or throws a NullPointerException naming the first id it could not find.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ViewMainTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vUnRedDot;

  @NonNull
  public final ImageView viewMainTabImage;

  @NonNull
  public final TextView viewMainTabTitle;

  private ViewMainTabBinding(@NonNull RelativeLayout rootView, @NonNull View vUnRedDot,
      @NonNull ImageView viewMainTabImage, @NonNull TextView viewMainTabTitle) {
    this.rootView = rootView;
    this.vUnRedDot = vUnRedDot;
    this.viewMainTabImage = viewMainTabImage;
    this.viewMainTabTitle = viewMainTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it; the
    // addView below attaches only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any null lookup breaks out of this block before construction. With the order vUnRedDot,
    // view_main_tab_image, view_main_tab_title, a layout lacking both the image and the title
    // reports view_main_tab_image.
    missingId: {
      id = R.id.vUnRedDot;
      View vUnRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vUnRedDot == null) {
        break missingId;
      }

      id = R.id.view_main_tab_image;
      ImageView viewMainTabImage = ViewBindings.findChildViewById(rootView, id);
      if (viewMainTabImage == null) {
        break missingId;
      }

      id = R.id.view_main_tab_title;
      TextView viewMainTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMainTabTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ViewMainTabBinding((RelativeLayout) rootView, vUnRedDot, viewMainTabImage,
          viewMainTabTitle);
    }
    // id still holds the failed lookup, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
