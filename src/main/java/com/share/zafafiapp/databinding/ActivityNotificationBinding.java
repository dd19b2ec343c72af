/*
 * Binds the activity_notification layout, giving typed access to a RecyclerView, a
 * SwipeRefreshLayout and a nested binding for the view with id content_loading. inflate builds the
 * tree and passes it to bind. bind looks up the three ids in order, throws naming the first one
 * missing, and casts the root to LinearLayout.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view. The children of content_loading are reached through it.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding contentLoading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingAndNoDataBinding contentLoading, @NonNull RecyclerView rvItems,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentLoading = contentLoading;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the add below is controlled by attachToParent. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_loading;
      View contentLoading = rootView.findViewById(id);
      if (contentLoading == null) {
        break missingId;
      }
      // The nested bind runs its own lookups first, so a view missing inside content_loading is
      // reported before rv_items or swipeRefresh is checked.
      ContentLoadingAndNoDataBinding binding_contentLoading = ContentLoadingAndNoDataBinding.bind(contentLoading);

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, binding_contentLoading,
          rvItems, swipeRefresh);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
