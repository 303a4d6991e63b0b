/*
 * Holds a typed reference to the one TextView, company_tv, of the item_company_search_tips layout
 * under a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind throws,
 * naming company_tv, when that view is not among the root's descendants.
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

public final class ItemCompanySearchTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyTv;

  private ItemCompanySearchTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyTv) {
    this.rootView = rootView;
    this.companyTv = companyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the item unattached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is always this layout's root;
    // adding it to the parent happens in the next step.
    View root = inflater.inflate(R.layout.item_company_search_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySearchTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error from this method names company_tv.
      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCompanySearchTipsBinding((ConstraintLayout) rootView, companyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
