/*
 * Holds typed references to the item_company_search layout: a TextView and an ImageView under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * company_tv and then select_iv among the root's descendants and throws on the first missing one.
 * An instance therefore always has both views set.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemCompanySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final ImageView selectIv;

  private ItemCompanySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyTv, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item. Without a parent, no container layout parameters are produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: inflating without attaching keeps the returned view
    // the item root for bind.
    View root = inflater.inflate(R.layout.item_company_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      // An unchecked generic cast sits behind this assignment, so a non-ImageView under select_iv
      // fails with ClassCastException, not with the missing-view message.
      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemCompanySearchBinding((ConstraintLayout) rootView, companyTv, selectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
