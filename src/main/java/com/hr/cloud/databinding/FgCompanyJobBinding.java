/*
 * Binds the company job layout, whose root is itself the only bound view, a RecyclerView; bind
 * wraps it without any child lookup.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hr.cloud.R;

public final class FgCompanyJobBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv1;

  private FgCompanyJobBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv1) {
    this.rootView = rootView;
    this.rv1 = rv1;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCompanyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCompanyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_company_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCompanyJobBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; no id lookup can fail, since the bound view is the root
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv1 and the root are the same object; the cast throws ClassCastException if the root is not
    // a RecyclerView.
    RecyclerView rv1 = (RecyclerView) rootView;

    return new FgCompanyJobBinding((RecyclerView) rootView, rv1);
  }
}
