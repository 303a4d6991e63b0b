/*
 * Binds the fg_select layout to final fields for its views. These are four RecyclerViews, a reset
 * TextView, a btnConrim Button, a bottom LinearLayout and the title bar views. The inflate methods
 * inflate the layout and then run bind on the resulting root. Bind resolves each id in a fixed
 * order and constructs the binding only when all ten children are found. Otherwise it throws an
 * exception naming the first id that could not be resolved.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgSelectBinding implements ViewBinding {

  public final ImageView back;

  public final Button btnConrim;

  public final LinearLayout llBottom;

  public final TextView reset;

  public final RecyclerView rvEdu;

  public final RecyclerView rvPersonNum;

  public final RecyclerView rvRong;

  public final RecyclerView rvWorkExperience;

  public final RelativeLayout titleBarLayout;

  public final TextView titleRightView;

  /**
   * The root is kept private and exposed through getRoot. Bind casts the given view to
   * ConstraintLayout, so the root of the tree must be one.
   */
  private final ConstraintLayout rootView;

  private FgSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btnConrim, @NonNull LinearLayout llBottom, @NonNull TextView reset,
      @NonNull RecyclerView rvEdu, @NonNull RecyclerView rvPersonNum,
      @NonNull RecyclerView rvRong, @NonNull RecyclerView rvWorkExperience,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.btnConrim = btnConrim;
    this.llBottom = llBottom;
    this.reset = reset;
    this.rvEdu = rvEdu;
    this.rvPersonNum = rvPersonNum;
    this.rvRong = rvRong;
    this.rvWorkExperience = rvWorkExperience;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument form with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater size the root's layout
    // params for that container without adding it yet.
    View root = inflater.inflate(R.layout.fg_select, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Ten lookups run in sequence. Each null result breaks out of the labelled block, skipping the
    // constructor, with id left on the failing view's id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnConrim;
      Button btnConrim = ViewBindings.findChildViewById(rootView, id);
      if (btnConrim == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rvEdu;
      RecyclerView rvEdu = ViewBindings.findChildViewById(rootView, id);
      if (rvEdu == null) {
        break missingId;
      }

      id = R.id.rvPersonNum;
      RecyclerView rvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonNum == null) {
        break missingId;
      }

      id = R.id.rvRong;
      RecyclerView rvRong = ViewBindings.findChildViewById(rootView, id);
      if (rvRong == null) {
        break missingId;
      }

      id = R.id.rvWorkExperience;
      RecyclerView rvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkExperience == null) {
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

      // This return is reached only when every lookup above returned non-null. The cast to
      // ConstraintLayout throws ClassCastException if the root has another type.
      return new FgSelectBinding((ConstraintLayout) rootView, back, btnConrim, llBottom, reset,
          rvEdu, rvPersonNum, rvRong, rvWorkExperience, titleBarLayout, titleRightView);
    }
    // Because lookups run in order, if rvEdu and rvRong are both absent, rvEdu is checked first
    // and is the one named. The id is turned into its resource name so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
