/*
 * Binds the eight required views of layout_home_merchant, a LinearLayout tree with a rounded
 * image, a ScaleRatingBar and six TextViews. Both inflate overloads inflate
 * R.layout.layout_home_merchant and pass the root to bind. bind checks each id in order and calls
 * the private constructor only when all eight are found. A missing id ends the lookups with a
 * NullPointerException carrying that id's resource name.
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

public final class LayoutHomeMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgMerchant;

  /**
   * Uses the same ids, min_order and tv_min_order, as the shop layout, but each binding resolves
   * them only under its own root.
   */
  @NonNull
  public final TextView minOrder;

  /**
   * Declared as ScaleRatingBar, so the view under rbar_review must be of that class or a subclass;
   * a plain RatingBar there would fail on the assignment in bind.
   */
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

  private LayoutHomeMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgMerchant, @NonNull TextView minOrder,
      @NonNull ScaleRatingBar rbarReview, @NonNull TextView tvCatName,
      @NonNull TextView tvDistance, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMinOrder, @NonNull TextView tvStatus) {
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
  public static LayoutHomeMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the addView below attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMerchantBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // If img_merchant is missing, bind stops at once and none of the seven later ids is looked
      // up; the message names img_merchant.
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

      // The cast assumes the layout's top element is a LinearLayout, which getRoot then returns
      // unchanged.
      return new LayoutHomeMerchantBinding((LinearLayout) rootView, imgMerchant, minOrder,
          rbarReview, tvCatName, tvDistance, tvMerchantName, tvMinOrder, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
