/*
 * Gives typed access to the twenty-three required views of the fragment_shop layout, whose root is
 * a RelativeLayout. Both inflate overloads create the tree from R.layout.fragment_shop and pass
 * its root to bind. bind looks the views up one by one in a fixed order, turns the loading_content
 * view into a nested ContentLoadingAndNoDataBinding, and builds the instance through the private
 * constructor. The fields are final and set once there, so a binding always refers to the views of
 * a single inflated tree. A missing id stops the lookups and raises a NullPointerException naming
 * that id.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorMain;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CircleImageView imgPlace;

  @NonNull
  public final LinearLayout linearClosed;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * Nested binding for the view found under loading_content; its own children are reached through
   * it, not through fields here.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  /**
   * Separate from tvMinOrder: the two fields come from the ids min_order and tv_min_order, so both
   * ids must exist in the layout.
   */
  @NonNull
  public final TextView minOrder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeOpen;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which passes an argument here
   * only after its null check has passed.
   */
  private FragmentShopBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorMain, @NonNull AppBarLayout htabAppbar,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull ImageView imageCover,
      @NonNull ImageView imgAdd, @NonNull ImageView imgEdit, @NonNull CircleImageView imgPlace,
      @NonNull LinearLayout linearClosed, @NonNull LinearLayout linearTop,
      @NonNull ContentLoadingAndNoDataBinding loadingContent, @NonNull TextView minOrder,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relative1,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvCatName,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMinOrder, @NonNull TextView tvName,
      @NonNull TextView tvRating, @NonNull TextView tvStatus, @NonNull TextView tvTimeOpen,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorMain = coordinatorMain;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.imageCover = imageCover;
    this.imgAdd = imgAdd;
    this.imgEdit = imgEdit;
    this.imgPlace = imgPlace;
    this.linearClosed = linearClosed;
    this.linearTop = linearTop;
    this.loadingContent = loadingContent;
    this.minOrder = minOrder;
    this.nestedScrollView = nestedScrollView;
    this.relative1 = relative1;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvCatName = tvCatName;
    this.tvMerchantName = tvMerchantName;
    this.tvMinOrder = tvMinOrder;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvStatus = tvStatus;
    this.tvTimeOpen = tvTimeOpen;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view. The explicit addView below does the attaching, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error reports only the
      // first of them. For example, with both img_add and tabs absent, the message names img_add.
      id = R.id.coordinator_main;
      CoordinatorLayout coordinatorMain = rootView.findViewById(id);
      if (coordinatorMain == null) {
        break missingId;
      }

      id = R.id.htab_appbar;
      AppBarLayout htabAppbar = rootView.findViewById(id);
      if (htabAppbar == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = rootView.findViewById(id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_place;
      CircleImageView imgPlace = rootView.findViewById(id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.linear_closed;
      LinearLayout linearClosed = rootView.findViewById(id);
      if (linearClosed == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.loading_content;
      // Held as a plain View because only the nested binding needs it. The null check comes before
      // ContentLoadingAndNoDataBinding.bind is called, so that call never receives null.
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.min_order;
      TextView minOrder = rootView.findViewById(id);
      if (minOrder == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_min_order;
      TextView tvMinOrder = rootView.findViewById(id);
      if (tvMinOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_open;
      TextView tvTimeOpen = rootView.findViewById(id);
      if (tvTimeOpen == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last required view; reaching the constructor below means all twenty-three lookups
      // succeeded.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails with a
      // ClassCastException even after every lookup has succeeded.
      return new FragmentShopBinding((RelativeLayout) rootView, coordinatorMain, htabAppbar,
          htabCollapseToolbar, imageCover, imgAdd, imgEdit, imgPlace, linearClosed, linearTop,
          binding_loadingContent, minOrder, nestedScrollView, relative1, tabs, toolbar, tvCatName,
          tvMerchantName, tvMinOrder, tvName, tvRating, tvStatus, tvTimeOpen, viewPager);
    }
    // Resolves the int id to its full resource name, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
