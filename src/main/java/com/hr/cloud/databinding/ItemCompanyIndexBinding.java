/*
 * Holds typed references to the views of the item_company_index layout, whose root must be a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up the logo, the
 * RecyclerView and three TextViews among the root's descendants, in that order. It throws on the
 * first missing id, naming it by its resource name. itemCompanyIndex is the root itself and is
 * never searched for, so it and getRoot() are the same view.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class ItemCompanyIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comLogo;

  /**
   * Alias of rootView; it is set from the same cast in bind.
   */
  @NonNull
  public final LinearLayout itemCompanyIndex;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tvComInfo;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvJobNum;

  private ItemCompanyIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView comLogo,
      @NonNull LinearLayout itemCompanyIndex, @NonNull RecyclerView rv1,
      @NonNull TextView tvComInfo, @NonNull TextView tvComName, @NonNull TextView tvJobNum) {
    this.rootView = rootView;
    this.comLogo = comLogo;
    this.itemCompanyIndex = itemCompanyIndex;
    this.rv1 = rv1;
    this.tvComInfo = tvComInfo;
    this.tvComName = tvComName;
    this.tvJobNum = tvJobNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a standalone item, with no parent layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the item root that bind casts,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.item_company_index, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.comLogo;
      ImageView comLogo = ViewBindings.findChildViewById(rootView, id);
      if (comLogo == null) {
        break missingId;
      }

      // No lookup is needed, since findChildViewById only sees descendants. The cast throws a
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout itemCompanyIndex = (LinearLayout) rootView;

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tvComInfo;
      TextView tvComInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvComInfo == null) {
        break missingId;
      }

      id = R.id.tvComName;
      TextView tvComName = ViewBindings.findChildViewById(rootView, id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tvJobNum;
      TextView tvJobNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNum == null) {
        break missingId;
      }

      // The root is cast once more for the first argument. Both it and itemCompanyIndex point at
      // one object.
      return new ItemCompanyIndexBinding((LinearLayout) rootView, comLogo, itemCompanyIndex, rv1,
          tvComInfo, tvComName, tvJobNum);
    }
    // id holds whichever lookup failed last. For example, a missing tvComName reports that id and
    // skips the check for tvJobNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
