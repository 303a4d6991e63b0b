/*
 * Maps the views of the fg_tab_company layout onto typed public fields, with a SwipeRefreshLayout
 * as the root. inflate builds the tree from the layout resource, optionally adds it to a
 * container, and hands it to bind. bind walks the required IDs one after another and stops at the
 * first one it cannot find, reporting that ID in a NullPointerException. Only when every lookup
 * succeeds does it call the private constructor, so a returned binding never holds a null field.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgTabCompanyBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh, because both come from the one root passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llPersonNum;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llType;

  /**
   * Filled from R.id.parent inside the layout. It has nothing to do with the parent argument of
   * inflate, which is the container the root may be added to.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final ImageView search;

  /**
   * The root view itself, assigned by cast in bind rather than found by ID, so the layout's root
   * element must be a SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only after every lookup has passed its null check.
   */
  private FgTabCompanyBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView back,
      @NonNull EditText etKeyword, @NonNull LinearLayout llCity, @NonNull LinearLayout llIndustry,
      @NonNull LinearLayout llPersonNum, @NonNull LinearLayout llReset,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTab, @NonNull LinearLayout llType,
      @NonNull LinearLayout parent, @NonNull RecyclerView rv1, @NonNull ImageView search,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRightView, @NonNull TextView tvCity, @NonNull TextView tvIndustry,
      @NonNull TextView tvPersonNum, @NonNull TextView tvReset, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.back = back;
    this.etKeyword = etKeyword;
    this.llCity = llCity;
    this.llIndustry = llIndustry;
    this.llPersonNum = llPersonNum;
    this.llReset = llReset;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.llType = llType;
    this.parent = parent;
    this.rv1 = rv1;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvCity = tvCity;
    this.tvIndustry = tvIndustry;
    this.tvPersonNum = tvPersonNum;
    this.tvReset = tvReset;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgTabCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout params, so
    // a container adding this root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgTabCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for layout params. Attaching happens separately below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.fg_tab_company, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgTabCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this labeled block skips the constructor call and lands on the throw. id is
    // assigned just before each lookup, so the error names the failing view.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when nothing matches. A match of the wrong type instead
      // fails with ClassCastException at the assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llIndustry;
      LinearLayout llIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.llPersonNum;
      LinearLayout llPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (llPersonNum == null) {
        break missingId;
      }

      id = R.id.llReset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.search. That does not matter, because only the
      // lookups below can reach the throw.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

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

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvPersonNum;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Long runs share a type, such
      // as the LinearLayouts and TextViews, so two swapped arguments would still compile and leave
      // fields pointing at the wrong views.
      return new FgTabCompanyBinding((SwipeRefreshLayout) rootView, back, etKeyword, llCity,
          llIndustry, llPersonNum, llReset, llSearch, llTab, llType, parent, rv1, search,
          swipeRefresh, titleBarLayout, titleRightView, tvCity, tvIndustry, tvPersonNum, tvReset,
          tvType);
    }
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // Example: with both llCity and tvType absent, the message names llCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
