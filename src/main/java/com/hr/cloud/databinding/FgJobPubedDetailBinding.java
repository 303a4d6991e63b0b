/*
 * Wraps the inflated fg_job_pubed_detail layout and holds typed references to twenty-six of its
 * views, so callers reach them without their own findViewById calls. Both inflate overloads end in
 * bind. bind looks up every required view by resource ID, stops at the first one it cannot find,
 * and reports that ID by name in a NullPointerException. The private constructor runs only after
 * every lookup succeeds, so a built instance never holds a null view. The fields are final and set
 * once, so the binding stays tied to the view tree it was made from.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgJobPubedDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; bind fills it by casting
   * the passed-in root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it; btnTop is typed
   * the same way.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final Button btnModify;

  /**
   * A Switch, so its checked state can be read or listened to directly.
   */
  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final TextView btnTop;

  @NonNull
  public final TextView citystr;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final TextView jobEdu;

  @NonNull
  public final TextView jobExp;

  @NonNull
  public final TextView jobLastupdate;

  @NonNull
  public final TextView jobSalary;

  @NonNull
  public final TextView jobhits;

  @NonNull
  public final TextView jobname;

  @NonNull
  public final TextView linkjob;

  @NonNull
  public final TextView linkman;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * The binding only finds this RecyclerView, so the caller still has to set an adapter and a
   * layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvWellfare;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvComInfo;

  @NonNull
  public final TextView tvCommunicatedNum;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FgJobPubedDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull TextView btnDelete, @NonNull Button btnModify,
      @NonNull Switch btnSwitch, @NonNull TextView btnTop, @NonNull TextView citystr,
      @NonNull TextView jobDescription, @NonNull TextView jobEdu, @NonNull TextView jobExp,
      @NonNull TextView jobLastupdate, @NonNull TextView jobSalary, @NonNull TextView jobhits,
      @NonNull TextView jobname, @NonNull TextView linkjob, @NonNull TextView linkman,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCompany, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull RecyclerView rvWellfare,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvComInfo, @NonNull TextView tvCommunicatedNum, @NonNull TextView tvSwitch) {
   this.rootView=rootView;
   this.address=address;
   this.back=back;
   this.btnDelete=btnDelete;
   this.btnModify=btnModify;
   this.btnSwitch=btnSwitch;
   this.btnTop=btnTop;
   this.citystr=citystr;
   this.jobDescription=jobDescription;
   this.jobEdu=jobEdu;
   this.jobExp=jobExp;
   this.jobLastupdate=jobLastupdate;
   this.jobSalary=jobSalary;
   this.jobhits=jobhits;
   this.jobname=jobname;
   this.linkjob=linkjob;
   this.linkman=linkman;
   this.llBottom=llBottom;
   this.llCompany=llCompany;
   this.logo=logo;
   this.name=name;
   this.rvWellfare=rvWellfare;
   this.titleBarLayout=titleBarLayout;
   this.titleRightView=titleRightView;
   this.tvComInfo=tvComInfo;
   this.tvCommunicatedNum=tvCommunicatedNum;
   this.tvSwitch=tvSwitch;
 }

  /**
   * Returns the same root view that was passed to bind, which is what a caller attaches or uses as
   * its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
   return rootView;
 }

  /**
   * Shortcut with no parent and no attaching; without a parent, LayoutInflater creates no layout
   * parameters for the root from its XML attributes.
   */
  @NonNull
  public static FgJobPubedDetailBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

  /**
   * The parent only supplies layout parameters during inflation, and the root is added to it by
   * hand when attachToParent is true; passing true with a null parent makes parent.addView throw.
   */
  @NonNull
  public static FgJobPubedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // attachToRoot is always false here, so inflate returns the layout root rather than the parent,
   // and the root is what bind needs.
   View root=inflater.inflate(R.layout.fg_job_pubed_detail, parent, false);
   if(attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

  /**
   * Looks up each required view in a fixed order and builds the binding only if all are found. For
   * example, if address and back exist but btnDelete does not, id equals R.id.btnDelete at the
   * break, and the thrown message ends with that resource's name.
   */
  @NonNull
  public static FgJobPubedDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is assigned before each findChildViewById call,
    // so a break leaves the missing ID here for the error message.
    int id;
    // Labeled block: a break jumps past the return to the error path, so every missing view leaves
    // through one exit without a separate flag.
    missingId: {
      id=R.id.address;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this ID. The result is typed by the assignment, so a view of another class
      // under this ID fails with ClassCastException.
      TextView address=ViewBindings.findChildViewById(rootView, id);
      if(address == null) {
       break missingId;
     }

      id=R.id.back;
      ImageView back=ViewBindings.findChildViewById(rootView, id);
      if(back == null) {
       break missingId;
     }

      id=R.id.btnDelete;
      TextView btnDelete=ViewBindings.findChildViewById(rootView, id);
      if(btnDelete == null) {
       break missingId;
     }

      id=R.id.btnModify;
      Button btnModify=ViewBindings.findChildViewById(rootView, id);
      if(btnModify == null) {
       break missingId;
     }

      id=R.id.btnSwitch;
      Switch btnSwitch=ViewBindings.findChildViewById(rootView, id);
      if(btnSwitch == null) {
       break missingId;
     }

      id=R.id.btnTop;
      TextView btnTop=ViewBindings.findChildViewById(rootView, id);
      if(btnTop == null) {
       break missingId;
     }

      id=R.id.citystr;
      TextView citystr=ViewBindings.findChildViewById(rootView, id);
      if(citystr == null) {
       break missingId;
     }

      id=R.id.jobDescription;
      TextView jobDescription=ViewBindings.findChildViewById(rootView, id);
      if(jobDescription == null) {
       break missingId;
     }

      id=R.id.jobEdu;
      TextView jobEdu=ViewBindings.findChildViewById(rootView, id);
      if(jobEdu == null) {
       break missingId;
     }

      id=R.id.jobExp;
      TextView jobExp=ViewBindings.findChildViewById(rootView, id);
      if(jobExp == null) {
       break missingId;
     }

      id=R.id.jobLastupdate;
      TextView jobLastupdate=ViewBindings.findChildViewById(rootView, id);
      if(jobLastupdate == null) {
       break missingId;
     }

      id=R.id.jobSalary;
      TextView jobSalary=ViewBindings.findChildViewById(rootView, id);
      if(jobSalary == null) {
       break missingId;
     }

      id=R.id.jobhits;
      TextView jobhits=ViewBindings.findChildViewById(rootView, id);
      if(jobhits == null) {
       break missingId;
     }

      id=R.id.jobname;
      TextView jobname=ViewBindings.findChildViewById(rootView, id);
      if(jobname == null) {
       break missingId;
     }

      id=R.id.linkjob;
      TextView linkjob=ViewBindings.findChildViewById(rootView, id);
      if(linkjob == null) {
       break missingId;
     }

      id=R.id.linkman;
      TextView linkman=ViewBindings.findChildViewById(rootView, id);
      if(linkman == null) {
       break missingId;
     }

      id=R.id.llBottom;
      LinearLayout llBottom=ViewBindings.findChildViewById(rootView, id);
      if(llBottom == null) {
       break missingId;
     }

      id=R.id.llCompany;
      LinearLayout llCompany=ViewBindings.findChildViewById(rootView, id);
      if(llCompany == null) {
       break missingId;
     }

      id=R.id.logo;
      ImageView logo=ViewBindings.findChildViewById(rootView, id);
      if(logo == null) {
       break missingId;
     }

      id=R.id.name;
      TextView name=ViewBindings.findChildViewById(rootView, id);
      if(name == null) {
       break missingId;
     }

      id=R.id.rvWellfare;
      RecyclerView rvWellfare=ViewBindings.findChildViewById(rootView, id);
      if(rvWellfare == null) {
       break missingId;
     }

      id=R.id.titleBarLayout;
      RelativeLayout titleBarLayout=ViewBindings.findChildViewById(rootView, id);
      if(titleBarLayout == null) {
       break missingId;
     }

      id=R.id.titleRightView;
      TextView titleRightView=ViewBindings.findChildViewById(rootView, id);
      if(titleRightView == null) {
       break missingId;
     }

      id=R.id.tvComInfo;
      TextView tvComInfo=ViewBindings.findChildViewById(rootView, id);
      if(tvComInfo == null) {
       break missingId;
     }

      id=R.id.tvCommunicatedNum;
      TextView tvCommunicatedNum=ViewBindings.findChildViewById(rootView, id);
      if(tvCommunicatedNum == null) {
       break missingId;
     }

      id=R.id.tvSwitch;
      TextView tvSwitch=ViewBindings.findChildViewById(rootView, id);
      if(tvSwitch == null) {
       break missingId;
     }

      // Reached only when all twenty-six lookups returned non-null; the root cast throws
      // ClassCastException if the passed view is not a ConstraintLayout.
      return new FgJobPubedDetailBinding((ConstraintLayout) rootView, address, back, btnDelete,
          btnModify, btnSwitch, btnTop, citystr, jobDescription, jobEdu, jobExp, jobLastupdate,
          jobSalary, jobhits, jobname, linkjob, linkman, llBottom, llCompany, logo, name, rvWellfare,
          titleBarLayout, titleRightView, tvComInfo, tvCommunicatedNum, tvSwitch);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId=rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is missing, so the message, for example one
    // ending in id/jobhits, is the only way to tell the cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
