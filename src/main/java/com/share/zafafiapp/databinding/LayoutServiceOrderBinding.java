/*
 * Wraps the layout_service_order layout so its RoundedImageView and its two TextViews can be used
 * through fields instead of repeated findViewById calls. Both inflate overloads end in bind, which
 * checks the three ids in order under a RelativeLayout root. It returns a holder only if none is
 * absent, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.zafafiapp.R;

public final class LayoutServiceOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgService;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceName;

  private LayoutServiceOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgService, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so no layout params are derived and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order img_service, tv_price, tv_service_name. A null at any step jumps
    // past the constructor with id pointing at that view.
    missingId: {
      id = R.id.img_service;
      RoundedImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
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

      // Casts the root to RelativeLayout, which throws ClassCastException for any other root type.
      return new LayoutServiceOrderBinding((RelativeLayout) rootView, imgService, tvPrice,
          tvServiceName);
    }
    // Resolves the failing id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
