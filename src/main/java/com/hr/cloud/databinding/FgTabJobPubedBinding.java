/*
 * Gathers typed references to the root and seven child views of the fg_tab_job_pubed layout into
 * one object. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only if asked, and pass the root to bind. bind can also be called on a view inflated elsewhere.
 * It builds the object only if every child is found; otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hr.cloud.R;
import com.zhengsr.tablib.view.flow.TabVpFlowLayout;

public final class FgTabJobPubedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabVpFlowLayout rectflow;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private FgTabJobPubedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull LinearLayout llTab, @NonNull TabVpFlowLayout rectflow,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.llTab = llTab;
    this.rectflow = rectflow;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgTabJobPubedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgTabJobPubedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view separately, because inflating
    // with true would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fg_tab_job_pubed, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgTabJobPubedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Control leaves this block early only through a break, so id then holds the id whose lookup
    // returned null. When several views are missing, the lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rectflow;
      TabVpFlowLayout rectflow = ViewBindings.findChildViewById(rootView, id);
      if (rectflow == null) {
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

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new FgTabJobPubedBinding((ConstraintLayout) rootView, back, btn, llTab, rectflow,
          titleBarLayout, titleRightView, vp2);
    }
    // getResourceName gives a package:type/entry name, so a missing vp2 produces "Missing required
    // view with ID: com.hr.cloud:id/vp2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
