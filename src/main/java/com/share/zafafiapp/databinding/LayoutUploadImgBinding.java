/*
 * Binds the layout_upload_img layout, a RelativeLayout holding a plain ImageView and a
 * RoundedImageView, to typed fields. Both inflate overloads pass the new root to bind. bind finds
 * img_del and then img_item and refuses to build the holder if either is absent. After that,
 * callers use the fields and getRoot without searching the view tree again.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.zafafiapp.R;

public final class LayoutUploadImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final RoundedImageView imgItem;

  private LayoutUploadImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDel,
      @NonNull RoundedImageView imgItem) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The root is attached afterwards when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // img_del is checked first, so when both views are absent the error names img_del.
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_item;
      RoundedImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      // Built only with both views present; a root that is not a RelativeLayout makes the cast
      // throw ClassCastException.
      return new LayoutUploadImgBinding((RelativeLayout) rootView, imgDel, imgItem);
    }
    // Looks up the full resource name of the missing id to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
