/*
 * Connects the views of the fg_recruiter_company layout to typed fields, so callers reach each
 * widget without repeated lookups. A binding comes either from one of the two inflate overloads,
 * which both end in bind, or from calling bind on a view tree that is already inflated. bind
 * resolves every required ID in a fixed order and passes all results to the private constructor,
 * so any instance that exists holds a non-null reference in every field. If any lookup fails, no
 * instance is built, and a NullPointerException naming the first missing ID is thrown instead.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class FgRecruiterCompanyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the public container
   * field, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and assigned once in the constructor; because bind rejects any
   * null lookup, none of them is null on a constructed binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  /**
   * Typed as TextView although named Edit, like the register address, remark, step, trade, type,
   * welfare, work address and workers fields; only the name, nickname, phone, URL, Emali, Nashui
   * and Yinhshou fields are EditText, so EditText-specific calls such as setSelection work only on
   * those.
   */
  @NonNull
  public final TextView companyAddressEdit;

  /**
   * Most ...Edit fields have a matching ...Ll LinearLayout, and bind looks up each pair in the
   * same order: first the edit, then the layout.
   */
  @NonNull
  public final LinearLayout companyAddressLl;

  @NonNull
  public final EditText companyEmaliEdit;

  @NonNull
  public final LinearLayout companyEmaliLl;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final LinearLayout companyNameLl;

  @NonNull
  public final EditText companyNashuiEdit;

  @NonNull
  public final LinearLayout companyNashuiLl;

  @NonNull
  public final EditText companyNicknameEdit;

  @NonNull
  public final LinearLayout companyNicknameLl;

  @NonNull
  public final EditText companyPhoneEdit;

  @NonNull
  public final LinearLayout companyPhoneLl;

  @NonNull
  public final TextView companyPhoneTv;

  /**
   * companyReasonLl has no ...Edit partner; the reason radio fields declared further down are
   * resolved separately, each by its own ID.
   */
  @NonNull
  public final LinearLayout companyReasonLl;

  @NonNull
  public final TextView companyRegisterAddressEdit;

  @NonNull
  public final LinearLayout companyRegisterAddressLl;

  @NonNull
  public final TextView companyRemarkEdit;

  @NonNull
  public final LinearLayout companyRemarkLl;

  @NonNull
  public final TextView companyStepEdit;

  @NonNull
  public final LinearLayout companyStepLl;

  @NonNull
  public final TextView companyTradeEdit;

  @NonNull
  public final LinearLayout companyTradeLl;

  @NonNull
  public final TextView companyTypeEdit;

  @NonNull
  public final LinearLayout companyTypeLl;

  @NonNull
  public final EditText companyUrlEdit;

  @NonNull
  public final LinearLayout companyUrlLl;

  @NonNull
  public final TextView companyWelfareEdit;

  @NonNull
  public final LinearLayout companyWelfareLl;

  @NonNull
  public final TextView companyWorkAddressEdit;

  @NonNull
  public final LinearLayout companyWorkAddressLl;

  @NonNull
  public final TextView companyWorkersEdit;

  @NonNull
  public final LinearLayout companyWorkersLl;

  @NonNull
  public final EditText companyYinhshouEdit;

  @NonNull
  public final LinearLayout companyYinhshouLl;

  /**
   * Not found by ID; bind fills it with the root view cast to ConstraintLayout, so this field and
   * getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView imageNumTv;

  /**
   * Only located here; this class attaches no adapter, so whatever fills the list must be set up
   * by the caller.
   */
  @NonNull
  public final RecyclerView imagesRcv;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final LinearLayout photoCl;

  /**
   * reasonLeftRb, reasonRg and reasonRightRb are each resolved by their own ID; bind does not
   * check how the buttons and the group are nested.
   */
  @NonNull
  public final RadioButton reasonLeftRb;

  @NonNull
  public final RadioGroup reasonRg;

  @NonNull
  public final RadioButton reasonRightRb;

  @NonNull
  public final TextView statusTitleTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private FgRecruiterCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btn, @NonNull TextView companyAddressEdit, @NonNull LinearLayout companyAddressLl,
      @NonNull EditText companyEmaliEdit, @NonNull LinearLayout companyEmaliLl,
      @NonNull EditText companyNameEdit, @NonNull LinearLayout companyNameLl,
      @NonNull EditText companyNashuiEdit, @NonNull LinearLayout companyNashuiLl,
      @NonNull EditText companyNicknameEdit, @NonNull LinearLayout companyNicknameLl,
      @NonNull EditText companyPhoneEdit, @NonNull LinearLayout companyPhoneLl,
      @NonNull TextView companyPhoneTv, @NonNull LinearLayout companyReasonLl,
      @NonNull TextView companyRegisterAddressEdit, @NonNull LinearLayout companyRegisterAddressLl,
      @NonNull TextView companyRemarkEdit, @NonNull LinearLayout companyRemarkLl,
      @NonNull TextView companyStepEdit, @NonNull LinearLayout companyStepLl,
      @NonNull TextView companyTradeEdit, @NonNull LinearLayout companyTradeLl,
      @NonNull TextView companyTypeEdit, @NonNull LinearLayout companyTypeLl,
      @NonNull EditText companyUrlEdit, @NonNull LinearLayout companyUrlLl,
      @NonNull TextView companyWelfareEdit, @NonNull LinearLayout companyWelfareLl,
      @NonNull TextView companyWorkAddressEdit, @NonNull LinearLayout companyWorkAddressLl,
      @NonNull TextView companyWorkersEdit, @NonNull LinearLayout companyWorkersLl,
      @NonNull EditText companyYinhshouEdit, @NonNull LinearLayout companyYinhshouLl,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView imageNumTv, @NonNull RecyclerView imagesRcv, @NonNull ImageView logoImg,
      @NonNull LinearLayout photoCl, @NonNull RadioButton reasonLeftRb,
      @NonNull RadioGroup reasonRg, @NonNull RadioButton reasonRightRb,
      @NonNull TextView statusTitleTv, @NonNull TextView statusTv, @NonNull ImageView tipsIv,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView titleRightView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.companyAddressEdit = companyAddressEdit;
    this.companyAddressLl = companyAddressLl;
    this.companyEmaliEdit = companyEmaliEdit;
    this.companyEmaliLl = companyEmaliLl;
    this.companyNameEdit = companyNameEdit;
    this.companyNameLl = companyNameLl;
    this.companyNashuiEdit = companyNashuiEdit;
    this.companyNashuiLl = companyNashuiLl;
    this.companyNicknameEdit = companyNicknameEdit;
    this.companyNicknameLl = companyNicknameLl;
    this.companyPhoneEdit = companyPhoneEdit;
    this.companyPhoneLl = companyPhoneLl;
    this.companyPhoneTv = companyPhoneTv;
    this.companyReasonLl = companyReasonLl;
    this.companyRegisterAddressEdit = companyRegisterAddressEdit;
    this.companyRegisterAddressLl = companyRegisterAddressLl;
    this.companyRemarkEdit = companyRemarkEdit;
    this.companyRemarkLl = companyRemarkLl;
    this.companyStepEdit = companyStepEdit;
    this.companyStepLl = companyStepLl;
    this.companyTradeEdit = companyTradeEdit;
    this.companyTradeLl = companyTradeLl;
    this.companyTypeEdit = companyTypeEdit;
    this.companyTypeLl = companyTypeLl;
    this.companyUrlEdit = companyUrlEdit;
    this.companyUrlLl = companyUrlLl;
    this.companyWelfareEdit = companyWelfareEdit;
    this.companyWelfareLl = companyWelfareLl;
    this.companyWorkAddressEdit = companyWorkAddressEdit;
    this.companyWorkAddressLl = companyWorkAddressLl;
    this.companyWorkersEdit = companyWorkersEdit;
    this.companyWorkersLl = companyWorkersLl;
    this.companyYinhshouEdit = companyYinhshouEdit;
    this.companyYinhshouLl = companyYinhshouLl;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.imageNumTv = imageNumTv;
    this.imagesRcv = imagesRcv;
    this.logoImg = logoImg;
    this.photoCl = photoCl;
    this.reasonLeftRb = reasonLeftRb;
    this.reasonRg = reasonRg;
    this.reasonRightRb = reasonRightRb;
    this.statusTitleTv = statusTitleTv;
    this.statusTv = statusTv;
    this.tipsIv = tipsIv;
    this.titleBarLayout = titleBarLayout;
    this.titleRightView = titleRightView;
    this.tvTips = tvTips;
  }

  /**
   * Fulfils the ViewBinding interface, so code that holds only that interface can still reach the
   * top view of the tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: with null and false, the root gets no layout params
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static FgRecruiterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced directly; with
   * a parent and false, the parent serves only during inflation and the caller adds the root
   * later.
   */
  @NonNull
  public static FgRecruiterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // rather than the parent; attaching is then done by hand below, and bind receives that root
    // either way.
    View root = inflater.inflate(R.layout.fg_recruiter_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is missing, bind throws even though the root may already have been added to
    // parent above.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all the required IDs,
   * whether it was just inflated or is already on screen.
   */
  @NonNull
  public static FgRecruiterCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the same error path with break; id always
    // holds the ID being searched, because it is assigned just before each search.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // its generic result is cast to the declared local type, so a view with this ID but of
      // another class throws ClassCastException here rather than a missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      // The first failure wins: lookups stop at the first null, so if both back and btn are
      // missing, only back's ID is reported.
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.company_address_edit;
      TextView companyAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressEdit == null) {
        break missingId;
      }

      id = R.id.company_address_ll;
      LinearLayout companyAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressLl == null) {
        break missingId;
      }

      id = R.id.company_emali_edit;
      EditText companyEmaliEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEmaliEdit == null) {
        break missingId;
      }

      id = R.id.company_emali_ll;
      LinearLayout companyEmaliLl = ViewBindings.findChildViewById(rootView, id);
      if (companyEmaliLl == null) {
        break missingId;
      }

      id = R.id.company_name_edit;
      EditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.company_name_ll;
      LinearLayout companyNameLl = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLl == null) {
        break missingId;
      }

      id = R.id.company_nashui_edit;
      EditText companyNashuiEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNashuiEdit == null) {
        break missingId;
      }

      id = R.id.company_nashui_ll;
      LinearLayout companyNashuiLl = ViewBindings.findChildViewById(rootView, id);
      if (companyNashuiLl == null) {
        break missingId;
      }

      id = R.id.company_nickname_edit;
      EditText companyNicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNicknameEdit == null) {
        break missingId;
      }

      id = R.id.company_nickname_ll;
      LinearLayout companyNicknameLl = ViewBindings.findChildViewById(rootView, id);
      if (companyNicknameLl == null) {
        break missingId;
      }

      id = R.id.company_phone_edit;
      EditText companyPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneEdit == null) {
        break missingId;
      }

      id = R.id.company_phone_ll;
      LinearLayout companyPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneLl == null) {
        break missingId;
      }

      id = R.id.company_phone_tv;
      TextView companyPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneTv == null) {
        break missingId;
      }

      id = R.id.company_reason_ll;
      LinearLayout companyReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (companyReasonLl == null) {
        break missingId;
      }

      id = R.id.company_register_address_edit;
      TextView companyRegisterAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterAddressEdit == null) {
        break missingId;
      }

      id = R.id.company_register_address_ll;
      LinearLayout companyRegisterAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterAddressLl == null) {
        break missingId;
      }

      id = R.id.company_remark_edit;
      TextView companyRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyRemarkEdit == null) {
        break missingId;
      }

      id = R.id.company_remark_ll;
      LinearLayout companyRemarkLl = ViewBindings.findChildViewById(rootView, id);
      if (companyRemarkLl == null) {
        break missingId;
      }

      id = R.id.company_step_edit;
      TextView companyStepEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyStepEdit == null) {
        break missingId;
      }

      id = R.id.company_step_ll;
      LinearLayout companyStepLl = ViewBindings.findChildViewById(rootView, id);
      if (companyStepLl == null) {
        break missingId;
      }

      id = R.id.company_trade_edit;
      TextView companyTradeEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyTradeEdit == null) {
        break missingId;
      }

      id = R.id.company_trade_ll;
      LinearLayout companyTradeLl = ViewBindings.findChildViewById(rootView, id);
      if (companyTradeLl == null) {
        break missingId;
      }

      id = R.id.company_type_edit;
      TextView companyTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeEdit == null) {
        break missingId;
      }

      id = R.id.company_type_ll;
      LinearLayout companyTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeLl == null) {
        break missingId;
      }

      id = R.id.company_url_edit;
      EditText companyUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyUrlEdit == null) {
        break missingId;
      }

      id = R.id.company_url_ll;
      LinearLayout companyUrlLl = ViewBindings.findChildViewById(rootView, id);
      if (companyUrlLl == null) {
        break missingId;
      }

      id = R.id.company_welfare_edit;
      TextView companyWelfareEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyWelfareEdit == null) {
        break missingId;
      }

      id = R.id.company_welfare_ll;
      LinearLayout companyWelfareLl = ViewBindings.findChildViewById(rootView, id);
      if (companyWelfareLl == null) {
        break missingId;
      }

      id = R.id.company_work_address_edit;
      TextView companyWorkAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyWorkAddressEdit == null) {
        break missingId;
      }

      id = R.id.company_work_address_ll;
      LinearLayout companyWorkAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (companyWorkAddressLl == null) {
        break missingId;
      }

      id = R.id.company_workers_edit;
      TextView companyWorkersEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyWorkersEdit == null) {
        break missingId;
      }

      id = R.id.company_workers_ll;
      LinearLayout companyWorkersLl = ViewBindings.findChildViewById(rootView, id);
      if (companyWorkersLl == null) {
        break missingId;
      }

      id = R.id.company_yinhshou_edit;
      EditText companyYinhshouEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyYinhshouEdit == null) {
        break missingId;
      }

      id = R.id.company_yinhshou_ll;
      LinearLayout companyYinhshouLl = ViewBindings.findChildViewById(rootView, id);
      if (companyYinhshouLl == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because a child lookup cannot match
      // the root's own ID; a root that is not a ConstraintLayout throws ClassCastException here,
      // but only after every earlier lookup has succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_num_tv;
      TextView imageNumTv = ViewBindings.findChildViewById(rootView, id);
      if (imageNumTv == null) {
        break missingId;
      }

      id = R.id.images_rcv;
      RecyclerView imagesRcv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRcv == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.photo_cl;
      LinearLayout photoCl = ViewBindings.findChildViewById(rootView, id);
      if (photoCl == null) {
        break missingId;
      }

      id = R.id.reason_left_rb;
      RadioButton reasonLeftRb = ViewBindings.findChildViewById(rootView, id);
      if (reasonLeftRb == null) {
        break missingId;
      }

      id = R.id.reason_rg;
      RadioGroup reasonRg = ViewBindings.findChildViewById(rootView, id);
      if (reasonRg == null) {
        break missingId;
      }

      id = R.id.reason_right_rb;
      RadioButton reasonRightRb = ViewBindings.findChildViewById(rootView, id);
      if (reasonRightRb == null) {
        break missingId;
      }

      id = R.id.status_title_tv;
      TextView statusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      // These last three IDs are camelCase in the resources, unlike the underscore IDs above; the
      // field names come out the same either way.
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // parameter and is the same object passed as container.
      return new FgRecruiterCompanyBinding((ConstraintLayout) rootView, back, btn,
          companyAddressEdit, companyAddressLl, companyEmaliEdit, companyEmaliLl, companyNameEdit,
          companyNameLl, companyNashuiEdit, companyNashuiLl, companyNicknameEdit,
          companyNicknameLl, companyPhoneEdit, companyPhoneLl, companyPhoneTv, companyReasonLl,
          companyRegisterAddressEdit, companyRegisterAddressLl, companyRemarkEdit,
          companyRemarkLl, companyStepEdit, companyStepLl, companyTradeEdit, companyTradeLl,
          companyTypeEdit, companyTypeLl, companyUrlEdit, companyUrlLl, companyWelfareEdit,
          companyWelfareLl, companyWorkAddressEdit, companyWorkAddressLl, companyWorkersEdit,
          companyWorkersLl, companyYinhshouEdit, companyYinhshouLl, container, fragmentContainer,
          imageNumTv, imagesRcv, logoImg, photoCl, reasonLeftRb, reasonRg, reasonRightRb,
          statusTitleTv, statusTv, tipsIv, titleBarLayout, titleRightView, tvTips);
    }
    // Turns the numeric ID left in id into its full resource name in package:type/entry form, so
    // the message points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
