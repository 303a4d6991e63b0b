/*
 * Inflates the dialog_privacy_personal layout and holds typed references to its root and four
 * TextViews, so callers reach those views without looking them up again. Either inflate overload
 * ends in bind, and bind can also be called on a view that is already inflated. bind checks that
 * every required child exists before it builds the immutable holder, and it throws at the first
 * one it cannot find.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class DialogPrivacyPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No id lookup fills this field: bind casts the root itself, so rlParent and getRoot() are the
   * same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvButtom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOut;

  private DialogPrivacyPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvButtom, @NonNull TextView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvButtom = tvButtom;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to size layout params against, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then attached by hand below, so the parent only
    // supplies layout params. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_privacy_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPersonalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any child
      // is looked up.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first absent view. For example, if tv_content is
      // absent, id still holds R.id.tv_content when the break lands below.
      id = R.id.tv_buttom;
      TextView tvButtom = ViewBindings.findChildViewById(rootView, id);
      if (tvButtom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      return new DialogPrivacyPersonalBinding((RelativeLayout) rootView, rlParent, tvButtom,
          tvContent, tvDes, tvOut);
    }
    // This line is reached only through a break. id is the first view not found, and it is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
