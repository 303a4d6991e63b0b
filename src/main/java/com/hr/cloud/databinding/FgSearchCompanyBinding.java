/*
 * Holds typed references to the views of the fg_search_company layout, so a screen can reach them
 * without repeated id lookups. Either inflate method builds the view tree from that layout and
 * hands its root to bind. Bind can also be called directly on a tree that already exists. It finds
 * each required child by id and passes them all to the private constructor. Every reference is
 * final and set once, so a binding stays tied to the one tree it was built from. Binding fails
 * with an exception naming the first required id it cannot find.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FgSearchCompanyBinding implements ViewBinding {

  public final ImageView back;

  public final ConstraintLayout bottomCl;

  public final Button btn;

  public final RecyclerView companyRcv;

  public final RecyclerView companyTipsRcv;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  public final ConstraintLayout container;

  public final TextView noticeTv;

  public final EditText searchEdit;

  public final TextView tipsIcTv;

  public final LinearLayout tipsLl;

  public final TextView tipsTv;

  public final RelativeLayout titleBarLayout;

  public final TextView titleRightView;

  /**
   * This is the top of the inflated tree. Bind casts the given view to ConstraintLayout, so the
   * layout's root must be one.
   */
  private final ConstraintLayout rootView;

  private FgSearchCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomCl, @NonNull Button btn, @NonNull RecyclerView companyRcv,
      @NonNull RecyclerView companyTipsRcv, @NonNull ConstraintLayout container,
      @NonNull TextView noticeTv, @NonNull EditText searchEdit, @NonNull TextView tipsIcTv,
      @NonNull LinearLayout tipsLl, @NonNull TextView tipsTv,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView) {
    this.rootView = rootView;
    this.back = back;
    this.bottomCl = bottomCl;
    this.btn = btn;
    this.companyRcv = companyRcv;
    this.companyTipsRcv = companyTipsRcv;
    this.container = container;
    this.noticeTv = noticeTv;
    this.searchEdit = searchEdit;
    this.tipsIcTv = tipsIcTv;
    this.tipsLl = tipsLl;
    this.tipsTv = tipsTv;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the root gets no layout params from a container and stays
    // detached, for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit that container.
    // Attaching is left to the next step, so the tree is fully inflated before it joins the
    // parent.
    View root = inflater.inflate(R.layout.fg_search_company, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, because addView is called on it
      // directly and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSearchCompanyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id still
    // holding the id that failed. Only a run where all twelve lookups succeed reaches the return
    // inside it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.company_rcv;
      RecyclerView companyRcv = ViewBindings.findChildViewById(rootView, id);
      if (companyRcv == null) {
        break missingId;
      }

      id = R.id.company_tips_rcv;
      RecyclerView companyTipsRcv = ViewBindings.findChildViewById(rootView, id);
      if (companyTipsRcv == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the container is the root view cast
      // directly. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tips_ic_tv;
      TextView tipsIcTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcTv == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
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

      return new FgSearchCompanyBinding((ConstraintLayout) rootView, back, bottomCl, btn,
          companyRcv, companyTipsRcv, container, noticeTv, searchEdit, tipsIcTv, tipsLl, tipsTv,
          titleBarLayout, titleRightView);
    }
    // The order of the lookups decides the message: if both back and btn are absent, back is
    // checked first, so the exception names back. getResourceName turns the int id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
