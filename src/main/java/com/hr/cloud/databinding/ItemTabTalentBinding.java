/*
 * Wraps the item_tab_talent layout: a RelativeLayout root with a plain View and a TextView. Both
 * inflate overloads end in bind, which finds tv_line and then tv_name. It returns the holder when
 * both exist and throws naming the first missing id otherwise.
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

public final class ItemTabTalentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as View, so whatever view class carries tv_line is accepted.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvName;

  private ItemTabTalentBinding(@NonNull RelativeLayout rootView, @NonNull View tvLine,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the layout are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params, and addView does the attaching. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tab_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTalentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_line is missing, the break happens with id still set to tv_line, and tv_name is not
    // searched.
    missingId: {
      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTabTalentBinding((RelativeLayout) rootView, tvLine, tvName);
    }
    // Maps the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
