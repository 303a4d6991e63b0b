/*
 * Inflates the dialog_single_btn layout into an immutable holder of its RelativeLayout root and
 * three TextViews. The view set and lookup order match DialogReloginBinding, but this class reads
 * a different layout resource. inflate funnels into bind, which verifies each required child
 * before the constructor runs.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class DialogSingleBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn2;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root instead of
   * searching by id.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvMsg;

  private DialogSingleBtnBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn2,
      @NonNull RelativeLayout rlParent, @NonNull TextView tipsTv, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.rlParent = rlParent;
    this.tipsTv = tipsTv;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the view unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that the parent only shapes layout params;
    // attaching happens explicitly next, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_single_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleBtnBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each lookup writes id first, so on failure the label break leaves id naming exactly the
      // view that was not found.
      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a RelativeLayout.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogSingleBtnBinding((RelativeLayout) rootView, btn2, rlParent, tipsTv, tvMsg);
    }
    // Only a failed lookup gets here; a successful pass returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
