/*
 * Wraps the item_tag_company_index layout: a LinearLayout root containing one TextView with id
 * tv1. Inflation goes through bind, which finds that child or throws with its resource name.
 * getRoot and the tv1 field expose the two views.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemTagCompanyIndexBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  private ItemTagCompanyIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagCompanyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params on the layout's root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCompanyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_tag_company_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCompanyIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one lookup happens, so a break always means tv1 was not found under the root.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new ItemTagCompanyIndexBinding((LinearLayout) rootView, tv1);
    }
    // Puts tv1's resource name into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
