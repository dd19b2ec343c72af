/*
 * Binds the fragment_merchant_services layout, rooted in a RelativeLayout, to an image view, an
 * included loading block, a RecyclerView and a SwipeRefreshLayout. The inflate overloads produce
 * the root and pass it to bind. bind resolves the four ids in order and either builds the instance
 * or throws a NullPointerException with the first missing id's resource name.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class FragmentMerchantServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  /**
   * Holds a nested binding over the include with id loading_content rather than a View.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMerchantServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ContentLoadingAndNoDataBinding loadingContent,
      @NonNull RecyclerView rvItems, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.loadingContent = loadingContent;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant_services, parent, false);
    // parent is only dereferenced when attachToParent is true, so null is accepted together with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.loading_content;
      // Typed as a plain View because it goes straight to ContentLoadingAndNoDataBinding.bind on
      // the next line.
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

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

      // Runs only after all four checks pass; the cast requires the root element to be a
      // RelativeLayout.
      return new FragmentMerchantServicesBinding((RelativeLayout) rootView, imgAdd,
          binding_loadingContent, rvItems, swipeRefresh);
    }
    // For example, a missing swipeRefresh means the first three lookups succeeded and id equals
    // R.id.swipeRefresh when resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
