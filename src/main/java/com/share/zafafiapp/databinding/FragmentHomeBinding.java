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

/**
 * Holds typed references to the views of R.layout.fragment_home. R.id values are app-wide, so ids
 * such as rv_items and swipeRefresh are shared with other layouts. Each lookup searches only
 * rootView's subtree.
 */
public final class FragmentHomeBinding implements ViewBinding {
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
    // With no parent, the layout_* attributes on the layout's root element have no LayoutParams to
    // go into, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, because with true it would return parent rather than
    // the inflated root. Parent is passed only so the root's LayoutParams are built for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing: edit_search is
    // checked first and viewPager last. Reordering changes only the error, not the result.
    missingId: {
      View edit_search;
      edit_search = rootView.findViewById(id = R.id.edit_search);
      if (edit_search == null) {
        break missingId;
      }
      // A view whose id matches but whose class differs throws ClassCastException here, not the
      // missing-view exception below.
      EditText binding_editSearch = (EditText) edit_search;

      View htab_appbar;
      htab_appbar = rootView.findViewById(id = R.id.htab_appbar);
      if (htab_appbar == null) {
        break missingId;
      }
      AppBarLayout binding_htabAppbar = (AppBarLayout) htab_appbar;

      View htab_collapse_toolbar;
      htab_collapse_toolbar = rootView.findViewById(id = R.id.htab_collapse_toolbar);
      if (htab_collapse_toolbar == null) {
        break missingId;
      }
      CollapsingToolbarLayout binding_htabCollapseToolbar = (CollapsingToolbarLayout) htab_collapse_toolbar;

      View img_filter;
      img_filter = rootView.findViewById(id = R.id.img_filter);
      if (img_filter == null) {
        break missingId;
      }
      ImageView binding_imgFilter = (ImageView) img_filter;

      View indicator;
      indicator = rootView.findViewById(id = R.id.indicator);
      if (indicator == null) {
        break missingId;
      }
      // The layout must declare me.relex.circleindicator.CircleIndicator or a subclass of it for
      // this cast to pass.
      CircleIndicator binding_indicator = (CircleIndicator) indicator;

      View loading_content;
      loading_content = rootView.findViewById(id = R.id.loading_content);
      if (loading_content == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding class instead of being cast to a widget.
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loading_content);

      View nestedScrollView;
      nestedScrollView = rootView.findViewById(id = R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }
      NestedScrollView binding_nestedScrollView = (NestedScrollView) nestedScrollView;

      View relative_ads;
      relative_ads = rootView.findViewById(id = R.id.relative_ads);
      if (relative_ads == null) {
        break missingId;
      }
      RelativeLayout binding_relativeAds = (RelativeLayout) relative_ads;

      View rv_cats;
      rv_cats = rootView.findViewById(id = R.id.rv_cats);
      if (rv_cats == null) {
        break missingId;
      }
      RecyclerView binding_rvCats = (RecyclerView) rv_cats;

      View rv_items;
      rv_items = rootView.findViewById(id = R.id.rv_items);
      if (rv_items == null) {
        break missingId;
      }
      // rv_cats, rv_items and rv_items_most are three separate RecyclerViews. Swapping their ids
      // in the layout would bind each field to the wrong list with no error, since every cast
      // still succeeds.
      RecyclerView binding_rvItems = (RecyclerView) rv_items;

      View rv_items_most;
      rv_items_most = rootView.findViewById(id = R.id.rv_items_most);
      if (rv_items_most == null) {
        break missingId;
      }
      RecyclerView binding_rvItemsMost = (RecyclerView) rv_items_most;

      View swipeRefresh;
      swipeRefresh = rootView.findViewById(id = R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }
      SwipeRefreshLayout binding_swipeRefresh = (SwipeRefreshLayout) swipeRefresh;

      View tv_change_location;
      tv_change_location = rootView.findViewById(id = R.id.tv_change_location);
      if (tv_change_location == null) {
        break missingId;
      }
      TextView binding_tvChangeLocation = (TextView) tv_change_location;

      View tv_discover;
      tv_discover = rootView.findViewById(id = R.id.tv_discover);
      if (tv_discover == null) {
        break missingId;
      }
      TextView binding_tvDiscover = (TextView) tv_discover;

      View tv_view_all_most;
      tv_view_all_most = rootView.findViewById(id = R.id.tv_view_all_most);
      if (tv_view_all_most == null) {
        break missingId;
      }
      TextView binding_tvViewAllMost = (TextView) tv_view_all_most;

      View tv_view_all_near;
      tv_view_all_near = rootView.findViewById(id = R.id.tv_view_all_near);
      if (tv_view_all_near == null) {
        break missingId;
      }
      TextView binding_tvViewAllNear = (TextView) tv_view_all_near;

      View viewPager;
      viewPager = rootView.findViewById(id = R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }
      ViewPager binding_viewPager = (ViewPager) viewPager;

      // The layout's top element must be a CoordinatorLayout for this cast to succeed.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, binding_editSearch,
          binding_htabAppbar, binding_htabCollapseToolbar, binding_imgFilter, binding_indicator,
          binding_loadingContent, binding_nestedScrollView, binding_relativeAds, binding_rvCats,
          binding_rvItems, binding_rvItemsMost, binding_swipeRefresh, binding_tvChangeLocation,
          binding_tvDiscover, binding_tvViewAllMost, binding_tvViewAllNear, binding_viewPager);
    }
    // getResourceName returns the full "package:id/entry" form, so the message names the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
