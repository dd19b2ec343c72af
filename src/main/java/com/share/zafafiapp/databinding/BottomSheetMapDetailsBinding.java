/*
 * Holds typed, final references to the views of the bottom_sheet_map_details layout, whose root is
 * a RelativeLayout. Both inflate overloads end in bind, which callers may also call on a root they
 * inflated themselves. bind fills bottomSheet by casting the root and then looks up ten children
 * by id in a fixed order. It builds the object only when every lookup returns a view, and the
 * first missing one ends the search with a NullPointerException naming it.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetMapDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view object as rootView, because bind assigns it by casting the root rather
   * than by a lookup.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ImageView imgOnMap;

  @NonNull
  public final CircleImageView imgPlace;

  @NonNull
  public final TextView minOrder;

  @NonNull
  public final ScaleRatingBar rbarReview;

  @NonNull
  public final LinearLayout relativeBtn;

  @NonNull
  public final RelativeLayout relativeCenter;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private BottomSheetMapDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btnRequest,
      @NonNull ImageView imgOnMap, @NonNull CircleImageView imgPlace,
      @NonNull TextView minOrder, @NonNull ScaleRatingBar rbarReview,
      @NonNull LinearLayout relativeBtn, @NonNull RelativeLayout relativeCenter,
      @NonNull TextView tvCat, @NonNull TextView tvMinOrder, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnRequest = btnRequest;
    this.imgOnMap = imgOnMap;
    this.imgPlace = imgPlace;
    this.minOrder = minOrder;
    this.rbarReview = rbarReview;
    this.relativeBtn = relativeBtn;
    this.relativeCenter = relativeCenter;
    this.tvCat = tvCat;
    this.tvMinOrder = tvMinOrder;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the root's own layout attributes
    // have no container to produce params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only lets the inflater build layout params for the
    // root, and attaching happens by hand below. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_map_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      // The lookup order decides which view gets reported: if both tv_cat and tv_name are absent,
      // id stops at R.id.tv_cat and only that one is named.
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.img_on_map;
      ImageView imgOnMap = rootView.findViewById(id);
      if (imgOnMap == null) {
        break missingId;
      }

      id = R.id.img_place;
      // findViewById returns whatever type the caller assigns to, so a view with this id that is
      // not a CircleImageView throws ClassCastException here rather than taking the break.
      CircleImageView imgPlace = rootView.findViewById(id);
      if (imgPlace == null) {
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

      id = R.id.relative_btn;
      LinearLayout relativeBtn = rootView.findViewById(id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.relative_center;
      RelativeLayout relativeCenter = rootView.findViewById(id);
      if (relativeCenter == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = rootView.findViewById(id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_min_order;
      TextView tvMinOrder = rootView.findViewById(id);
      if (tvMinOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new BottomSheetMapDetailsBinding((RelativeLayout) rootView, bottomSheet, btnRequest,
          imgOnMap, imgPlace, minOrder, rbarReview, relativeBtn, relativeCenter, tvCat, tvMinOrder,
          tvName, tvStatus);
    }
    // id still holds the identifier of the lookup that failed, and getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
