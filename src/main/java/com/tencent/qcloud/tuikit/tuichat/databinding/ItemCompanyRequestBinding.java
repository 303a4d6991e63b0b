/*
 * Binds the item_company_request layout to typed references: inflate creates the views, and bind
 * finds four required descendants under a LinearLayout root, a content LinearLayout and three
 * TextViews, then stores them with the root in final fields. A missing id stops binding with a
 * NullPointerException naming that id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemCompanyRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTips;

  private ItemCompanyRequestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvAgree, @NonNull TextView tvRefuse, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAgree = tvAgree;
    this.tvRefuse = tvRefuse;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens in the next step so
    // that the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.item_company_request, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, then breaks out on null, so the exception below names the
    // first absent view in the order llContent, tvAgree, tvRefuse, tvTips.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown instead of the missing-id error.
      return new ItemCompanyRequestBinding((LinearLayout) rootView, llContent, tvAgree, tvRefuse,
          tvTips);
    }
    // Only reached through a break, so id is always assigned and names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
