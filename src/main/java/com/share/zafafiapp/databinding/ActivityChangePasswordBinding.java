/*
 * Binds the change-password screen, giving typed access to the current, new and confirm password
 * fields, their three show-password icons and the submit button. inflate loads
 * R.layout.activity_change_password and defers to bind. bind checks each required ID in turn and
 * passes the results to the private constructor. The root must be a LinearLayout, and the first
 * absent view ends binding with a NullPointerException naming its resource.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editCurrentPassword;

  @NonNull
  public final EditText editNewPassword;

  /**
   * Each password field has a matching icon field. This class only stores both references and sets
   * no listeners, so it does not link them in any way.
   */
  @NonNull
  public final ImageView imgShowConfirmPassword;

  @NonNull
  public final ImageView imgShowCurrentPassword;

  @NonNull
  public final ImageView imgShowNewPassword;

  /**
   * Private, so an instance exists only once bind has found all seven views.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull EditText editConfirmPassword, @NonNull EditText editCurrentPassword,
      @NonNull EditText editNewPassword, @NonNull ImageView imgShowConfirmPassword,
      @NonNull ImageView imgShowCurrentPassword, @NonNull ImageView imgShowNewPassword) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editConfirmPassword = editConfirmPassword;
    this.editCurrentPassword = editCurrentPassword;
    this.editNewPassword = editNewPassword;
    this.imgShowConfirmPassword = imgShowConfirmPassword;
    this.imgShowCurrentPassword = imgShowCurrentPassword;
    this.imgShowNewPassword = imgShowNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent is used only for layout parameters. The view is added
    // explicitly below if requested.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Suppose the first three lookups succeed but edit_new_password is absent. The break leaves id
    // at R.id.edit_new_password, and the three icon lookups are skipped.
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

      id = R.id.edit_current_password;
      EditText editCurrentPassword = rootView.findViewById(id);
      if (editCurrentPassword == null) {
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

      id = R.id.img_show_current_password;
      ImageView imgShowCurrentPassword = rootView.findViewById(id);
      if (imgShowCurrentPassword == null) {
        break missingId;
      }

      id = R.id.img_show_new_password;
      ImageView imgShowNewPassword = rootView.findViewById(id);
      if (imgShowNewPassword == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout. Otherwise
      // ClassCastException is thrown.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnRequest,
          editConfirmPassword, editCurrentPassword, editNewPassword, imgShowConfirmPassword,
          imgShowCurrentPassword, imgShowNewPassword);
    }
    // Converts the stored numeric ID to its resource name, so the exception text identifies the
    // missing view by entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
