/*
 * Binds the fg_news layout: a ConstraintLayout root holding a SwipeRefreshLayout and a
 * RecyclerView. Here the SwipeRefreshLayout is a child found by id, not the root. bind therefore
 * searches for both refreshLayout and rv1, and fails with a NullPointerException naming the first
 * one that is absent. The inflate overloads inflate R.layout.fg_news and pass its root to bind.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv1;

  private FgNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv1) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv1 = rv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static FgNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // refreshLayout is checked before rv1, so a tree missing both reports refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      // The root's ConstraintLayout cast is checked only here, so a wrong root type throws
      // ClassCastException after both lookups have succeeded.
      return new FgNewsBinding((ConstraintLayout) rootView, refreshLayout, rv1);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
