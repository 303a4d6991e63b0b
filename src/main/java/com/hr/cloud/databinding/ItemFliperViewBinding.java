/*
 * Wraps the item_fliper_view layout, a LinearLayout root holding two TextViews, so callers reach
 * those views through typed fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands it to bind, which resolves each child once and fails fast if any is
 * absent.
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

public final class ItemFliperViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemFliperViewBinding(LinearLayout rootView, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFliperViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFliperViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // while attaching stays under this method's control; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_fliper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFliperViewBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemFliperViewBinding((LinearLayout) rootView, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
