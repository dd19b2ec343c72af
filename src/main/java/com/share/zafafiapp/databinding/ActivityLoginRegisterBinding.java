/*
 * Binds the seven views of the activity_login_register layout, whose root is a CoordinatorLayout.
 * It holds an app bar, a collapsing toolbar with a header image, a NestedScrollView, tabs, a text
 * view and a ViewPager. The inflate overloads create the view tree and pass its root to bind. bind
 * searches for each view in a fixed order and either builds the holder or throws naming the first
 * one absent.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityLoginRegisterBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type and callers need no cast to use
   * coordinator-specific methods.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageView htabHeader;

  @NonNull
  public final NestedScrollView liner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityLoginRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout htabAppbar, @NonNull CollapsingToolbarLayout htabCollapseToolbar,
      @NonNull ImageView htabHeader, @NonNull NestedScrollView liner, @NonNull TabLayout tabs,
      @NonNull TextView txtSkip, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabHeader = htabHeader;
    this.liner = liner;
    this.tabs = tabs;
    this.txtSkip = txtSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_* attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the CoordinatorLayout root suitable LayoutParams.
    // Attaching separately keeps that root, not the parent, as the view handed to bind. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in the order of the fields. For example, if htab_header and tabs are both
    // absent, the block exits at htab_header and only that ID reaches the message.
    missingId: {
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

      id = R.id.htab_header;
      ImageView htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.liner;
      NestedScrollView liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root given to bind must be a CoordinatorLayout; a root of any other type throws
      // ClassCastException here after all seven lookups succeed.
      return new ActivityLoginRegisterBinding((CoordinatorLayout) rootView, htabAppbar,
          htabCollapseToolbar, htabHeader, liner, tabs, txtSkip, viewpager);
    }
    // getResourceName gives the package:id/name form of the ID that failed, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
