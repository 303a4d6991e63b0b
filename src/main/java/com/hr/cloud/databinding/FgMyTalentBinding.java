/*
 * Binds the fg_my_talent layout: a LinearLayout root plus six views, among them a TabVpFlowLayout
 * and a ViewPager2. The inflate overloads inflate R.layout.fg_my_talent and pass the root to bind.
 * bind looks up each id in turn and builds the object only when all six are found; otherwise it
 * throws a NullPointerException that names the first missing id. The object only holds references
 * and does not configure any view.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hr.cloud.R;
import com.zhengsr.tablib.view.flow.TabVpFlowLayout;

public final class FgMyTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This view is found through the same generic lookup as the platform views. The tree must hold a
   * TabVpFlowLayout or a subclass at R.id.rectflow, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TabVpFlowLayout rectflow;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only bind calls this, after all six lookups have returned non-null.
   */
  private FgMyTalentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TabVpFlowLayout rectflow, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull TextView tvTitle, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.back = back;
    this.rectflow = rectflow;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgMyTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater never attaches by itself, so
   * addView adds the root exactly once.
   */
  @NonNull
  public static FgMyTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_my_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgMyTalentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is back, rectflow, titleBarLayout, titleRightView, tvTitle, vp2. This order
    // decides which id is reported: if rectflow and vp2 are both absent, the exception names
    // rectflow.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only here, after every child lookup has
      // succeeded.
      return new FgMyTalentBinding((LinearLayout) rootView, back, rectflow, titleBarLayout,
          titleRightView, tvTitle, vp2);
    }
    // Reached only by a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
