/*
 * Keeps the two TextViews of the layout_work_hour layout, tv_day and tv_day_time, alongside its
 * RelativeLayout root. The inflate overloads create the root and call bind. bind resolves the two
 * ids in turn and throws with the name of the first one missing.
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

import com.share.zafafiapp.R;

public final class LayoutWorkHourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTime;

  private LayoutWorkHourBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvDayTime) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayTime = tvDayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here. Attaching is handled by
    // the following branch, which expects a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_work_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkHourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_day is resolved before tv_day_time; a null at the first step leaves id at tv_day and
    // skips the second search.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_time;
      TextView tvDayTime = rootView.findViewById(id);
      if (tvDayTime == null) {
        break missingId;
      }

      // Reached with both TextViews found; casting a root of another type throws
      // ClassCastException.
      return new LayoutWorkHourBinding((RelativeLayout) rootView, tvDay, tvDayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
