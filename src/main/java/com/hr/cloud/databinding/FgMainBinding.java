/*
 * Binds the fg_main layout, which holds a ViewPager2, five MainTab views and a bottom
 * LinearLayout. bind first casts the root to ConstraintLayout, then looks up the other eight views
 * by ID, and throws a NullPointerException naming the first one it cannot find. The container
 * field and getRoot() refer to the same root object.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hr.cloud.R;
import com.hr.cloud.widget.MainTab;

public final class FgMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout mainBottom;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mianTabLine;

  @NonNull
  public final MainTab tabCompany;

  @NonNull
  public final MainTab tabFind;

  @NonNull
  public final MainTab tabMain;

  @NonNull
  public final MainTab tabMessage;

  @NonNull
  public final MainTab tabMy;

  /**
   * The binding only finds this ViewPager2; the caller must give it an adapter before it shows
   * pages.
   */
  @NonNull
  public final ViewPager2 vp2;

  private FgMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout mainBottom, @NonNull View mianTabLine, @NonNull MainTab tabCompany,
      @NonNull MainTab tabFind, @NonNull MainTab tabMain, @NonNull MainTab tabMessage,
      @NonNull MainTab tabMy, @NonNull ViewPager2 vp2) {
   this.rootView=rootView;
   this.container=container;
   this.mainBottom=mainBottom;
   this.mianTabLine=mianTabLine;
   this.tabCompany=tabCompany;
   this.tabFind=tabFind;
   this.tabMain=tabMain;
   this.tabMessage=tabMessage;
   this.tabMy=tabMy;
   this.vp2=vp2;
 }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
   return rootView;
 }

  @NonNull
  public static FgMainBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

  /**
   * The parent only supplies layout parameters during inflation; the root is added to it only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static FgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
   // false makes inflate return the layout root, which bind expects, rather than the parent.
   View root=inflater.inflate(R.layout.fg_main, parent, false);
   if(attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

  @NonNull
  public static FgMainBinding bind(@NonNull View rootView) {
    // Every path to the break assigns id first, so the error path below always has the failing ID.
    int id;
    missingId: {
      // The root itself, cast before any lookup; a root of another class throws ClassCastException
      // here, before any ID is checked.
      ConstraintLayout container=(ConstraintLayout) rootView;

      id=R.id.main_bottom;
      LinearLayout mainBottom=ViewBindings.findChildViewById(rootView, id);
      if(mainBottom == null) {
       break missingId;
     }

      id=R.id.mian_tab_line;
      View mianTabLine=ViewBindings.findChildViewById(rootView, id);
      if(mianTabLine == null) {
       break missingId;
     }

      id=R.id.tab_company;
      MainTab tabCompany=ViewBindings.findChildViewById(rootView, id);
      if(tabCompany == null) {
       break missingId;
     }

      id=R.id.tab_find;
      MainTab tabFind=ViewBindings.findChildViewById(rootView, id);
      if(tabFind == null) {
       break missingId;
     }

      id=R.id.tab_main;
      MainTab tabMain=ViewBindings.findChildViewById(rootView, id);
      if(tabMain == null) {
       break missingId;
     }

      id=R.id.tab_message;
      MainTab tabMessage=ViewBindings.findChildViewById(rootView, id);
      if(tabMessage == null) {
       break missingId;
     }

      id=R.id.tab_my;
      MainTab tabMy=ViewBindings.findChildViewById(rootView, id);
      if(tabMy == null) {
       break missingId;
     }

      id=R.id.vp2;
      ViewPager2 vp2=ViewBindings.findChildViewById(rootView, id);
      if(vp2 == null) {
       break missingId;
     }

      return new FgMainBinding((ConstraintLayout) rootView, container, mainBottom, mianTabLine,
          tabCompany, tabFind, tabMain, tabMessage, tabMy, vp2);
    }
    // Turns the failing ID into its resource name so the message identifies the view.
    String missingId=rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
