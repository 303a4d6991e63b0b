/*
 * Binds the item_resume_sure layout, a LinearLayout root with a content LinearLayout and three
 * TextViews. Either inflate overload inflates the layout and delegates to bind. bind resolves each
 * child by id and throws if any is absent, so a returned binding never carries a null view.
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

public final class ItemResumeSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenResume;

  @NonNull
  public final TextView tvTips;

  private ItemResumeSureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvName, @NonNull TextView tvOpenResume, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvOpenResume = tvOpenResume;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params while still
    // returning the root. addView then attaches it when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_resume_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeSureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llContent;
      // The search covers only the descendants of rootView, so an id placed on the root itself
      // would not be matched.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenResume;
      TextView tvOpenResume = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenResume == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemResumeSureBinding((LinearLayout) rootView, llContent, tvName, tvOpenResume,
          tvTips);
    }
    // Example: with llContent and tvName present but tvOpenResume missing, the block exits with id
    // equal to R.id.tvOpenResume. getResourceName turns that id into the package-qualified name
    // shown in the message, and tvTips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
