/*
 * Inflates the fg_financial_tab layout, or wraps a copy that is already inflated, and exposes a
 * SwipeRefreshLayout root and one RecyclerView. Both inflate overloads end in bind, the only
 * caller of the private constructor, so a binding exists only when rv was found below the root.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

/**
 * Binds the fg_financial_tab layout, whose root is a SwipeRefreshLayout that doubles as the
 * refreshLayout field.
 */
public final class FgFinancialTabBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FgFinancialTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    // rootView and refreshLayout always refer to the same object, so getRoot() and refreshLayout
    // can be used interchangeably.
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgFinancialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgFinancialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the root itself for bind. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fg_financial_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgFinancialTabBinding bind(@NonNull View rootView) {
    // Cast happens before any lookup, so a wrong root type throws ClassCastException rather than
    // the missing-view error.
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv;
      // The search covers the root's descendants but not the root itself. A view of another class
      // under rv throws ClassCastException on assignment.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FgFinancialTabBinding((SwipeRefreshLayout) rootView, refreshLayout, rv);
    }
    // Only rv can be missing here, since it is the sole looked-up child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
