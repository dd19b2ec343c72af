/*
 * Binds the six child views of the notification layout, under a RelativeLayout root, to final
 * public fields. The inflate overloads create the tree and pass it to bind. bind searches the root
 * for each id in order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find. getRoot hands back that same RelativeLayout.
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

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgNotification;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private LayoutNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgNotification, @NonNull TextView tvDash, @NonNull TextView tvDate,
      @NonNull TextView tvDetails, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.tvDash = tvDash;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element are not turned into layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still holding that lookup's id; if tv_date is
    // absent, the error names it and tv_details, tv_name and tv_status are never searched.
    missingId: {
      id = R.id.img_notification;
      // findViewById is generic, so a view of another class under this id fails here with
      // ClassCastException rather than with the missing-view error.
      RoundedImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tv_dash;
      TextView tvDash = rootView.findViewById(id);
      if (tvDash == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutNotificationBinding((RelativeLayout) rootView, imgNotification, tvDash,
          tvDate, tvDetails, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
