/*
 * Wraps the store registration layout, whose root is a LinearLayout, in an object holding final
 * typed references to its input fields, image pickers and previews, spinners, switch, list and
 * labels. inflate builds the view tree without attaching it, optionally adds it to a parent, then
 * hands it to bind. bind looks up all twenty-seven required ids in a fixed order under the root
 * and returns a populated instance only when every one is found. On the first missing id it stops
 * and throws with that id's resource name, so no partially filled binding is ever created. Callers
 * then read the public fields directly; nothing here registers listeners or changes any view.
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

/**
 * Only reachable through inflate or bind, since the constructor is private and is called solely
 * after all lookups succeed.
 */
public final class ActivityStoreCompleteRegisterBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; every other field is a descendant found under
   * it, or the root itself if it happens to carry a matching id.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Typed as RoundedImageView, so the view found under img_item must be that class or a subclass;
   * findViewById infers the type from the assignment and a mismatch surfaces as ClassCastException
   * at the lookup.
   */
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

  /**
   * Only the RecyclerView reference is stored here; attaching an adapter or layout manager is left
   * to the caller.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * Both spinners are PowerSpinnerView instances, looked up one after the other in bind; the city
   * one is checked first, so it is the one reported if both ids are absent.
   */
  @NonNull
  public final PowerSpinnerView spinnerCity;

  @NonNull
  public final PowerSpinnerView spinnerServiceType;

  /**
   * A SwitchButton from the com.suke.widget package, not the platform Switch, so any code that
   * reads its state must use that class's API.
   */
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
   * Assigns the twenty-seven child references plus the root and does no validation, because bind
   * has already confirmed every argument is non-null.
   */
  private ActivityStoreCompleteRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRequest, @NonNull EditText editMerchantNameAr,
      @NonNull EditText editMerchantNameEn, @NonNull EditText editMobile,
      @NonNull ImageView imgDel, @NonNull ImageView imgDelCover, @NonNull RoundedImageView imgItem,
      @NonNull RoundedImageView imgItemimageCover, @NonNull ImageView imgSelectImageCover,
      @NonNull ImageView imgSelectImageMulti, @NonNull ImageView imgSelectImageProfile,
      @NonNull ImageView imgSelectMap, @NonNull LinearLayout linearUseMobile,
      @NonNull RelativeLayout relativeCover, @NonNull RelativeLayout relativeImgCover,
      @NonNull RelativeLayout relativeImgProfile, @NonNull RecyclerView rvItems,
      @NonNull PowerSpinnerView spinnerCity, @NonNull PowerSpinnerView spinnerServiceType,
      @NonNull SwitchButton switchOutside, @NonNull TextView tvPinLocation,
      @NonNull TextView tvUpload, @NonNull TextView tvUploadContent,
      @NonNull TextView tvUploadContentCover, @NonNull TextView tvUploadContentProfile,
      @NonNull TextView tvUploadCover, @NonNull TextView tvUploadProfile) {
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
    // Declared as LinearLayout rather than View, matching the cast performed in bind.
    return rootView;
  }

  @NonNull
  public static ActivityStoreCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree whose root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when parent is non-null it is used only to build layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_store_complete_register, parent, false);
    // With attachToParent true and a null parent, addView is called on null, so callers must
    // supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids from btn_request to tv_upload_profile, storing each found view in a
   * local, and only after the last check builds the binding, so the order of checks also decides
   * which missing id gets reported.
   */
  @NonNull
  public static ActivityStoreCompleteRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this block to the throw; a successful pass always returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      // The two merchant-name fields are resolved separately, the ar one before the en one, so
      // each must exist under its own id.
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

      // The id spelling img_itemimage_cover is matched exactly; renaming it in the layout without
      // changing this lookup would make bind throw here.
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

      // Checked after both spinners and before the text labels; if it is the first absent view,
      // the message names switch_outside.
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

      // The last lookup; reaching the return below means all twenty-seven required views were
      // found.
      id = R.id.tv_upload_profile;
      TextView tvUploadProfile = rootView.findViewById(id);
      if (tvUploadProfile == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; if it is not,
      // ClassCastException is thrown even though every id lookup succeeded.
      return new ActivityStoreCompleteRegisterBinding((LinearLayout) rootView, btnRequest,
          editMerchantNameAr, editMerchantNameEn, editMobile, imgDel, imgDelCover, imgItem,
          imgItemimageCover, imgSelectImageCover, imgSelectImageMulti, imgSelectImageProfile,
          imgSelectMap, linearUseMobile, relativeCover, relativeImgCover, relativeImgProfile,
          rvItems, spinnerCity, spinnerServiceType, switchOutside, tvPinLocation, tvUpload,
          tvUploadContent, tvUploadContentCover, tvUploadContentProfile, tvUploadCover,
          tvUploadProfile);
    }
    // id holds the value of the lookup that failed, for example tv_upload_cover if that is the
    // first absent view, and getResourceName converts it to its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, so callers catching a different
    // exception type will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
