/*
 * Binds a review row layout: a RelativeLayout root with a ScaleRatingBar and three TextViews,
 * tvDate, tvName and tvReview. The inflate overloads create the tree and hand it to bind, the only
 * caller of the private constructor. bind looks each id up in turn and throws a
 * NullPointerException naming the first absent one, so an instance always has all four views.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleRatingBar rbarReview;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReview;

  /**
   * Stores the views without checks; the non-null guarantee comes from bind having tested each
   * lookup before calling here.
   */
  private LayoutReviewsBinding(@NonNull RelativeLayout rootView, @NonNull ScaleRatingBar rbarReview,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.rbarReview = rbarReview;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the code below rather than by the inflater; parent still lets
    // the inflater build fitting layout params, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_name is absent, id holds R.id.tv_name when the block is left, so the
    // message names tv_name and tv_review is never searched.
    missingId: {
      id = R.id.rbar_review;
      ScaleRatingBar rbarReview = rootView.findViewById(id);
      if (rbarReview == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      return new LayoutReviewsBinding((RelativeLayout) rootView, rbarReview, tvDate, tvName,
          tvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
