/*
 * Wraps the item_text_select layout: a ConstraintLayout root containing one TextView with id
 * item_tv. Both inflate overloads end in bind, which finds that child and returns the holder, or
 * throws naming item_tv if it is not present.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemTextSelectBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to ConstraintLayout, so any other root
   * type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTv;

  private ItemTextSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, and addView attaches. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // item_tv is the only required child. Its id is left in id if the lookup fails.
    missingId: {
      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemTextSelectBinding((ConstraintLayout) rootView, itemTv);
    }
    // Puts item_tv's resource name into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
