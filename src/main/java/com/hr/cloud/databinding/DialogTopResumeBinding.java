/*
 * Inflates the dialog_top_resume layout and binds nine child views, covering an ImageButton, a
 * CheckBox, an ImageView and six TextViews, under a LinearLayout root. Both inflate overloads end
 * in bind. bind searches for each child by id in a fixed order and stops at the first one absent,
 * so a partially built binding is never returned. All fields are final and non-null after
 * construction, which lets callers use them directly without null checks.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class DialogTopResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final TextView btn;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvResumeInfo;

  private DialogTopResumeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull TextView btn, @NonNull CheckBox cbAgree, @NonNull ImageView ivHead,
      @NonNull TextView tvDays, @NonNull TextView tvExpect, @NonNull TextView tvMoney,
      @NonNull TextView tvProtocol, @NonNull TextView tvResumeInfo) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btn = btn;
    this.cbAgree = cbAgree;
    this.ivHead = ivHead;
    this.tvDays = tvDays;
    this.tvExpect = tvExpect;
    this.tvMoney = tvMoney;
    this.tvProtocol = tvProtocol;
    this.tvResumeInfo = tvResumeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; attaching is done separately below. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_top_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopResumeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups go btClose, btn, cbAgree, ivHead, tvDays, tvExpect, tvMoney, tvProtocol,
      // tvResumeInfo. If both cbAgree and tvMoney are absent, only cbAgree is reported.
      id = R.id.btClose;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      // The result is cast to CheckBox by assignment. A view with this id of another type throws
      // ClassCastException instead of taking the missing-view path.
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvExpect;
      TextView tvExpect = ViewBindings.findChildViewById(rootView, id);
      if (tvExpect == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvResumeInfo;
      TextView tvResumeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeInfo == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine lookups succeed, so a wrong root type
      // shows up as ClassCastException here, not earlier.
      return new DialogTopResumeBinding((LinearLayout) rootView, btClose, btn, cbAgree, ivHead,
          tvDays, tvExpect, tvMoney, tvProtocol, tvResumeInfo);
    }
    // This point is reachable only through a break, with id set to the failed lookup.
    // getResourceName gives the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
