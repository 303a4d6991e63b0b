/*
 * Binds the item_hot_job layout, whose root view is itself the only bound widget, a TextView.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hr.cloud.R;

public final class ItemHotJobBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView jobname;

  private ItemHotJobBinding(TextView rootView, TextView jobname) {
    this.rootView = rootView;
    this.jobname = jobname;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemHotJobBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHotJobBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHotJobBinding bind(View rootView) {
    // Nothing is looked up by id here, so a null root is rejected before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // jobname and the root are the same object; a root of any other type throws
    // ClassCastException.
    TextView jobname = (TextView) rootView;

    return new ItemHotJobBinding((TextView) rootView, jobname);
  }
}
