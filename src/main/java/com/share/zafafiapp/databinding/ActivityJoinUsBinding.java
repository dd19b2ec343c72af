/*
 * Binds the fourteen views of the activity_join_us layout to final fields. These include two
 * PowerSpinnerView and one SwitchButton from third-party widget libraries, alongside the platform
 * and RecyclerView widgets. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each view in a fixed order, then either constructs the holder through the private
 * constructor or throws with the resource name of the first view not found. After construction the
 * holder only hands out these references and getRoot.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.suke.widget.SwitchButton;

public final class ActivityJoinUsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editMerchantName;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ImageView imgSelectImageMulti;

  @NonNull
  public final ImageView imgSelectMap;

  @NonNull
  public final LinearLayout linearUseMobile;

  @NonNull
  public final RelativeLayout relativePinMap;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final PowerSpinnerView spinnerCity;

  @NonNull
  public final PowerSpinnerView spinnerServiceType;

  @NonNull
  public final SwitchButton switchOutside;

  @NonNull
  public final TextView tvPinMap;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadContent;

  /**
   * Receives views that bind has already found and checked for null; it only stores them.
   */
  private ActivityJoinUsBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull EditText editMerchantName, @NonNull EditText editMobile,
      @NonNull ImageView imgSelectImageMulti, @NonNull ImageView imgSelectMap,
      @NonNull LinearLayout linearUseMobile, @NonNull RelativeLayout relativePinMap,
      @NonNull RecyclerView rvItems, @NonNull PowerSpinnerView spinnerCity,
      @NonNull PowerSpinnerView spinnerServiceType, @NonNull SwitchButton switchOutside,
      @NonNull TextView tvPinMap, @NonNull TextView tvUpload, @NonNull TextView tvUploadContent) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editMerchantName = editMerchantName;
    this.editMobile = editMobile;
    this.imgSelectImageMulti = imgSelectImageMulti;
    this.imgSelectMap = imgSelectMap;
    this.linearUseMobile = linearUseMobile;
    this.relativePinMap = relativePinMap;
    this.rvItems = rvItems;
    this.spinnerCity = spinnerCity;
    this.spinnerServiceType = spinnerServiceType;
    this.switchOutside = switchOutside;
    this.tvPinMap = tvPinMap;
    this.tvUpload = tvUpload;
    this.tvUploadContent = tvUploadContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_* attributes then produce no LayoutParams, and no
    // attachment takes place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so that the inflated root is the
    // view bound. A true flag with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_join_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinUsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup's type comes from the local variable it is assigned to. If the layout puts a
    // different widget class under one of these IDs, that assignment throws ClassCastException
    // rather than reaching the missing-view path.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_merchant_name;
      EditText editMerchantName = rootView.findViewById(id);
      if (editMerchantName == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.img_select_image_multi;
      ImageView imgSelectImageMulti = rootView.findViewById(id);
      if (imgSelectImageMulti == null) {
        break missingId;
      }

      id = R.id.img_select_map;
      ImageView imgSelectMap = rootView.findViewById(id);
      if (imgSelectMap == null) {
        break missingId;
      }

      id = R.id.linear_use_mobile;
      LinearLayout linearUseMobile = rootView.findViewById(id);
      if (linearUseMobile == null) {
        break missingId;
      }

      id = R.id.relative_pin_map;
      RelativeLayout relativePinMap = rootView.findViewById(id);
      if (relativePinMap == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      // Both spinners must be present. If spinner_city is missing, spinner_service_type is never
      // searched, and the message names spinner_city.
      id = R.id.spinner_city;
      PowerSpinnerView spinnerCity = rootView.findViewById(id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_service_type;
      PowerSpinnerView spinnerServiceType = rootView.findViewById(id);
      if (spinnerServiceType == null) {
        break missingId;
      }

      id = R.id.switch_outside;
      SwitchButton switchOutside = rootView.findViewById(id);
      if (switchOutside == null) {
        break missingId;
      }

      id = R.id.tv_pin_map;
      TextView tvPinMap = rootView.findViewById(id);
      if (tvPinMap == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_content;
      TextView tvUploadContent = rootView.findViewById(id);
      if (tvUploadContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, whatever its children are.
      return new ActivityJoinUsBinding((LinearLayout) rootView, btnRequest, editMerchantName,
          editMobile, imgSelectImageMulti, imgSelectMap, linearUseMobile, relativePinMap, rvItems,
          spinnerCity, spinnerServiceType, switchOutside, tvPinMap, tvUpload, tvUploadContent);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null. For example, a
    // layout without tv_upload reports that name even if tv_upload_content is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
