/*
 * Gives typed access to the button and the RecyclerView of the activity_edit_working_hours layout.
 * Either inflate overload creates the view tree and passes its root to bind, which finds both
 * views or throws with the name of the first one missing.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class ActivityEditWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final RecyclerView rvTimes;

  private ActivityEditWorkingHoursBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRequest, @NonNull RecyclerView rvTimes) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.rvTimes = rvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching afterwards keeps the inflated root,
    // rather than the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_edit_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWorkingHoursBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If btn_request is absent the block exits before rv_times is searched, so a single call
    // reports at most one missing ID.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.rv_times;
      RecyclerView rvTimes = rootView.findViewById(id);
      if (rvTimes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityEditWorkingHoursBinding((LinearLayout) rootView, btnRequest, rvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
