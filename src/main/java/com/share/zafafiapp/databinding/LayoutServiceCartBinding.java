/*
 * Holds typed references to the views of the layout_service_cart layout: a RoundedImageView, a
 * delete ImageView, a LinearLayout and three TextViews under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks each view up by id under the root. The holder is built only
 * when all six views are found. Callers then reach the views through the public final fields and
 * getRoot, with no further lookups.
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

public final class LayoutServiceCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgService;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final LinearLayout linearAddItem;

  @NonNull
  public final TextView minOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceName;

  private LayoutServiceCartBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgService, @NonNull ImageView itemDelete,
      @NonNull LinearLayout linearAddItem, @NonNull TextView minOrder, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.itemDelete = itemDelete;
    this.linearAddItem = linearAddItem;
    this.minOrder = minOrder;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching, so the root's layout params match
    // that container type; attaching is then done by hand. Passing attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_service_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labeled block with id still holding that view's id. The
    // first absent view in lookup order is the one reported: if item_delete is missing, the
    // message names item_delete even when min_order is missing too.
    missingId: {
      id = R.id.img_service;
      RoundedImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.linear_add_item;
      LinearLayout linearAddItem = rootView.findViewById(id);
      if (linearAddItem == null) {
        break missingId;
      }

      id = R.id.min_order;
      TextView minOrder = rootView.findViewById(id);
      if (minOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new LayoutServiceCartBinding((RelativeLayout) rootView, imgService, itemDelete,
          linearAddItem, minOrder, tvPrice, tvServiceName);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
