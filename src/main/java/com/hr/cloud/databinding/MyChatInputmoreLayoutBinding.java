/*
 * Binds the my_chat_inputmore_layout layout, a LinearLayout root containing one ViewPager with ID
 * viewPager, and exposes it as a final field. inflate creates the views and delegates to bind,
 * which throws a NullPointerException if the ViewPager is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.hr.cloud.R;

public final class MyChatInputmoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private MyChatInputmoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChatInputmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatInputmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root for bind; parent only
    // supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.my_chat_inputmore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatInputmoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with this ID that is not a ViewPager fails here with ClassCastException instead of
      // the missing-ID error.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new MyChatInputmoreLayoutBinding((LinearLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
