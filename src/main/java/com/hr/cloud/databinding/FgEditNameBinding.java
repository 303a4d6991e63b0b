/*
 * Binds the name-editing layout, a LinearLayout root holding a title bar, an EditText and a
 * TextView button. inflate produces the tree from R.layout.fg_edit_name. bind resolves the six
 * required children by id, in a fixed order, before the private constructor stores them in final
 * fields.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText edt1;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvTitle;

  private FgEditNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btn, @NonNull EditText edt1, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.edt1 = edt1;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; the parent, if any,
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.fg_edit_name, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgEditNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, and a null result breaks out of this block to the throw, so the
    // constructor runs only when all six views exist.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edt1;
      // The lookup is by id alone. If the view with this id is not an EditText, the assignment
      // fails with ClassCastException rather than yielding null.
      EditText edt1 = ViewBindings.findChildViewById(rootView, id);
      if (edt1 == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.titleRightView;
      TextView titleRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FgEditNameBinding((LinearLayout) rootView, back, btn, edt1, titleBarLayout,
          titleRightView, tvTitle);
    }
    // Resolves the stored id into a resource name for the message; a missing btn gives the prefix
    // followed by a name ending in id/btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
