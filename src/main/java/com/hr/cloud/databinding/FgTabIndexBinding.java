/*
 * Connects the views of the fg_tab_index layout to typed fields, with a SwipeRefreshLayout root
 * that also serves as refreshLayout. inflate builds the tree from the layout and hands it to bind.
 * bind resolves the required children in a fixed order, casts the root in the middle of that
 * order, and either returns a fully populated binding or throws for the first missing ID. Field
 * names follow the layout IDs in camelCase, so IDs written with underscores, such as view_flipper,
 * appear as viewFlipper.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hr.cloud.R;
import com.youth.banner.Banner;

public final class FgTabIndexBinding implements ViewBinding {
  /**
   * The same object as refreshLayout; bind casts the root once for each.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner bannerLayout1;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout llJobSelect;

  @NonNull
  public final LinearLayout llTabJob;

  /**
   * A ConstraintLayout found under R.id.parent. It is unrelated to the container argument of
   * inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Looked up under R.id.recyclerview_job. Renaming the field alone does not change the lookup:
   * the layout ID must change with it.
   */
  @NonNull
  public final RecyclerView recyclerviewJob;

  /**
   * Not a child: bind assigns the root view here, so the layout's root element must be a
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout selectRegion;

  @NonNull
  public final TextView selectRegionText;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView tvJobPublished;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so the only way to get an instance is through bind's checks, which guarantee every
   * argument is non-null.
   */
  private FgTabIndexBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner bannerLayout1, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull EditText etKeyword, @NonNull LinearLayout llJobSelect,
      @NonNull LinearLayout llTabJob, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView recyclerviewJob, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTab, @NonNull ImageView search, @NonNull LinearLayout selectRegion,
      @NonNull TextView selectRegionText, @NonNull LinearLayout tabs,
      @NonNull LinearLayout titleBarLayout, @NonNull LinearLayout titleLl,
      @NonNull TextView tvJobPublished, @NonNull TextView tvSelect,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerLayout1 = bannerLayout1;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etKeyword = etKeyword;
    this.llJobSelect = llJobSelect;
    this.llTabJob = llTabJob;
    this.parent = parent;
    this.recyclerviewJob = recyclerviewJob;
    this.refreshLayout = refreshLayout;
    this.rvTab = rvTab;
    this.search = search;
    this.selectRegion = selectRegion;
    this.selectRegionText = selectRegionText;
    this.tabs = tabs;
    this.titleBarLayout = titleBarLayout;
    this.titleLl = titleLl;
    this.tvJobPublished = tvJobPublished;
    this.tvSelect = tvSelect;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgTabIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgTabIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // Adding it, if asked, is done explicitly below.
    View root = inflater.inflate(R.layout.fg_tab_index, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgTabIndexBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labeled block straight to the throw. id is reassigned
    // before each lookup, so at that point it names the view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerLayout1;
      Banner bannerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout1 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // Views from the Material and banner libraries are found the same way as platform widgets. A
      // view with this ID but a different class fails the assignment with ClassCastException.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.llJobSelect;
      LinearLayout llJobSelect = ViewBindings.findChildViewById(rootView, id);
      if (llJobSelect == null) {
        break missingId;
      }

      id = R.id.llTabJob;
      LinearLayout llTabJob = ViewBindings.findChildViewById(rootView, id);
      if (llTabJob == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recyclerview_job;
      RecyclerView recyclerviewJob = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewJob == null) {
        break missingId;
      }

      // Between the recyclerview_job and rvTab lookups, the root is cast instead of searched for.
      // A root of another type throws ClassCastException here rather than the missing-view
      // exception.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // select_region and select_region_text are separate required IDs, and each is checked on its
      // own.
      id = R.id.select_region;
      LinearLayout selectRegion = ViewBindings.findChildViewById(rootView, id);
      if (selectRegion == null) {
        break missingId;
      }

      id = R.id.select_region_text;
      TextView selectRegionText = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionText == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tvJobPublished;
      TextView tvJobPublished = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPublished == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Several neighbouring parameters
      // share a type, such as LinearLayout and TextView, so a swap would compile silently.
      return new FgTabIndexBinding((SwipeRefreshLayout) rootView, appbar, bannerLayout1,
          collapsingToolbarLayout, etKeyword, llJobSelect, llTabJob, parent, recyclerviewJob,
          refreshLayout, rvTab, search, selectRegion, selectRegionText, tabs, titleBarLayout,
          titleLl, tvJobPublished, tvSelect, viewFlipper);
    }
    // Example: if view_flipper is the only missing view, every earlier lookup passes, and the
    // message ends with its full name in the form package:id/view_flipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
