/*
 * Holds typed references to the views of the item_collection_company layout. inflate builds the
 * view tree and passes it to bind, which resolves each child by id and then calls the private
 * constructor. The lookups run in a fixed order: the logo, the two RecyclerViews, then the four
 * TextViews. The first miss ends the search, so the exception names only the earliest absent id.
 * itemCompanyIndex is never searched for, because it is the root itself; it and getRoot() return
 * the same LinearLayout.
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

public final class ItemCollectionCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comLogo;

  /**
   * Same object as rootView, so padding, listeners or visibility set through it apply to the whole
   * item.
   */
  @NonNull
  public final LinearLayout itemCompanyIndex;

  @NonNull
  public final RecyclerView rvHotJob;

  @NonNull
  public final RecyclerView rvWellfare;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComInfo;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvJobNum;

  private ItemCollectionCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView comLogo,
      @NonNull LinearLayout itemCompanyIndex, @NonNull RecyclerView rvHotJob,
      @NonNull RecyclerView rvWellfare, @NonNull TextView tvAddress, @NonNull TextView tvComInfo,
      @NonNull TextView tvComName, @NonNull TextView tvJobNum) {
    this.rootView = rootView;
    this.comLogo = comLogo;
    this.itemCompanyIndex = itemCompanyIndex;
    this.rvHotJob = rvHotJob;
    this.rvWellfare = rvWellfare;
    this.tvAddress = tvAddress;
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
  public static ItemCollectionCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item; the caller or a RecyclerView adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the item root and not the parent,
    // and bind gets a view of the right type.
    View root = inflater.inflate(R.layout.item_collection_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.comLogo;
      // findChildViewById is generic and casts without a check, so a view of another type under
      // this id throws ClassCastException here rather than the missing-view exception.
      ImageView comLogo = ViewBindings.findChildViewById(rootView, id);
      if (comLogo == null) {
        break missingId;
      }

      // The root is reused because findChildViewById only searches descendants and would never
      // match the root. This step cannot fail, but the cast throws if the root is not a
      // LinearLayout.
      LinearLayout itemCompanyIndex = (LinearLayout) rootView;

      id = R.id.rvHotJob;
      RecyclerView rvHotJob = ViewBindings.findChildViewById(rootView, id);
      if (rvHotJob == null) {
        break missingId;
      }

      id = R.id.rvWellfare;
      RecyclerView rvWellfare = ViewBindings.findChildViewById(rootView, id);
      if (rvWellfare == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      return new ItemCollectionCompanyBinding((LinearLayout) rootView, comLogo, itemCompanyIndex,
          rvHotJob, rvWellfare, tvAddress, tvComInfo, tvComName, tvJobNum);
    }
    // Example: if rvWellfare is absent, id still holds R.id.rvWellfare when the block is left, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
