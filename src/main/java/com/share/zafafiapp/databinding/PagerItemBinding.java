/*
 * Wraps the pager_item layout, a RelativeLayout holding a single RoundedImageView, as a typed
 * holder. Both inflate overloads call bind. bind fails with a NullPointerException naming img_ads
 * if that view cannot be found under the root.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.zafafiapp.R;

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgAds;

  private PagerItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgAds) {
    this.rootView = rootView;
    this.imgAds = imgAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params. The optional attach below needs the
    // parent to be non-null.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a failure always reports img_ads.
    missingId: {
      id = R.id.img_ads;
      RoundedImageView imgAds = rootView.findViewById(id);
      if (imgAds == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new PagerItemBinding((RelativeLayout) rootView, imgAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
