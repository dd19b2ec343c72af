/*
 * Binds the category-items screen: a search box, filter controls, a list, a swipe-refresh
 * container and an included loading/no-data section, all held in final fields. inflate loads
 * R.layout.activity_category_items and defers to bind, which resolves each ID in a fixed order and
 * builds the instance through the private constructor. The included section is not stored as a raw
 * view but wrapped in its own ContentLoadingAndNoDataBinding, so its children are reached through
 * contentLoading. The root must be a LinearLayout, and the first missing ID ends binding with an
 * exception naming it.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class ActivityCategoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included section, built by bind from the view found under
   * R.id.content_loading.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding contentLoading;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final RelativeLayout relativeFilter;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityCategoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingAndNoDataBinding contentLoading, @NonNull EditText editSearch,
      @NonNull ImageView imgFilter, @NonNull ImageView imgReset,
      @NonNull RelativeLayout relativeFilter, @NonNull RecyclerView rvItems,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.contentLoading = contentLoading;
    this.editSearch = editSearch;
    this.imgFilter = imgFilter;
    this.imgReset = imgReset;
    this.relativeFilter = relativeFilter;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout parameters. Attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_category_items, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_loading;
      // Found as a plain View because it is the root of an included layout. Its typed children are
      // resolved by the nested bind call below.
      View contentLoading = rootView.findViewById(id);
      if (contentLoading == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups. It therefore runs even
      // when a later view such as edit_search turns out to be missing.
      ContentLoadingAndNoDataBinding binding_contentLoading = ContentLoadingAndNoDataBinding.bind(contentLoading);

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_reset;
      ImageView imgReset = rootView.findViewById(id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.relative_filter;
      RelativeLayout relativeFilter = rootView.findViewById(id);
      if (relativeFilter == null) {
        break missingId;
      }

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

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here.
      return new ActivityCategoryItemsBinding((LinearLayout) rootView, binding_contentLoading,
          editSearch, imgFilter, imgReset, relativeFilter, rvItems, swipeRefresh, tvFilterName);
    }
    // id still holds the last ID attempted, so the message names one view: the first missing in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
