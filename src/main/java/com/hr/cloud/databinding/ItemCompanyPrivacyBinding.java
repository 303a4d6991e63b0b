/*
 * Holds typed references to the two TextViews of the item_company_privacy layout, whose root must
 * be a ConstraintLayout. inflate builds the view tree and delegates to bind. bind finds company_tv
 * and then company_un_tv among the root's descendants and throws, naming the id, on the first one
 * that is missing.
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

public final class ItemCompanyPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView companyUnTv;

  private ItemCompanyPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyTv, @NonNull TextView companyUnTv) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.companyUnTv = companyUnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the item root. The parent only informs layout
    // parameters unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.item_company_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // company_tv is checked first, so if both views are missing, the message names company_tv.
      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.company_un_tv;
      TextView companyUnTv = ViewBindings.findChildViewById(rootView, id);
      if (companyUnTv == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      return new ItemCompanyPrivacyBinding((ConstraintLayout) rootView, companyTv, companyUnTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
