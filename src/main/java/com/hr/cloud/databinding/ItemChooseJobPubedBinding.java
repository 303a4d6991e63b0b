/*
 * Binds a list item layout whose LinearLayout root holds an image and a text view, each exposed as
 * a final public field. inflate creates the views from the layout resource and hands the root to
 * bind, which finds both children by id and constructs the object only if both are present. If
 * either is absent it throws a NullPointerException naming the missing id.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemChooseJobPubedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvJobname;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ItemChooseJobPubedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull TextView tvJobname) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvJobname = tvJobname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseJobPubedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must then be non-null.
   */
  @NonNull
  public static ItemChooseJobPubedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_job_pubed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only at the constructor call, after both lookups, so a root
   * of another type fails with ClassCastException only when both children exist.
   */
  @NonNull
  public static ItemChooseJobPubedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvJobname;
      TextView tvJobname = ViewBindings.findChildViewById(rootView, id);
      if (tvJobname == null) {
        break missingId;
      }

      return new ItemChooseJobPubedBinding((LinearLayout) rootView, ivChecked, tvJobname);
    }
    // Gets the resource name of the id whose lookup failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
