/*
 * Binds the activity_my_location layout. inflate builds the tree, and bind looks up seven views by
 * id in a fixed order and hands them with the root to the private constructor, whose final fields
 * then give direct access. bind throws naming the first id it cannot find, and it casts the root
 * to LinearLayout.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class ActivityMyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ImageView imgMapPin;

  /**
   * Holds only the FragmentContainerView itself. A fragment hosted in it is reached through a
   * fragment manager, not through this field.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RelativeLayout relativeAddress;

  /**
   * Typed as LinearLayout, so the view with id relative_btn must be one, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout relativeBtn;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvUseLocation;

  private ActivityMyLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull ImageView imgMapPin, @NonNull FragmentContainerView map,
      @NonNull RelativeLayout relativeAddress, @NonNull LinearLayout relativeBtn,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvUseLocation) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.imgMapPin = imgMapPin;
    this.map = map;
    this.relativeAddress = relativeAddress;
    this.relativeBtn = relativeBtn;
    this.tvLocationAddress = tvLocationAddress;
    this.tvUseLocation = tvUseLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, since attachToRoot is false. The add is
    // done below, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, with id left on the failing lookup.
    // Example: if only tv_use_location is absent, the six earlier lookups pass and the last check
    // reports that id.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.img_map_pin;
      ImageView imgMapPin = rootView.findViewById(id);
      if (imgMapPin == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.relative_address;
      RelativeLayout relativeAddress = rootView.findViewById(id);
      if (relativeAddress == null) {
        break missingId;
      }

      id = R.id.relative_btn;
      LinearLayout relativeBtn = rootView.findViewById(id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_use_location;
      TextView tvUseLocation = rootView.findViewById(id);
      if (tvUseLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after every
      // lookup has passed.
      return new ActivityMyLocationBinding((LinearLayout) rootView, btnRequest, imgMapPin, map,
          relativeAddress, relativeBtn, tvLocationAddress, tvUseLocation);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
