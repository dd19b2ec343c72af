/*
 * Binds the fragment_home layout, whose root is a CoordinatorLayout, to seventeen public fields: a
 * search box, a collapsing app bar, a ViewPager with a CircleIndicator, three RecyclerViews,
 * several text views and an included loading block. Callers either inflate the layout through one
 * of the two inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * checks all seventeen lookups in declaration order before the private constructor runs. A missing
 * id stops the lookups at once and surfaces as a NullPointerException carrying the resource name,
 * so an instance never holds a null field.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.share.zafafiapp.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type, so the layout's outermost element must
   * be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * This is a nested binding over the included view with id loading_content, not the view itself.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relativeAds;

  @NonNull
  public final RecyclerView rvCats;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvItemsMost;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvViewAllMost;

  @NonNull
  public final TextView tvViewAllNear;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText editSearch,
      @NonNull AppBarLayout htabAppbar, @NonNull CollapsingToolbarLayout htabCollapseToolbar,
      @NonNull ImageView imgFilter, @NonNull CircleIndicator indicator,
      @NonNull ContentLoadingAndNoDataBinding loadingContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relativeAds,
      @NonNull RecyclerView rvCats, @NonNull RecyclerView rvItems,
      @NonNull RecyclerView rvItemsMost, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvChangeLocation, @NonNull TextView tvDiscover,
      @NonNull TextView tvViewAllMost, @NonNull TextView tvViewAllNear,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.imgFilter = imgFilter;
    this.indicator = indicator;
    this.loadingContent = loadingContent;
    this.nestedScrollView = nestedScrollView;
    this.relativeAds = relativeAds;
    this.rvCats = rvCats;
    this.rvItems = rvItems;
    this.rvItemsMost = rvItemsMost;
    this.swipeRefresh = swipeRefresh;
    this.tvChangeLocation = tvChangeLocation;
    this.tvDiscover = tvDiscover;
    this.tvViewAllMost = tvViewAllMost;
    this.tvViewAllNear = tvViewAllNear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params; attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adding the view here, instead of letting the inflater attach it, keeps root equal to the
    // layout root rather than the parent, which bind needs. A true flag with a null parent throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches rootView and all its descendants, so views nested inside the app bar
    // or the scroll view are found too.
    missingId: {
      // Lookups run in field order; if both edit_search and viewPager are missing, only
      // edit_search is reported, because the first break ends the block.
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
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

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The layout must declare me.relex.circleindicator.CircleIndicator or a subclass of it for
      // this assignment to pass.
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loading_content;
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      // The included layout's root is found by the include's id and then passed to
      // ContentLoadingAndNoDataBinding.bind to get the nested binding stored in loadingContent.
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relative_ads;
      RelativeLayout relativeAds = rootView.findViewById(id);
      if (relativeAds == null) {
        break missingId;
      }

      // rv_cats, rv_items and rv_items_most are three distinct ids, each filling its own
      // RecyclerView field.
      id = R.id.rv_cats;
      RecyclerView rvCats = rootView.findViewById(id);
      if (rvCats == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_items_most;
      RecyclerView rvItemsMost = rootView.findViewById(id);
      if (rvItemsMost == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_change_location;
      TextView tvChangeLocation = rootView.findViewById(id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TextView tvDiscover = rootView.findViewById(id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_view_all_most;
      TextView tvViewAllMost = rootView.findViewById(id);
      if (tvViewAllMost == null) {
        break missingId;
      }

      id = R.id.tv_view_all_near;
      TextView tvViewAllNear = rootView.findViewById(id);
      if (tvViewAllNear == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; if the layout root is not a
      // CoordinatorLayout, the cast throws ClassCastException instead of the missing-view error.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, editSearch, htabAppbar,
          htabCollapseToolbar, imgFilter, indicator, binding_loadingContent, nestedScrollView,
          relativeAds, rvCats, rvItems, rvItemsMost, swipeRefresh, tvChangeLocation, tvDiscover,
          tvViewAllMost, tvViewAllNear, viewPager);
    }
    // Turns the numeric id into its package:type/entry name, so a missing tv_discover reads as
    // …:id/tv_discover in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not declare or catch it, and a layout
    // lacking any of these ids fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
