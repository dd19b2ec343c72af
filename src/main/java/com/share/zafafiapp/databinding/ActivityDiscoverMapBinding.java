/*
 * Binds the map discovery screen, whose root is a CoordinatorLayout holding a map fragment
 * container, a SpinKitView progress indicator and an included bottom sheet. inflate loads
 * R.layout.activity_discover_map and passes the root to bind. bind resolves the three children in
 * order and wraps the bottom sheet's root in a BottomSheetMapDetailsBinding. A missing ID throws a
 * NullPointerException naming it.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.share.zafafiapp.R;

public final class ActivityDiscoverMapBinding implements ViewBinding {
  /**
   * A CoordinatorLayout root, so getRoot returns that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetMapDetailsBinding bottomSheetDiscover;

  /**
   * Holds only the container view. The fragment hosted inside it is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final SpinKitView progress;

  private ActivityDiscoverMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetMapDetailsBinding bottomSheetDiscover,
      @NonNull FragmentContainerView map, @NonNull SpinKitView progress) {
    this.rootView = rootView;
    this.bottomSheetDiscover = bottomSheetDiscover;
    this.map = map;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discover_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_sheet_discover;
      // Looked up as a plain View because it is the root of an included layout.
      View bottomSheetDiscover = rootView.findViewById(id);
      if (bottomSheetDiscover == null) {
        break missingId;
      }
      // The bottom sheet's binding is created before map and progress are checked, so it is built
      // even if one of them is missing.
      BottomSheetMapDetailsBinding binding_bottomSheetDiscover = BottomSheetMapDetailsBinding.bind(bottomSheetDiscover);

      id = R.id.map;
      FragmentContainerView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progress;
      SpinKitView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout, or ClassCastException is thrown
      // here.
      return new ActivityDiscoverMapBinding((CoordinatorLayout) rootView, binding_bottomSheetDiscover,
          map, progress);
    }
    // id holds the first missing ID, which is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
