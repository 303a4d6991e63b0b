/*
 * Holds typed references to the views of the item_city layout, whose root must be a LinearLayout.
 * An instance comes either from inflate, which builds the view tree and passes it to bind, or from
 * bind called on a root that was already inflated. bind finds the ImageView, the TextView and the
 * plain View by id among the root's descendants and throws on the first one it cannot find, so all
 * three public fields are non-null once an instance exists.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View vTab;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tv1, @NonNull View vTab) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.vTab = vTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to attach to, and none to resolve the root's layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind gets the view it expects; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.vTab;
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root of the inflated layout is not a
      // LinearLayout.
      return new ItemCityBinding((LinearLayout) rootView, iv1, tv1, vTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
