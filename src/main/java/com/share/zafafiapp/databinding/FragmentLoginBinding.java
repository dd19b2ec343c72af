/*
 * Binds the fragment_login layout, a LinearLayout root, to ten public fields: a button, three
 * EditTexts, four image views, a LinearLayout and a text view. bind resolves each id in
 * declaration order and calls the private constructor only once all ten are found; otherwise it
 * throws a NullPointerException naming the first absent id. The inflate overloads only produce a
 * root view and pass it to bind, so both routes share the same checks.
 */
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * getRoot hands this back; it is the same view that inflate produced or that a caller passed to
   * bind.
   */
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

  /**
   * A LinearLayout found inside the root by its own id, separate from rootView even though both
   * share a type.
   */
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
    // Delegates with no parent and no attach, so no layout params are built for the root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the layout root rather than the parent, and bind
    // starts its lookups from that view.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById also matches rootView itself, so each id must belong to the root or one of
      // its descendants.
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = rootView.findViewById(id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_google;
      ImageView imgGoogle = rootView.findViewById(id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.img_show_pass;
      ImageView imgShowPass = rootView.findViewById(id);
      if (imgShowPass == null) {
        break missingId;
      }

      id = R.id.img_use_mobile;
      ImageView imgUseMobile = rootView.findViewById(id);
      if (imgUseMobile == null) {
        break missingId;
      }

      id = R.id.linear_use_mobile;
      LinearLayout linearUseMobile = rootView.findViewById(id);
      if (linearUseMobile == null) {
        break missingId;
      }

      id = R.id.txt_forget_password;
      TextView txtForgetPassword = rootView.findViewById(id);
      if (txtForgetPassword == null) {
        break missingId;
      }

      // Only reached after all ten null checks pass, which keeps every public field non-null for
      // callers.
      return new FragmentLoginBinding((LinearLayout) rootView, btnRequest, editEmail, editMobile,
          editPassword, imgFacebook, imgGoogle, imgShowPass, imgUseMobile, linearUseMobile,
          txtForgetPassword);
    }
    // For example, a layout lacking img_google stops after five successful lookups and reports the
    // id/img_google resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
