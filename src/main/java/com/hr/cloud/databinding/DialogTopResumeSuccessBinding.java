/*
 * Inflates the dialog_top_resume_success layout and keeps references to its RelativeLayout root
 * and one TextView. Both inflate overloads route through bind, which needs only a single child
 * lookup.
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

public final class DialogTopResumeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is filled by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvTime;

  private DialogTopResumeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopResumeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives default layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopResumeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the flag below decides, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.dialog_top_resume_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopResumeSuccessBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs first, so a root of the wrong type throws ClassCastException before tvTime
      // is searched.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tvTime;
      // This is the only checked child. If it is absent, id is R.id.tvTime when control reaches
      // the throw.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogTopResumeSuccessBinding((RelativeLayout) rootView, rlParent, tvTime);
    }
    // The integer id is turned into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
