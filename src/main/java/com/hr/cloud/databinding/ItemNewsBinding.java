/*
 * Binds the item_news layout, a ConstraintLayout root holding a logo image and title, description
 * and time TextViews. The inflate overloads create the tree and pass it to bind, which resolves
 * the four children by id and returns a binding only when all are present, otherwise throwing with
 * the name of the first missing one.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemNewsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivLogo;

  public final TextView tvDescription;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemNewsBinding(ConstraintLayout rootView, ImageView ivLogo, TextView tvDescription,
      TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false at inflation so parent only supplies layout params; addView below attaches
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after every lookup has passed.
      return new ItemNewsBinding((ConstraintLayout) rootView, ivLogo, tvDescription, tvTime,
          tvTitle);
    }
    // Because lookups run ivLogo, tvDescription, tvTime, tvTitle, a layout lacking both tvTime and
    // tvTitle reports only tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
