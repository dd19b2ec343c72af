/*
 * Exposes the views of the layout_working_hours layout: an ImageView, three TextViews and two
 * plain Views under a LinearLayout root. Either inflate overload hands the root to bind. bind
 * searches the six ids in order and stops at the first that is not found, reporting it by resource
 * name. Unlike the RelativeLayout-rooted holders, this one casts its root to LinearLayout, so the
 * layout's top-level element must stay a LinearLayout for binding to succeed.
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

public final class LayoutWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvTimeTo;

  /**
   * Held as a plain View, so any view type with id view1 satisfies the lookup; the same holds for
   * view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private LayoutWorkingHoursBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull TextView tvDayName, @NonNull TextView tvTimeFrom, @NonNull TextView tvTimeTo,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvDayName = tvDayName;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkingHoursBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported: with both tv_time_from and view2 missing,
    // the message names tv_time_from.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_day_name;
      TextView tvDayName = rootView.findViewById(id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tv_time_from;
      TextView tvTimeFrom = rootView.findViewById(id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_time_to;
      TextView tvTimeTo = rootView.findViewById(id);
      if (tvTimeTo == null) {
        break missingId;
      }

      // view1 and view2 are required like the others; a null for either ends binding with an
      // exception.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only with all six views found; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new LayoutWorkingHoursBinding((LinearLayout) rootView, imgCheck, tvDayName, tvTimeFrom,
          tvTimeTo, view1, view2);
    }
    // Converts the failed id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
