/*
 * Binds the fg_privacy_set layout to typed view references. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and passes them all to the private
 * constructor. Callers can also call bind directly on a tree they inflated themselves, as long as
 * it uses this layout's ids and has a ConstraintLayout root. A binding either holds every one of
 * its fifteen child views or is never created, because bind throws on the first id it cannot find.
 * The root is kept private and reached through getRoot, while the children are public final fields
 * fixed at construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgPrivacySetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it only through getRoot, which the
   * ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llPushToWhom;

  @NonNull
  public final LinearLayout llShowName;

  @NonNull
  public final LinearLayout llUnShowCompany;

  @NonNull
  public final LinearLayout llWhoCanSee;

  @NonNull
  public final LinearLayout llWhoCanSeeNotes;

  @NonNull
  public final LinearLayout llWhoCanVideoCall;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvPushToWhom;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvUnShowCompany;

  @NonNull
  public final TextView tvWhoCanSee;

  @NonNull
  public final TextView tvWhoCanSeeNotes;

  @NonNull
  public final TextView tvWhoCanVideoCall;

  private FgPrivacySetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llPushToWhom, @NonNull LinearLayout llShowName,
      @NonNull LinearLayout llUnShowCompany, @NonNull LinearLayout llWhoCanSee,
      @NonNull LinearLayout llWhoCanSeeNotes, @NonNull LinearLayout llWhoCanVideoCall,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvPushToWhom, @NonNull TextView tvShowName,
      @NonNull TextView tvUnShowCompany, @NonNull TextView tvWhoCanSee,
      @NonNull TextView tvWhoCanSeeNotes, @NonNull TextView tvWhoCanVideoCall) {
    this.rootView = rootView;
    this.back = back;
    this.llPushToWhom = llPushToWhom;
    this.llShowName = llShowName;
    this.llUnShowCompany = llUnShowCompany;
    this.llWhoCanSee = llWhoCanSee;
    this.llWhoCanSeeNotes = llWhoCanSeeNotes;
    this.llWhoCanVideoCall = llWhoCanVideoCall;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvPushToWhom = tvPushToWhom;
    this.tvShowName = tvShowName;
    this.tvUnShowCompany = tvUnShowCompany;
    this.tvWhoCanSee = tvWhoCanSee;
    this.tvWhoCanSeeNotes = tvWhoCanSeeNotes;
    this.tvWhoCanVideoCall = tvWhoCanVideoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout; this is the view a
    // caller attaches or uses as its content view.
    return rootView;
  }

  @NonNull
  public static FgPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent still supplies
    // layout params for the root. Attaching is done explicitly below, so that bind receives the
    // layout root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fg_privacy_set, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; this path expects a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgPrivacySetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    // Each lookup sets id before it searches, so a break reports exactly the view that failed.
    // Lookups run in field order, so if back and tvShowName were both absent, the message would
    // name back.
    missingId: {
      id = R.id.back;
      // findChildViewById searches only the views beneath rootView, so the root's own id never
      // satisfies a lookup.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llPushToWhom;
      LinearLayout llPushToWhom = ViewBindings.findChildViewById(rootView, id);
      if (llPushToWhom == null) {
        break missingId;
      }

      id = R.id.llShowName;
      LinearLayout llShowName = ViewBindings.findChildViewById(rootView, id);
      if (llShowName == null) {
        break missingId;
      }

      id = R.id.llUnShowCompany;
      LinearLayout llUnShowCompany = ViewBindings.findChildViewById(rootView, id);
      if (llUnShowCompany == null) {
        break missingId;
      }

      id = R.id.llWhoCanSee;
      LinearLayout llWhoCanSee = ViewBindings.findChildViewById(rootView, id);
      if (llWhoCanSee == null) {
        break missingId;
      }

      id = R.id.llWhoCanSeeNotes;
      LinearLayout llWhoCanSeeNotes = ViewBindings.findChildViewById(rootView, id);
      if (llWhoCanSeeNotes == null) {
        break missingId;
      }

      id = R.id.llWhoCanVideoCall;
      LinearLayout llWhoCanVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (llWhoCanVideoCall == null) {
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

      id = R.id.tvPushToWhom;
      TextView tvPushToWhom = ViewBindings.findChildViewById(rootView, id);
      if (tvPushToWhom == null) {
        break missingId;
      }

      id = R.id.tvShowName;
      TextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tvUnShowCompany;
      TextView tvUnShowCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvUnShowCompany == null) {
        break missingId;
      }

      id = R.id.tvWhoCanSee;
      TextView tvWhoCanSee = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoCanSee == null) {
        break missingId;
      }

      id = R.id.tvWhoCanSeeNotes;
      TextView tvWhoCanSeeNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoCanSeeNotes == null) {
        break missingId;
      }

      id = R.id.tvWhoCanVideoCall;
      TextView tvWhoCanVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoCanVideoCall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FgPrivacySetBinding((ConstraintLayout) rootView, back, llPushToWhom, llShowName,
          llUnShowCompany, llWhoCanSee, llWhoCanSeeNotes, llWhoCanVideoCall, titleBarLayout,
          titleRightView, tvPushToWhom, tvShowName, tvUnShowCompany, tvWhoCanSee, tvWhoCanSeeNotes,
          tvWhoCanVideoCall);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.hr.cloud:id/llShowName, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
