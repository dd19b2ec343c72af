/*
 * Binds the seven views of the bottom_sheet_booking layout, including the DatePickerTimeline and
 * three RecyclerViews, to public final fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks the ids up in a fixed order and calls the private constructor only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;
import com.vivekkaushik.datepicker.DatePickerTimeline;

public final class BottomSheetBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final DatePickerTimeline datePickerTimeline;

  @NonNull
  public final RecyclerView rvAfterNoon;

  @NonNull
  public final RecyclerView rvMorning;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvAfterNoon;

  @NonNull
  public final TextView tvMorning;

  private BottomSheetBookingBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull DatePickerTimeline datePickerTimeline, @NonNull RecyclerView rvAfterNoon,
      @NonNull RecyclerView rvMorning, @NonNull RecyclerView rvPeople,
      @NonNull TextView tvAfterNoon, @NonNull TextView tvMorning) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.datePickerTimeline = datePickerTimeline;
    this.rvAfterNoon = rvAfterNoon;
    this.rvMorning = rvMorning;
    this.rvPeople = rvPeople;
    this.tvAfterNoon = tvAfterNoon;
    this.tvMorning = tvMorning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflated root, not the parent, is returned and passed to
    // bind. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.bottom_sheet_booking, parent, false);
    // This branch requires a non-null parent; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes the report. For example, if both rv_morning and tv_after_noon are
      // absent, rv_morning is named, because it is checked earlier and the block exits at the
      // first null.
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.datePickerTimeline;
      // A view found under this id that is not a DatePickerTimeline throws a ClassCastException on
      // assignment instead of taking the missing-id path.
      DatePickerTimeline datePickerTimeline = rootView.findViewById(id);
      if (datePickerTimeline == null) {
        break missingId;
      }

      id = R.id.rv_after_noon;
      RecyclerView rvAfterNoon = rootView.findViewById(id);
      if (rvAfterNoon == null) {
        break missingId;
      }

      id = R.id.rv_morning;
      RecyclerView rvMorning = rootView.findViewById(id);
      if (rvMorning == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tv_after_noon;
      TextView tvAfterNoon = rootView.findViewById(id);
      if (tvAfterNoon == null) {
        break missingId;
      }

      id = R.id.tv_morning;
      TextView tvMorning = rootView.findViewById(id);
      if (tvMorning == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new BottomSheetBookingBinding((LinearLayout) rootView, btnRequest, datePickerTimeline,
          rvAfterNoon, rvMorning, rvPeople, tvAfterNoon, tvMorning);
    }
    // Runs only after a break, when id still holds the absent view's id. That id is rendered as
    // its package:type/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
