/*
 * Binds the fragment_merchant_reviews layout, rooted in a NestedScrollView, to an included loading
 * block, a RecyclerView and a text view. Both inflate overloads finish in bind, which checks the
 * three ids in order and throws a NullPointerException naming the first one missing. Otherwise the
 * private constructor stores them, so no field is ever null.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class FragmentMerchantReviewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding for the included content_loading layout; its inner views are reached through
   * this object.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding contentLoading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvAllReviews;

  private FragmentMerchantReviewsBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentLoadingAndNoDataBinding contentLoading, @NonNull RecyclerView rvItems,
      @NonNull TextView tvAllReviews) {
    this.rootView = rootView;
    this.contentLoading = contentLoading;
    this.rvItems = rvItems;
    this.tvAllReviews = tvAllReviews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the returned view is the layout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_merchant_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The include is found by its own id and only then bound as a nested binding; if it is
      // missing, rv_items and tv_all_reviews are never looked up.
      id = R.id.content_loading;
      View contentLoading = rootView.findViewById(id);
      if (contentLoading == null) {
        break missingId;
      }
      ContentLoadingAndNoDataBinding binding_contentLoading = ContentLoadingAndNoDataBinding.bind(contentLoading);

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_all_reviews;
      TextView tvAllReviews = rootView.findViewById(id);
      if (tvAllReviews == null) {
        break missingId;
      }

      return new FragmentMerchantReviewsBinding((NestedScrollView) rootView, binding_contentLoading,
          rvItems, tvAllReviews);
    }
    // Example: a layout without tv_all_reviews passes the first two checks and ends here with id
    // set to R.id.tv_all_reviews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
