/*
 * Binds the item_resume_post_list layout, a LinearLayout root with three TextViews, looked up by
 * id in bind in the order tv1, tv2, tv3. A binding is returned only when all three exist; the
 * inflate overloads create the tree and delegate to bind.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemResumePostListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  private ItemResumePostListBinding(LinearLayout rootView, TextView tv1, TextView tv2,
      TextView tv3) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemResumePostListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemResumePostListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so parent only gives layout params; the explicit addView attaches when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemResumePostListBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemResumePostListBinding((LinearLayout) rootView, tv1, tv2, tv3);
    }
    // If tv2 and tv3 are both missing, the lookups stop at tv2, so only its resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
