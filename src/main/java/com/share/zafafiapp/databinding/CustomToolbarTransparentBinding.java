/*
 * Wraps the custom_toolbar_transparent layout, whose root is a Toolbar, in an object holding typed
 * references to three image views and one text view. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each child by id and throws on the first one it cannot
 * find; otherwise it hands every reference to the private constructor, so every instance has all
 * fields non-null.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class CustomToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgShare;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root itself rather
   * than by a child lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMerchantName;

  private CustomToolbarTransparentBinding(@NonNull Toolbar rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgShare, @NonNull Toolbar toolbar,
      @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFavorite = imgFavorite;
    this.imgShare = imgShare;
    this.toolbar = toolbar;
    this.tvMerchantName = tvMerchantName;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to Toolbar, so callers get the toolbar
   * without casting.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added below instead, so parent only
    // supplies layout params here. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarTransparentBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left with its id.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException here, after the three image lookups
      // have already passed.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      return new CustomToolbarTransparentBinding((Toolbar) rootView, imgBack, imgFavorite,
          imgShare, toolbar, tvMerchantName);
    }
    // getResourceName returns the full package:type/entry name of the id stored just before the
    // break, which makes the message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
