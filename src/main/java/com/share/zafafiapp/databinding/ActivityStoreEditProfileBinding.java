/*
 * Binds the ten views of the activity_store_edit_profile layout to public final fields. Both
 * inflate overloads inflate the layout and pass its root to bind, which checks each id in turn.
 * bind calls the private constructor only once every lookup has succeeded. A missing id stops the
 * lookups at that point and raises a NullPointerException carrying the id's resource name.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityStoreEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RadioButton itemFemale;

  @NonNull
  public final RadioButton itemMale;

  @NonNull
  public final LinearLayout linearUseMobile;

  @NonNull
  public final RelativeLayout relativeEditAccount;

  @NonNull
  public final RelativeLayout relativeWorkingHours;

  @NonNull
  public final SegmentedGroup segmentedType;

  /**
   * Reachable only from bind. Every argument has already been confirmed non-null by the time this
   * runs.
   */
  private ActivityStoreEditProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull EditText editEmail, @NonNull EditText editMobile, @NonNull EditText editName,
      @NonNull RadioButton itemFemale, @NonNull RadioButton itemMale,
      @NonNull LinearLayout linearUseMobile, @NonNull RelativeLayout relativeEditAccount,
      @NonNull RelativeLayout relativeWorkingHours, @NonNull SegmentedGroup segmentedType) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.itemFemale = itemFemale;
    this.itemMale = itemMale;
    this.linearUseMobile = linearUseMobile;
    this.relativeEditAccount = relativeEditAccount;
    this.relativeWorkingHours = relativeWorkingHours;
    this.segmentedType = segmentedType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself rather than the
    // parent. When attachToParent is true, the root is added afterwards with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the missing one.
    // Only the first absent id in this order is ever reported; the ids after it are not checked.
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

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      // The two RadioButtons are looked up separately, so each must exist under its own id. An
      // incompatible view class fails with a ClassCastException on assignment, not with the
      // missing-id exception.
      id = R.id.item_female;
      RadioButton itemFemale = rootView.findViewById(id);
      if (itemFemale == null) {
        break missingId;
      }

      id = R.id.item_male;
      RadioButton itemMale = rootView.findViewById(id);
      if (itemMale == null) {
        break missingId;
      }

      id = R.id.linear_use_mobile;
      LinearLayout linearUseMobile = rootView.findViewById(id);
      if (linearUseMobile == null) {
        break missingId;
      }

      id = R.id.relative_edit_account;
      RelativeLayout relativeEditAccount = rootView.findViewById(id);
      if (relativeEditAccount == null) {
        break missingId;
      }

      id = R.id.relative_working_hours;
      RelativeLayout relativeWorkingHours = rootView.findViewById(id);
      if (relativeWorkingHours == null) {
        break missingId;
      }

      id = R.id.segmented_type;
      SegmentedGroup segmentedType = rootView.findViewById(id);
      if (segmentedType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityStoreEditProfileBinding((LinearLayout) rootView, btnRequest, editEmail,
          editMobile, editName, itemFemale, itemMale, linearUseMobile, relativeEditAccount,
          relativeWorkingHours, segmentedType);
    }
    // Reached only after a break. The id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
