/*
 * Gives typed access to the five views of the item_hy layout: an image, a nested LinearLayout, a
 * RecyclerView and two TextViews under a LinearLayout root. The inflate overloads produce the tree
 * and pass it to bind, which looks up every child by id and builds the binding only when all five
 * exist.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemHyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iv;

  public final LinearLayout ll1;

  public final RecyclerView rv1;

  public final TextView tv1;

  public final TextView tv2;

  private ItemHyBinding(LinearLayout rootView, ImageView iv, LinearLayout ll1,
      RecyclerView rv1, TextView tv1, TextView tv2) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll1 = ll1;
    this.rv1 = rv1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the inflater only borrows parent for layout params; the
    // explicit addView below attaches when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHyBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the message names the
      // earliest; for example, with both iv and tv2 absent, only iv is reported.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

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

      return new ItemHyBinding((LinearLayout) rootView, iv, ll1, rv1, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
