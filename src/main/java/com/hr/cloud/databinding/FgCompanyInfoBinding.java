/*
 * Holds typed references to the four required child views of the company info layout, whose root
 * is a NestedScrollView. The inflate overloads build the tree and pass it to bind. bind looks up
 * each child by id and constructs the binding only when all four are present.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvWellfare;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  private FgCompanyInfoBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvWellfare, @NonNull TextView tvAddress, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvWellfare = rvWellfare;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so bind receives the layout's root rather than the parent;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fg_company_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still naming the missing view. For
    // example, if tvAddress is absent, llContent and rvWellfare were found and the message names
    // tvAddress, while tvContent is never searched.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvWellfare;
      RecyclerView rvWellfare = ViewBindings.findChildViewById(rootView, id);
      if (rvWellfare == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FgCompanyInfoBinding((NestedScrollView) rootView, llContent, rvWellfare, tvAddress,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
