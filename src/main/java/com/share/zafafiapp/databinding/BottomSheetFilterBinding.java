/*
 * Gives typed, final references to the views of the bottom_sheet_filter layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers holding an already inflated root
 * can call bind directly. bind looks up each required child by id and reaches the private
 * constructor only when all five lookups succeed, so an instance never holds a null view.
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

public final class BottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout relativeBtn;

  @NonNull
  public final RecyclerView rvSortBy;

  @NonNull
  public final TextView tvSortName;

  private BottomSheetFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull LinearLayout linear, @NonNull LinearLayout relativeBtn,
      @NonNull RecyclerView rvSortBy, @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.linear = linear;
    this.relativeBtn = relativeBtn;
    this.rvSortBy = rvSortBy;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so it can build
    // layout params for the root. Attaching is done by hand right after, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup sets id before searching, so at a break id names the view that failed: with
    // rv_sort_by absent, id holds R.id.rv_sort_by and tv_sort_name is never searched.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative_btn;
      LinearLayout relativeBtn = rootView.findViewById(id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.rv_sort_by;
      RecyclerView rvSortBy = rootView.findViewById(id);
      if (rvSortBy == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = rootView.findViewById(id);
      if (tvSortName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new BottomSheetFilterBinding((LinearLayout) rootView, btnRequest, linear, relativeBtn,
          rvSortBy, tvSortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
