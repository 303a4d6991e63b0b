/*
 * Binds the fg_who_can_see_my_notes layout, exposing four CheckBoxes, two ImageViews, two
 * LinearLayouts and the back and title bar views as final fields. The inflate methods inflate the
 * layout and pass the result to bind, while bind alone can wrap a tree inflated elsewhere. bind
 * checks eleven child ids in a fixed order and throws NullPointerException for the first one
 * missing, so a returned binding holds every view. The layout root is cast to ConstraintLayout and
 * must be one.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgWhoCanSeeMyNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final CheckBox cbMoney;

  @NonNull
  public final CheckBox cbTrade;

  @NonNull
  public final CheckBox cbWork;

  @NonNull
  public final ImageView ivAllChecked;

  @NonNull
  public final ImageView ivPartChecked;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llPartChecked;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  /**
   * Private; bind is the only caller, and it has confirmed that each view argument exists before
   * calling.
   */
  private FgWhoCanSeeMyNotesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbAddress, @NonNull CheckBox cbMoney, @NonNull CheckBox cbTrade,
      @NonNull CheckBox cbWork, @NonNull ImageView ivAllChecked,
      @NonNull ImageView ivPartChecked, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llPartChecked, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.cbAddress = cbAddress;
    this.cbMoney = cbMoney;
    this.cbTrade = cbTrade;
    this.cbWork = cbWork;
    this.ivAllChecked = ivAllChecked;
    this.ivPartChecked = ivPartChecked;
    this.llAll = llAll;
    this.llPartChecked = llPartChecked;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWhoCanSeeMyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so there are no parent-based layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWhoCanSeeMyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params; the explicit addView below
    // does the attaching. That path needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fg_who_can_see_my_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWhoCanSeeMyNotesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips straight to the error path. Because id is updated
    // before each lookup, it then names the view that failed. For example, if cbMoney is missing,
    // the message names cbMoney even when cbTrade and cbWork are missing too.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cbAddress;
      CheckBox cbAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbAddress == null) {
        break missingId;
      }

      id = R.id.cbMoney;
      CheckBox cbMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbMoney == null) {
        break missingId;
      }

      id = R.id.cbTrade;
      CheckBox cbTrade = ViewBindings.findChildViewById(rootView, id);
      if (cbTrade == null) {
        break missingId;
      }

      id = R.id.cbWork;
      CheckBox cbWork = ViewBindings.findChildViewById(rootView, id);
      if (cbWork == null) {
        break missingId;
      }

      id = R.id.ivAllChecked;
      ImageView ivAllChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChecked == null) {
        break missingId;
      }

      id = R.id.ivPartChecked;
      ImageView ivPartChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivPartChecked == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llPartChecked;
      LinearLayout llPartChecked = ViewBindings.findChildViewById(rootView, id);
      if (llPartChecked == null) {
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

      // ClassCastException results here if the inflated root is not a ConstraintLayout; the child
      // lookups above have all succeeded by now.
      return new FgWhoCanSeeMyNotesBinding((ConstraintLayout) rootView, back, cbAddress, cbMoney,
          cbTrade, cbWork, ivAllChecked, ivPartChecked, llAll, llPartChecked, titleBarLayout,
          titleRightView);
    }
    // Runs only after a break; resolves id to its resource name so the exception shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
