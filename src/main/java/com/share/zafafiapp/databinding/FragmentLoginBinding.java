package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

/**
 * Holds typed references to the views of R.layout.fragment_login. Every field is non-null once
 * bind returns, because bind throws rather than leave a view unset.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final ImageView imgShowPass;

  @NonNull
  public final ImageView imgUseMobile;

  @NonNull
  public final LinearLayout linearUseMobile;

  @NonNull
  public final TextView txtForgetPassword;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull EditText editEmail, @NonNull EditText editMobile, @NonNull EditText editPassword,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgGoogle,
      @NonNull ImageView imgShowPass, @NonNull ImageView imgUseMobile,
      @NonNull LinearLayout linearUseMobile, @NonNull TextView txtForgetPassword) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editPassword = editPassword;
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
    this.imgShowPass = imgShowPass;
    this.imgUseMobile = imgUseMobile;
    this.linearUseMobile = linearUseMobile;
    this.txtForgetPassword = txtForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element have no LayoutParams to
    // go into, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, because with true it would return parent rather than
    // the inflated root. Parent is passed only so the root's LayoutParams are built for it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing: btn_request is
    // checked first and txt_forget_password last.
    missingId: {
      View btn_request;
      btn_request = rootView.findViewById(id = R.id.btn_request);
      if (btn_request == null) {
        break missingId;
      }
      Button binding_btnRequest = (Button) btn_request;

      View edit_email;
      edit_email = rootView.findViewById(id = R.id.edit_email);
      if (edit_email == null) {
        break missingId;
      }
      // edit_email, edit_mobile and edit_password are all EditText, so swapping their ids in the
      // layout passes every cast and binds the wrong fields silently.
      EditText binding_editEmail = (EditText) edit_email;

      View edit_mobile;
      edit_mobile = rootView.findViewById(id = R.id.edit_mobile);
      if (edit_mobile == null) {
        break missingId;
      }
      EditText binding_editMobile = (EditText) edit_mobile;

      View edit_password;
      edit_password = rootView.findViewById(id = R.id.edit_password);
      if (edit_password == null) {
        break missingId;
      }
      EditText binding_editPassword = (EditText) edit_password;

      View img_facebook;
      img_facebook = rootView.findViewById(id = R.id.img_facebook);
      if (img_facebook == null) {
        break missingId;
      }
      ImageView binding_imgFacebook = (ImageView) img_facebook;

      View img_google;
      img_google = rootView.findViewById(id = R.id.img_google);
      if (img_google == null) {
        break missingId;
      }
      ImageView binding_imgGoogle = (ImageView) img_google;

      View img_show_pass;
      img_show_pass = rootView.findViewById(id = R.id.img_show_pass);
      if (img_show_pass == null) {
        break missingId;
      }
      // A view with this id that is not an ImageView throws ClassCastException here, not the
      // missing-view exception below.
      ImageView binding_imgShowPass = (ImageView) img_show_pass;

      View img_use_mobile;
      img_use_mobile = rootView.findViewById(id = R.id.img_use_mobile);
      if (img_use_mobile == null) {
        break missingId;
      }
      ImageView binding_imgUseMobile = (ImageView) img_use_mobile;

      View linear_use_mobile;
      linear_use_mobile = rootView.findViewById(id = R.id.linear_use_mobile);
      if (linear_use_mobile == null) {
        break missingId;
      }
      LinearLayout binding_linearUseMobile = (LinearLayout) linear_use_mobile;

      View txt_forget_password;
      txt_forget_password = rootView.findViewById(id = R.id.txt_forget_password);
      if (txt_forget_password == null) {
        break missingId;
      }
      TextView binding_txtForgetPassword = (TextView) txt_forget_password;

      // The root must be a LinearLayout. linearUseMobile is a separate LinearLayout found by id,
      // not the root.
      return new FragmentLoginBinding((LinearLayout) rootView, binding_btnRequest, binding_editEmail,
          binding_editMobile, binding_editPassword, binding_imgFacebook, binding_imgGoogle,
          binding_imgShowPass, binding_imgUseMobile, binding_linearUseMobile,
          binding_txtForgetPassword);
    }
    // getResourceName returns the full "package:id/entry" form, so the message names the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
