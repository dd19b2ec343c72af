package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

/**
 * Holds typed references to the views of R.layout.fragment_merchant_info. address and tvAddress
 * are distinct views under distinct ids, and both are required.
 */
public final class FragmentMerchantInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvWorkingHour;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvSupportBookingOutside;

  private FragmentMerchantInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView address,
      @NonNull ImageView imgMap, @NonNull RecyclerView rvGallery,
      @NonNull RecyclerView rvWorkingHour, @NonNull TextView tvAddress,
      @NonNull TextView tvDirection, @NonNull TextView tvMobile, @NonNull TextView tvOwner,
      @NonNull TextView tvSupportBookingOutside) {
    this.rootView = rootView;
    this.address = address;
    this.imgMap = imgMap;
    this.rvGallery = rvGallery;
    this.rvWorkingHour = rvWorkingHour;
    this.tvAddress = tvAddress;
    this.tvDirection = tvDirection;
    this.tvMobile = tvMobile;
    this.tvOwner = tvOwner;
    this.tvSupportBookingOutside = tvSupportBookingOutside;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element have no LayoutParams to
    // go into, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, because with true it would return parent rather than
    // the inflated root. Parent is passed only so the root's LayoutParams are built for it.
    View root = inflater.inflate(R.layout.fragment_merchant_info, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing: address is checked
    // first and tv_support_booking_outside last.
    missingId: {
      View address;
      address = rootView.findViewById(id = R.id.address);
      if (address == null) {
        break missingId;
      }
      TextView binding_address = (TextView) address;

      View img_map;
      img_map = rootView.findViewById(id = R.id.img_map);
      if (img_map == null) {
        break missingId;
      }
      ImageView binding_imgMap = (ImageView) img_map;

      View rv_gallery;
      rv_gallery = rootView.findViewById(id = R.id.rv_gallery);
      if (rv_gallery == null) {
        break missingId;
      }
      RecyclerView binding_rvGallery = (RecyclerView) rv_gallery;

      View rv_working_hour;
      rv_working_hour = rootView.findViewById(id = R.id.rv_working_hour);
      if (rv_working_hour == null) {
        break missingId;
      }
      RecyclerView binding_rvWorkingHour = (RecyclerView) rv_working_hour;

      View tv_address;
      tv_address = rootView.findViewById(id = R.id.tv_address);
      if (tv_address == null) {
        break missingId;
      }
      TextView binding_tvAddress = (TextView) tv_address;

      View tv_direction;
      tv_direction = rootView.findViewById(id = R.id.tv_direction);
      if (tv_direction == null) {
        break missingId;
      }
      TextView binding_tvDirection = (TextView) tv_direction;

      View tv_mobile;
      tv_mobile = rootView.findViewById(id = R.id.tv_mobile);
      if (tv_mobile == null) {
        break missingId;
      }
      TextView binding_tvMobile = (TextView) tv_mobile;

      View tv_owner;
      tv_owner = rootView.findViewById(id = R.id.tv_owner);
      if (tv_owner == null) {
        break missingId;
      }
      TextView binding_tvOwner = (TextView) tv_owner;

      View tv_support_booking_outside;
      tv_support_booking_outside = rootView.findViewById(id = R.id.tv_support_booking_outside);
      if (tv_support_booking_outside == null) {
        break missingId;
      }
      TextView binding_tvSupportBookingOutside = (TextView) tv_support_booking_outside;

      // The layout's top element must be a NestedScrollView for this cast to succeed.
      return new FragmentMerchantInfoBinding((NestedScrollView) rootView, binding_address,
          binding_imgMap, binding_rvGallery, binding_rvWorkingHour, binding_tvAddress,
          binding_tvDirection, binding_tvMobile, binding_tvOwner, binding_tvSupportBookingOutside);
    }
    // getResourceName returns the full "package:id/entry" form, so the message names the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
