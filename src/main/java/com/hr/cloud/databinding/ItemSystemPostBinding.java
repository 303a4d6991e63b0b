/*
 * Wraps the item_system_post layout: a LinearLayout root holding a RecyclerView and a TextView.
 * Inflation goes through bind, which finds rv_1 and then tv_1. It returns the holder only if both
 * exist, otherwise it throws naming the missing one.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemSystemPostBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tv1;

  private ItemSystemPostBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv1,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_system_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rv_1 is checked first. If it is absent, the exception names rv_1 and tv_1 is never looked
    // up.
    missingId: {
      // The resource ids use an underscore (rv_1, tv_1), while the fields are rv1 and tv1.
      id = R.id.rv_1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new ItemSystemPostBinding((LinearLayout) rootView, rv1, tv1);
    }
    // Builds the error text from the resource name of whichever id was being searched at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
