/*
 * Binds the two required children of layout_home_cat, an ImageView and a TextView, under a
 * LinearLayout root. inflate creates the tree and calls bind, which finds img_cat and then
 * tv_cat_name. It builds the binding only when both are present; otherwise it throws, naming the
 * missing id.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class LayoutHomeCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final TextView tvCatName;

  private LayoutHomeCatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCat,
      @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.imgCat = imgCat;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true adds the root by hand and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_cat;
      ImageView imgCat = rootView.findViewById(id);
      if (imgCat == null) {
        break missingId;
      }

      // The id tv_cat_name also appears in the shop and merchant layouts. findViewById searches
      // only under this root, so it finds this layout's label.
      id = R.id.tv_cat_name;
      TextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new LayoutHomeCatBinding((LinearLayout) rootView, imgCat, tvCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
