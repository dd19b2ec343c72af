/*
 * Holds typed references to the views of the activity_merchant_details layout so callers need no
 * lookups of their own. The inflate methods build the view tree from that layout and pass it to
 * bind. bind finds twenty-two views by id, wraps two of them in their own nested bindings, and
 * passes everything with the root to the private constructor. bind stops at the first id it cannot
 * find and throws with that id's resource name, so an instance exists only when every lookup
 * succeeded. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or the inflate methods that call it.
 */
public final class ActivityMerchantDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final CoordinatorLayout coordinatorMain;

  /**
   * Holds a nested binding, not a view. It is built from the view with id custom_toolbar, so that
   * view's own children are reached through this object.
   */
  @NonNull
  public final CustomToolbarTransparentBinding customToolbar;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final CircleImageView imgPlace;

  @NonNull
  public final LinearLayout linearClosed;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * Holds a nested binding built from the view with id loading_content. Its inner views are
   * reached through this object, not through this class.
   */
  @NonNull
  public final ContentLoadingAndNoDataBinding loadingContent;

  /**
   * A different view from tvMinOrder: this field holds id min_order and that one holds
   * tv_min_order.
   */
  @NonNull
  public final TextView minOrder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relative1;

  /**
   * Typed as LinearLayout, so the view with id relative_btn must be one. Otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeBtn;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCatName;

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
   * Private, so only bind can call it, after all lookups have passed. It stores the references as
   * given and checks none of them.
   */
  private ActivityMerchantDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRequest,
      @NonNull CoordinatorLayout coordinatorMain, @NonNull CustomToolbarTransparentBinding customToolbar,
      @NonNull AppBarLayout htabAppbar, @NonNull CollapsingToolbarLayout htabCollapseToolbar,
      @NonNull ImageView imageCover, @NonNull CircleImageView imgPlace,
      @NonNull LinearLayout linearClosed, @NonNull LinearLayout linearTop,
      @NonNull ContentLoadingAndNoDataBinding loadingContent, @NonNull TextView minOrder,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relative1,
      @NonNull LinearLayout relativeBtn, @NonNull TabLayout tabs, @NonNull TextView tvCatName,
      @NonNull TextView tvMinOrder, @NonNull TextView tvName, @NonNull TextView tvRating,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeOpen, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.coordinatorMain = coordinatorMain;
    this.customToolbar = customToolbar;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.imageCover = imageCover;
    this.imgPlace = imgPlace;
    this.linearClosed = linearClosed;
    this.linearTop = linearTop;
    this.loadingContent = loadingContent;
    this.minOrder = minOrder;
    this.nestedScrollView = nestedScrollView;
    this.relative1 = relative1;
    this.relativeBtn = relativeBtn;
    this.tabs = tabs;
    this.tvCatName = tvCatName;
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

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view is left detached. The caller must attach it.
   */
  @NonNull
  public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so LayoutInflater can build
    // layout params that suit it, and attaching happens separately below. If attachToParent is
    // true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_merchant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failing lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // break missingId leaves this labeled block, skips the constructor call and falls through to
    // the throw, with id still holding the lookup that failed. Example: if btn_request and tabs
    // were both absent, the first check breaks out, so the error names only btn_request.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.coordinator_main;
      CoordinatorLayout coordinatorMain = rootView.findViewById(id);
      if (coordinatorMain == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // Found as a plain View because it goes to the nested binding's bind and is not stored
      // directly.
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside this subtree. It can throw for a view missing
      // there before any of the later ids here are checked.
      CustomToolbarTransparentBinding binding_customToolbar = CustomToolbarTransparentBinding.bind(customToolbar);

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
      View loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }
      // As with the toolbar, a failure inside this nested bind surfaces before tabs, the text
      // views and viewPager are looked up.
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

      id = R.id.relative_btn;
      LinearLayout relativeBtn = rootView.findViewById(id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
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
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityMerchantDetailsBinding((RelativeLayout) rootView, btnRequest,
          coordinatorMain, binding_customToolbar, htabAppbar, htabCollapseToolbar, imageCover,
          imgPlace, linearClosed, linearTop, binding_loadingContent, minOrder, nestedScrollView,
          relative1, relativeBtn, tabs, tvCatName, tvMinOrder, tvName, tvRating, tvStatus,
          tvTimeOpen, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, matching the null that findViewById returned for the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
