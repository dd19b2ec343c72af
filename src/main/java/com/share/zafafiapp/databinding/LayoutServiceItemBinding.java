/*
 * Maps the views of the layout_service_item layout onto typed fields: an ImageView, a
 * RoundedImageView, two LinearLayouts and four TextViews inside a RelativeLayout root. Inflation
 * through either overload hands the new root to bind. bind resolves the eight ids one after
 * another and stops at the first that cannot be found. The resulting holder is read by callers
 * through its public final fields and getRoot, so each view is looked up once per inflated row.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.zafafiapp.R;

public final class LayoutServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RoundedImageView imgService;

  @NonNull
  public final LinearLayout linearAddItem;

  @NonNull
  public final LinearLayout linearItemAdded;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvServiceDetails;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  private LayoutServiceItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLine,
      @NonNull RoundedImageView imgService, @NonNull LinearLayout linearAddItem,
      @NonNull LinearLayout linearItemAdded, @NonNull TextView tvDraft,
      @NonNull TextView tvServiceDetails, @NonNull TextView tvServiceName,
      @NonNull TextView tvServicePrice) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.imgService = imgService;
    this.linearAddItem = linearAddItem;
    this.linearItemAdded = linearItemAdded;
    this.tvDraft = tvDraft;
    this.tvServiceDetails = tvServiceDetails;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root carries no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, yet the parent still shapes the root's
    // layout params. Attaching happens in the next step. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup writes its id before searching. A null result leaves the block carrying the id
    // of the view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_service;
      RoundedImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.linear_add_item;
      LinearLayout linearAddItem = rootView.findViewById(id);
      if (linearAddItem == null) {
        break missingId;
      }

      // Required just like linear_add_item; a layout that holds only one of the two LinearLayouts
      // fails to bind.
      id = R.id.linear_item_added;
      LinearLayout linearItemAdded = rootView.findViewById(id);
      if (linearItemAdded == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_service_details;
      TextView tvServiceDetails = rootView.findViewById(id);
      if (tvServiceDetails == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned views. Casting a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutServiceItemBinding((RelativeLayout) rootView, imgLine, imgService,
          linearAddItem, linearItemAdded, tvDraft, tvServiceDetails, tvServiceName, tvServicePrice);
    }
    // The resource name of the failed id, package plus type and entry name, makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
