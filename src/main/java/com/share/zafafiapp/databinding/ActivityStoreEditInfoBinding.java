/*
 * Binds the views of the activity_store_edit_info layout to public final fields, so callers can
 * use the widgets without calling findViewById themselves. Either inflate overload inflates the
 * layout and passes its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. bind looks up twenty-seven ids in a fixed order and builds the object only when all
 * of them are found; otherwise it throws a NullPointerException naming the first absent id. The
 * constructor is private, so bind is the only way to get an instance, and instances hold nothing
 * beyond the views they were given.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.zafafiapp.R;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.suke.widget.SwitchButton;

public final class ActivityStoreEditInfoBinding implements ViewBinding {
  /**
   * Holds exactly the view handed to bind, cast to LinearLayout. It is kept private and read only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor. bind only calls the constructor after
   * every lookup returned non-null, so none of these fields is ever null.
   */
  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editMerchantNameAr;

  @NonNull
  public final EditText editMerchantNameEn;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDelCover;

  @NonNull
  public final RoundedImageView imgItem;

  @NonNull
  public final RoundedImageView imgItemimageCover;

  @NonNull
  public final ImageView imgSelectImageCover;

  @NonNull
  public final ImageView imgSelectImageMulti;

  @NonNull
  public final ImageView imgSelectImageProfile;

  @NonNull
  public final ImageView imgSelectMap;

  @NonNull
  public final LinearLayout linearUseMobile;

  @NonNull
  public final RelativeLayout relativeCover;

  @NonNull
  public final RelativeLayout relativeImgCover;

  @NonNull
  public final RelativeLayout relativeImgProfile;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final PowerSpinnerView spinnerCity;

  @NonNull
  public final PowerSpinnerView spinnerServiceType;

  @NonNull
  public final SwitchButton switchOutside;

  @NonNull
  public final TextView tvPinLocation;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadContent;

  @NonNull
  public final TextView tvUploadContentCover;

  @NonNull
  public final TextView tvUploadContentProfile;

  @NonNull
  public final TextView tvUploadCover;

  @NonNull
  public final TextView tvUploadProfile;

  /**
   * Stores the arguments unchanged and in the same order as the field declarations. bind already
   * guarantees that each argument is non-null, so no check is repeated here.
   */
  private ActivityStoreEditInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull EditText editMerchantNameAr, @NonNull EditText editMerchantNameEn,
      @NonNull EditText editMobile, @NonNull ImageView imgDel, @NonNull ImageView imgDelCover,
      @NonNull RoundedImageView imgItem, @NonNull RoundedImageView imgItemimageCover,
      @NonNull ImageView imgSelectImageCover, @NonNull ImageView imgSelectImageMulti,
      @NonNull ImageView imgSelectImageProfile, @NonNull ImageView imgSelectMap,
      @NonNull LinearLayout linearUseMobile, @NonNull RelativeLayout relativeCover,
      @NonNull RelativeLayout relativeImgCover, @NonNull RelativeLayout relativeImgProfile,
      @NonNull RecyclerView rvItems, @NonNull PowerSpinnerView spinnerCity,
      @NonNull PowerSpinnerView spinnerServiceType, @NonNull SwitchButton switchOutside,
      @NonNull TextView tvPinLocation, @NonNull TextView tvUpload,
      @NonNull TextView tvUploadContent, @NonNull TextView tvUploadContentCover,
      @NonNull TextView tvUploadContentProfile, @NonNull TextView tvUploadCover,
      @NonNull TextView tvUploadProfile) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editMerchantNameAr = editMerchantNameAr;
    this.editMerchantNameEn = editMerchantNameEn;
    this.editMobile = editMobile;
    this.imgDel = imgDel;
    this.imgDelCover = imgDelCover;
    this.imgItem = imgItem;
    this.imgItemimageCover = imgItemimageCover;
    this.imgSelectImageCover = imgSelectImageCover;
    this.imgSelectImageMulti = imgSelectImageMulti;
    this.imgSelectImageProfile = imgSelectImageProfile;
    this.imgSelectMap = imgSelectMap;
    this.linearUseMobile = linearUseMobile;
    this.relativeCover = relativeCover;
    this.relativeImgCover = relativeImgCover;
    this.relativeImgProfile = relativeImgProfile;
    this.rvItems = rvItems;
    this.spinnerCity = spinnerCity;
    this.spinnerServiceType = spinnerServiceType;
    this.switchOutside = switchOutside;
    this.tvPinLocation = tvPinLocation;
    this.tvUpload = tvUpload;
    this.tvUploadContent = tvUploadContent;
    this.tvUploadContentCover = tvUploadContentCover;
    this.tvUploadContentProfile = tvUploadContentProfile;
    this.tvUploadCover = tvUploadCover;
    this.tvUploadProfile = tvUploadProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. Inflating with attach
    // set to true would return the parent instead of the layout root, and bind needs the layout
    // root. The parent still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_store_edit_info, parent, false);
    // Attaching is done here by hand, after inflation. Because of this, attachToParent set to true
    // requires a non-null parent; with a null parent, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEditInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // identifies the view that was not found.
    int id;
    // Every failed lookup breaks out of this block, and the success path returns from inside it.
    // The statements after the block therefore run only when some id was missing.
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both edit_mobile
      // and rv_items are absent, the loop stops at edit_mobile and the message names it; rv_items
      // is never checked.
      id = R.id.btn_request;
      // findViewById searches rootView and all of its descendants. If the view found has an
      // incompatible class, the implicit cast on assignment throws a ClassCastException instead of
      // taking the missing-id path.
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_merchant_name_ar;
      EditText editMerchantNameAr = rootView.findViewById(id);
      if (editMerchantNameAr == null) {
        break missingId;
      }

      id = R.id.edit_merchant_name_en;
      EditText editMerchantNameEn = rootView.findViewById(id);
      if (editMerchantNameEn == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_del_cover;
      ImageView imgDelCover = rootView.findViewById(id);
      if (imgDelCover == null) {
        break missingId;
      }

      id = R.id.img_item;
      RoundedImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_itemimage_cover;
      RoundedImageView imgItemimageCover = rootView.findViewById(id);
      if (imgItemimageCover == null) {
        break missingId;
      }

      id = R.id.img_select_image_cover;
      ImageView imgSelectImageCover = rootView.findViewById(id);
      if (imgSelectImageCover == null) {
        break missingId;
      }

      id = R.id.img_select_image_multi;
      ImageView imgSelectImageMulti = rootView.findViewById(id);
      if (imgSelectImageMulti == null) {
        break missingId;
      }

      id = R.id.img_select_image_profile;
      ImageView imgSelectImageProfile = rootView.findViewById(id);
      if (imgSelectImageProfile == null) {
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

      id = R.id.relative_cover;
      RelativeLayout relativeCover = rootView.findViewById(id);
      if (relativeCover == null) {
        break missingId;
      }

      id = R.id.relative_img_cover;
      RelativeLayout relativeImgCover = rootView.findViewById(id);
      if (relativeImgCover == null) {
        break missingId;
      }

      id = R.id.relative_img_profile;
      RelativeLayout relativeImgProfile = rootView.findViewById(id);
      if (relativeImgProfile == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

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

      id = R.id.tv_pin_location;
      TextView tvPinLocation = rootView.findViewById(id);
      if (tvPinLocation == null) {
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

      id = R.id.tv_upload_content_cover;
      TextView tvUploadContentCover = rootView.findViewById(id);
      if (tvUploadContentCover == null) {
        break missingId;
      }

      id = R.id.tv_upload_content_profile;
      TextView tvUploadContentProfile = rootView.findViewById(id);
      if (tvUploadContentProfile == null) {
        break missingId;
      }

      id = R.id.tv_upload_cover;
      TextView tvUploadCover = rootView.findViewById(id);
      if (tvUploadCover == null) {
        break missingId;
      }

      id = R.id.tv_upload_profile;
      TextView tvUploadProfile = rootView.findViewById(id);
      if (tvUploadProfile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, even after all twenty-seven children were found.
      return new ActivityStoreEditInfoBinding((LinearLayout) rootView, btnRequest,
          editMerchantNameAr, editMerchantNameEn, editMobile, imgDel, imgDelCover, imgItem,
          imgItemimageCover, imgSelectImageCover, imgSelectImageMulti, imgSelectImageProfile,
          imgSelectMap, linearUseMobile, relativeCover, relativeImgCover, relativeImgProfile,
          rvItems, spinnerCity, spinnerServiceType, switchOutside, tvPinLocation, tvUpload,
          tvUploadContent, tvUploadContentCover, tvUploadContentProfile, tvUploadCover,
          tvUploadProfile);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
