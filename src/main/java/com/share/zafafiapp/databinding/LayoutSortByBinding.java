/*
 * Gives typed access to the ImageView and the TextView of the layout_sort_by layout, whose root is
 * a RelativeLayout. Inflating through either overload calls bind. bind looks up img_select and
 * then txt_name, and throws naming the first one it cannot find. The returned holder keeps the
 * found views in final fields for the caller.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class LayoutSortByBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtName;

  private LayoutSortByBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. Attaching comes next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortByBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If img_select is missing, the break happens before txt_name is searched, so only img_select
    // is named in the error.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Both views were found; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new LayoutSortByBinding((RelativeLayout) rootView, imgSelect, txtName);
    }
    // Produces the package-qualified resource name of the absent view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
