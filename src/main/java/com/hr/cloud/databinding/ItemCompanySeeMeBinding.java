/*
 * Holds typed references to the nine TextViews of the item_company_see_me layout, under a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves each view
 * among the root's descendants in the order the fields are declared and passes all nine to the
 * private constructor. It throws at the first missing id. The exception names only that id, even
 * if later ones are also absent. All fields, including the two named like buttons, are typed as
 * TextView.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemCompanySeeMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. A view of another class under btn_delete fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvJobInfo;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTime;

  private ItemCompanySeeMeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnDetail, @NonNull TextView tvComName, @NonNull TextView tvFeedback,
      @NonNull TextView tvJobInfo, @NonNull TextView tvJobStatus, @NonNull TextView tvJobname,
      @NonNull TextView tvSalary, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.tvComName = tvComName;
    this.tvFeedback = tvFeedback;
    this.tvJobInfo = tvJobInfo;
    this.tvJobStatus = tvJobStatus;
    this.tvJobname = tvJobname;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySeeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an item that is not attached to any container and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always gets the item's LinearLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_company_see_me, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySeeMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // btn_delete is the only snake-case id here; every other lookup uses a camel-case id. The
      // resource id in the layout must match the one used in the lookup exactly.
      id = R.id.btn_delete;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.tvComName;
      TextView tvComName = ViewBindings.findChildViewById(rootView, id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvJobInfo;
      TextView tvJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJobInfo == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvJobname;
      TextView tvJobname = ViewBindings.findChildViewById(rootView, id);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of any other type throws a
      // ClassCastException after all nine lookups have succeeded.
      return new ItemCompanySeeMeBinding((LinearLayout) rootView, btnDelete, btnDetail, tvComName,
          tvFeedback, tvJobInfo, tvJobStatus, tvJobname, tvSalary, tvTime);
    }
    // Example: if only tvSalary and tvTime are missing, the block is left at tvSalary, so the
    // message names tvSalary and tvTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
