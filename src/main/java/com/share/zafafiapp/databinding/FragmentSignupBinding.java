/*
 * Binds the fifteen required views of the fragment_signup layout so callers use typed fields
 * instead of lookups. The inflate overloads create the tree and hand its root to bind. bind
 * searches for each id in a fixed order and, once all are found, passes them to the private
 * constructor, which stores them in final fields. If any id is absent, bind stops at it and throws
 * a NullPointerException with that id's resource name, so no partly filled binding is ever
 * returned. getRoot returns the root as a LinearLayout.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * accountType and tvAccountType are distinct views, bound from account_type and tv_account_type;
   * both must be present.
   */
  @NonNull
  public final TextView accountType;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgClient;

  @NonNull
  public final ImageView imgShowPass;

  @NonNull
  public final ImageView imgStore;

  /**
   * Both radio buttons are bound by their own ids rather than through segmentedType; findViewById
   * searches every descendant of the root, so they are found wherever they sit in the tree.
   */
  @NonNull
  public final RadioButton itemFemale;

  @NonNull
  public final RadioButton itemMale;

  @NonNull
  public final LinearLayout linearUseMobile;

  /**
   * Declared as SegmentedGroup, so the view under segmented_type must be that class or a subclass.
   * findViewById's generic return makes a mismatch fail with a ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final SegmentedGroup segmentedType;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvTerms;

  private FragmentSignupBinding(@NonNull LinearLayout rootView, @NonNull TextView accountType,
      @NonNull Button btnRequest, @NonNull EditText editEmail, @NonNull EditText editMobile,
      @NonNull EditText editName, @NonNull EditText editPassword, @NonNull ImageView imgClient,
      @NonNull ImageView imgShowPass, @NonNull ImageView imgStore, @NonNull RadioButton itemFemale,
      @NonNull RadioButton itemMale, @NonNull LinearLayout linearUseMobile,
      @NonNull SegmentedGroup segmentedType, @NonNull TextView tvAccountType,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.btnRequest = btnRequest;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.editPassword = editPassword;
    this.imgClient = imgClient;
    this.imgShowPass = imgShowPass;
    this.imgStore = imgStore;
    this.itemFemale = itemFemale;
    this.itemMale = itemMale;
    this.linearUseMobile = linearUseMobile;
    this.segmentedType = segmentedType;
    this.tvAccountType = tvAccountType;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // With edit_mobile missing, bind checks account_type, btn_request and edit_email, then
      // stops. id holds R.id.edit_mobile, so the message names it, and later ids such as tv_terms
      // are never looked up.
      id = R.id.account_type;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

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

      id = R.id.edit_password;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.img_client;
      ImageView imgClient = rootView.findViewById(id);
      if (imgClient == null) {
        break missingId;
      }

      id = R.id.img_show_pass;
      ImageView imgShowPass = rootView.findViewById(id);
      if (imgShowPass == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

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

      id = R.id.segmented_type;
      SegmentedGroup segmentedType = rootView.findViewById(id);
      if (segmentedType == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many neighbours share a type
      // such as TextView or EditText, so the compiler would not catch two of them swapped.
      return new FragmentSignupBinding((LinearLayout) rootView, accountType, btnRequest, editEmail,
          editMobile, editName, editPassword, imgClient, imgShowPass, imgStore, itemFemale,
          itemMale, linearUseMobile, segmentedType, tvAccountType, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
