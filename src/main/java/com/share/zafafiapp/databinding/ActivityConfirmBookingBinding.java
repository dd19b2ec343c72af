/*
 * Binds the booking-confirmation screen. It holds the place image, the name, category, distance,
 * service-details and people texts, a services list, a note label and field, a button container
 * and the request button. inflate loads R.layout.activity_confirm_booking and hands the root to
 * bind. bind resolves all eleven views in a fixed order before building the instance. The root
 * must be a LinearLayout, and any missing ID ends binding with an exception naming it.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityConfirmBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, separate from the editNote input. Both are required, so the layout must contain
   * each.
   */
  @NonNull
  public final TextView addNote;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editNote;

  /**
   * Typed as CircleImageView, so the layout must declare that class at img_place, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPlace;

  /**
   * Declared as LinearLayout, so the view at relative_btn must be that class for the typed
   * assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout relativeBtn;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceDetails;

  @NonNull
  public final TextView tvServicePeople;

  /**
   * Private, so instances are only built by bind once all eleven lookups have returned non-null.
   */
  private ActivityConfirmBookingBinding(@NonNull LinearLayout rootView, @NonNull TextView addNote,
      @NonNull Button btnRequest, @NonNull EditText editNote, @NonNull CircleImageView imgPlace,
      @NonNull LinearLayout relativeBtn, @NonNull RecyclerView rvServices,
      @NonNull TextView tvCatName, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvServiceDetails, @NonNull TextView tvServicePeople) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.btnRequest = btnRequest;
    this.editNote = editNote;
    this.imgPlace = imgPlace;
    this.relativeBtn = relativeBtn;
    this.rvServices = rvServices;
    this.tvCatName = tvCatName;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvServiceDetails = tvServiceDetails;
    this.tvServicePeople = tvServicePeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns an unattached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters. Adding to it is a
    // separate step.
    View root = inflater.inflate(R.layout.activity_confirm_booking, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups run top to bottom. If add_note and btn_request resolve but edit_note does not,
    // id holds R.id.edit_note at the throw, and the eight remaining views are not searched.
    missingId: {
      id = R.id.add_note;
      TextView addNote = rootView.findViewById(id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_note;
      EditText editNote = rootView.findViewById(id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.img_place;
      CircleImageView imgPlace = rootView.findViewById(id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.relative_btn;
      LinearLayout relativeBtn = rootView.findViewById(id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = rootView.findViewById(id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service_details;
      TextView tvServiceDetails = rootView.findViewById(id);
      if (tvServiceDetails == null) {
        break missingId;
      }

      id = R.id.tv_service_people;
      TextView tvServicePeople = rootView.findViewById(id);
      if (tvServicePeople == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, even though relative_btn is a
      // LinearLayout too.
      return new ActivityConfirmBookingBinding((LinearLayout) rootView, addNote, btnRequest,
          editNote, imgPlace, relativeBtn, rvServices, tvCatName, tvDistance, tvName,
          tvServiceDetails, tvServicePeople);
    }
    // Maps the last attempted ID to its package:type/entry name, so the error names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
