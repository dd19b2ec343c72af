/*
 * Binds the two views of the activity_forget_password layout, a button and an email field, to
 * final fields. The inflate overloads create the tree and delegate to bind, which either returns
 * the holder or throws a NullPointerException that names the first view it could not find.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editEmail;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull EditText editEmail) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editEmail = editEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams without being attached yet; addView runs only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order sets which ID is reported: with both views absent, the message names
    // btn_request.
    missingId: {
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

      // The root must itself be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnRequest, editEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
