/*
 * Binds the activity_reset_password layout. bind looks up a button, two EditTexts, two ImageViews
 * and an OtpTextView by id, and the private constructor stores them with the root in final fields.
 * inflate builds the tree from the layout and delegates to bind, which throws naming the first id
 * it cannot find and requires the root to be a LinearLayout.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final ImageView imgShowConfirmPassword;

  @NonNull
  public final ImageView imgShowNewPassword;

  /**
   * Its type comes from the in.aabhasjindal.otptextview library. The view with id otp_view must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OtpTextView otpView;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull EditText editConfirmPassword, @NonNull EditText editNewPassword,
      @NonNull ImageView imgShowConfirmPassword, @NonNull ImageView imgShowNewPassword,
      @NonNull OtpTextView otpView) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editConfirmPassword = editConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.imgShowConfirmPassword = imgShowConfirmPassword;
    this.imgShowNewPassword = imgShowNewPassword;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, because attachToRoot is false. Attaching happens
    // below, and it throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw, with id naming the failed lookup. Example:
    // if edit_new_password and otp_view were both absent, the third check breaks first and only
    // edit_new_password is reported.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      EditText editConfirmPassword = rootView.findViewById(id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      EditText editNewPassword = rootView.findViewById(id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.img_show_confirm_password;
      ImageView imgShowConfirmPassword = rootView.findViewById(id);
      if (imgShowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.img_show_new_password;
      ImageView imgShowNewPassword = rootView.findViewById(id);
      if (imgShowNewPassword == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even though all six
      // lookups passed.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnRequest,
          editConfirmPassword, editNewPassword, imgShowConfirmPassword, imgShowNewPassword, otpView);
    }
    // Reached only through a break. getResourceName converts the failed id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
