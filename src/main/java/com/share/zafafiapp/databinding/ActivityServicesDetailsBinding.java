/*
 * Wraps an inflated services-details layout in an object that holds typed references to its
 * buttons, text views, image slider, scrolling and app-bar containers, plus two nested bindings
 * for included sub-layouts. Callers either use inflate, which creates the view tree and then
 * delegates to bind, or call bind directly on a tree that already exists. bind looks up every
 * required id once, in a fixed order, and either returns a fully populated instance or throws
 * naming the first id it could not find. After construction every field is final, so the
 * references never change for the life of the binding.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.share.zafafiapp.R;

/**
 * Instances can only be obtained through inflate or bind, because the constructor is private and
 * is reached only after every lookup has succeeded.
 */
public final class ActivityServicesDetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return the top of the tree that all other fields
   * were found under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CoordinatorLayout coordinatorMain;

  /**
   * Holds a binding object rather than a raw view, because the toolbar id marks an included
   * sub-layout whose own children are resolved by that nested binding's bind.
   */
  @NonNull
  public final CustomToolbarTransparent2Binding customToolbar;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout linearAddItem;

  @NonNull
  public final LinearLayout linearItemAdded;

  @NonNull
  public final LinearLayout linearServiceEdit;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * Like customToolbar, this is a nested binding built from the view found under loading_content,
   * giving typed access to that included layout's children.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  /**
   * Only stores the references; it performs no lookups or checks itself, relying on bind to have
   * already rejected any missing view.
   */
  private ActivityServicesDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull CoordinatorLayout coordinatorMain,
      @NonNull CustomToolbarTransparent2Binding customToolbar, @NonNull AppBarLayout htabAppbar,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull ImageSlider imageSlider,
      @NonNull LinearLayout linearAddItem, @NonNull LinearLayout linearItemAdded,
      @NonNull LinearLayout linearServiceEdit, @NonNull LinearLayout linearTop,
      @NonNull ContentLoadingAndNoDataBinding loadingContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relative1,
      @NonNull TextView tvDetails, @NonNull TextView tvServiceName, @NonNull TextView tvServicePrice) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.coordinatorMain = coordinatorMain;
    this.customToolbar = customToolbar;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.imageSlider = imageSlider;
    this.linearAddItem = linearAddItem;
    this.linearItemAdded = linearItemAdded;
    this.linearServiceEdit = linearServiceEdit;
    this.linearTop = linearTop;
    this.loadingContent = loadingContent;
    this.nestedScrollView = nestedScrollView;
    this.relative1 = relative1;
    this.tvDetails = tvDetails;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, typed as RelativeLayout because bind casts
    // it to that type.
    return rootView;
  }

  @NonNull
  public static ActivityServicesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root is not attached anywhere and its
    // layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested; a non-null parent still
    // supplies layout parameters to the root, and attaching is done separately below so the root
    // itself is what gets bound.
    View root = inflater.inflate(R.layout.activity_services_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so lookups see the same tree whether or not it was added to a
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required child by id under rootView and fails fast on the first one that is
   * absent, so a layout and this class that have drifted apart are caught at creation time rather
   * than at first use.
   */
  @NonNull
  public static ActivityServicesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // Leaving this labelled block with break is the only way to reach the throw below; a normal
    // fall-through never happens because the block ends in a return.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.coordinator_main;
      CoordinatorLayout coordinatorMain = rootView.findViewById(id);
      if (coordinatorMain == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested bind resolves the included toolbar's own children and can itself throw if one
      // of them is missing, before any later lookup here runs.
      CustomToolbarTransparent2Binding binding_customToolbar = CustomToolbarTransparent2Binding.bind(customToolbar);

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

      id = R.id.image_slider;
      ImageSlider imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.linear_add_item;
      LinearLayout linearAddItem = rootView.findViewById(id);
      if (linearAddItem == null) {
        break missingId;
      }

      id = R.id.linear_item_added;
      LinearLayout linearItemAdded = rootView.findViewById(id);
      if (linearItemAdded == null) {
        break missingId;
      }

      id = R.id.linear_service_edit;
      LinearLayout linearServiceEdit = rootView.findViewById(id);
      if (linearServiceEdit == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.loading_content;
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the found view becomes the root of a
      // ContentLoadingAndNoDataBinding, whose bind checks its own children.
      ContentLoadingAndNoDataBinding binding_loadingContent = ContentLoadingAndNoDataBinding.bind(loadingContent);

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

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a different root type would
      // raise ClassCastException here even though every id was found.
      return new ActivityServicesDetailsBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          coordinatorMain, binding_customToolbar, htabAppbar, htabCollapseToolbar, imageSlider,
          linearAddItem, linearItemAdded, linearServiceEdit, linearTop, binding_loadingContent,
          nestedScrollView, relative1, tvDetails, tvServiceName, tvServicePrice);
    }
    // id still holds the value set just before the failed lookup, so for example if btn_edit is
    // missing the message names btn_edit, not btn_delete; getResourceName turns it into the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
