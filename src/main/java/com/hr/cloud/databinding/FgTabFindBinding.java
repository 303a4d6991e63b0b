/*
 * Binds the fg_tab_find layout's LinearLayout root and its two required children, a
 * TabVpFlowLayout and a ViewPager2, to fields. inflate creates the tree and passes it to bind.
 * bind checks rectflow and then vp2, and throws naming whichever ID it finds missing first.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hr.cloud.R;
import com.zhengsr.tablib.view.flow.TabVpFlowLayout;

public final class FgTabFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabVpFlowLayout rectflow;

  @NonNull
  public final ViewPager2 vp2;

  private FgTabFindBinding(@NonNull LinearLayout rootView, @NonNull TabVpFlowLayout rectflow,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.rectflow = rectflow;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgTabFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgTabFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when requested. The explicit addView below does that, so the tree is
    // not added twice.
    View root = inflater.inflate(R.layout.fg_tab_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgTabFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are absent, only rectflow is reported, because the break happens before
      // vp2 is looked up.
      id = R.id.rectflow;
      TabVpFlowLayout rectflow = ViewBindings.findChildViewById(rootView, id);
      if (rectflow == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast, not checked by ID, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new FgTabFindBinding((LinearLayout) rootView, rectflow, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
