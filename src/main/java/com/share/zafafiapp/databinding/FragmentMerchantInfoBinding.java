/*
 * Binds the fragment_merchant_info layout, rooted in a NestedScrollView, to nine public fields:
 * six text views, an image view and two RecyclerViews. Either inflate overload creates the root
 * from that layout and hands it to bind. bind looks up the ids one by one and constructs the
 * instance only when all nine are present. The first absent id ends the lookups and is reported by
 * name in a NullPointerException.
 */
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

public final class FragmentMerchantInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound to the id address, which is separate from tv_address behind tvAddress, so the two fields
   * are distinct views.
   */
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
    // Shorthand for inflate(inflater, null, false): the result is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root, which the
    // NestedScrollView cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_merchant_info, parent, false);
    if (attachToParent) {
      // Attaches the view after inflation; parent must be non-null when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so with both address and tv_owner missing, only address is
      // reported.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.rv_working_hour;
      RecyclerView rvWorkingHour = rootView.findViewById(id);
      if (rvWorkingHour == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_support_booking_outside;
      TextView tvSupportBookingOutside = rootView.findViewById(id);
      if (tvSupportBookingOutside == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a NestedScrollView; any other root
      // throws ClassCastException even when every id was found.
      return new FragmentMerchantInfoBinding((NestedScrollView) rootView, address, imgMap,
          rvGallery, rvWorkingHour, tvAddress, tvDirection, tvMobile, tvOwner,
          tvSupportBookingOutside);
    }
    // id still holds the value set just before the failing lookup, so getResourceName yields that
    // view's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
