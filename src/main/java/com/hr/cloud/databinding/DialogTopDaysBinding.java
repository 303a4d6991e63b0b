/*
 * Inflates the dialog_top_days layout, whose root is a LinearLayout holding a RecyclerView, a
 * TextView and a plain View, and keeps typed references to them. Either inflate overload hands the
 * new tree to bind. bind resolves the three children by id and throws NullPointerException naming
 * the first one it cannot find.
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

public final class DialogTopDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tvCancel;

  /**
   * This is typed only as View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View vDivider;

  private DialogTopDaysBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv1,
      @NonNull TextView tvCancel, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.tvCancel = tvCancel;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the addView below is the only attach step. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_top_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopDaysBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv1;
      // findChildViewById infers its return type from the assignment, so a view with this id that
      // is not a RecyclerView fails with ClassCastException rather than being treated as absent.
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast at construction only, so a non-LinearLayout root passes all lookups and
      // then throws ClassCastException here.
      return new DialogTopDaysBinding((LinearLayout) rootView, rv1, tvCancel, vDivider);
    }
    // id is the first lookup that returned null, and it is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
