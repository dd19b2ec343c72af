/*
 * Holds direct references to the views of the merchant layout, so callers avoid repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up eight child
 * views by id and throws a NullPointerException naming the first one that is absent. Only bind
 * calls the private constructor, so every public field is set and final once an instance exists.
 * getRoot returns the LinearLayout that bind received.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.zafafiapp.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgMerchant;

  @NonNull
  public final TextView minOrder;

  @NonNull
  public final ScaleRatingBar rbarReview;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null promise
   * on every field.
   */
  private LayoutMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgMerchant, @NonNull TextView minOrder,
      @NonNull ScaleRatingBar rbarReview, @NonNull TextView tvCatName,
      @NonNull TextView tvDistance, @NonNull TextView tvMerchantName, @NonNull TextView tvMinOrder,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgMerchant = imgMerchant;
    this.minOrder = minOrder;
    this.rbarReview = rbarReview;
    this.tvCatName = tvCatName;
    this.tvDistance = tvDistance;
    this.tvMerchantName = tvMerchantName;
    this.tvMinOrder = tvMinOrder;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching to it; attaching happens on the next line instead, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMerchantBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this labelled block leaves
    // id naming the first absent view; for example, if tv_distance is missing, id stays
    // R.id.tv_distance and the three later lookups never run.
    missingId: {
      id = R.id.img_merchant;
      RoundedImageView imgMerchant = rootView.findViewById(id);
      if (imgMerchant == null) {
        break missingId;
      }

      id = R.id.min_order;
      TextView minOrder = rootView.findViewById(id);
      if (minOrder == null) {
        break missingId;
      }

      id = R.id.rbar_review;
      ScaleRatingBar rbarReview = rootView.findViewById(id);
      if (rbarReview == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_min_order;
      TextView tvMinOrder = rootView.findViewById(id);
      if (tvMinOrder == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, as when bind is
      // given a view from another layout.
      return new LayoutMerchantBinding((LinearLayout) rootView, imgMerchant, minOrder, rbarReview,
          tvCatName, tvDistance, tvMerchantName, tvMinOrder, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
