/*
 * Inflates the dialog_relogin layout and keeps typed references to its RelativeLayout root and
 * three TextViews. Both inflate overloads delegate to bind, so every way of creating this holder
 * goes through the same required-view checks. Fields are final, so a binding always reflects the
 * one view tree it was bound to.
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

public final class DialogReloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn2;

  /**
   * This field is the root view cast, not a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvMsg;

  private DialogReloginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn2,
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
  public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater. Passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_relogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReloginBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The first lookup is btn2, so if several ids are absent, the exception names btn2 before
      // tips_tv or tvMsg.
      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a RelativeLayout.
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

      return new DialogReloginBinding((RelativeLayout) rootView, btn2, rlParent, tipsTv, tvMsg);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
