/*
 * Binds a small dialog layout whose root is a LinearLayout holding three buttons, keeping each
 * button as a final public field. inflate creates the views from the layout resource and passes
 * the root to bind, which looks the buttons up by id and constructs the object only if all three
 * exist. A missing button stops binding with a NullPointerException naming its id.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ForwardDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelAction;

  @NonNull
  public final Button forwardMerge;

  @NonNull
  public final Button forwardOneByOne;

  /**
   * Private, so bind is the only caller; it passes the three buttons it found in the order cancel,
   * merge, one-by-one, which must match these parameters.
   */
  private ForwardDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelAction, @NonNull Button forwardMerge,
      @NonNull Button forwardOneByOne) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.forwardMerge = forwardMerge;
    this.forwardOneByOne = forwardOneByOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached.
   */
  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, which needs a non-null
   * parent.
   */
  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and the cast at the constructor call runs only after all
   * three buttons are found.
   */
  @NonNull
  public static ForwardDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancel_action;
      Button cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.forward_merge;
      Button forwardMerge = ViewBindings.findChildViewById(rootView, id);
      if (forwardMerge == null) {
        break missingId;
      }

      id = R.id.forward_one_by_one;
      Button forwardOneByOne = ViewBindings.findChildViewById(rootView, id);
      if (forwardOneByOne == null) {
        break missingId;
      }

      return new ForwardDialogLayoutBinding((LinearLayout) rootView, cancelAction, forwardMerge,
          forwardOneByOne);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
