/*
 * Holds typed, final references to the two views of the content_loading_and_no_data layout, a
 * SpinKitView and a TextView under a RelativeLayout root. Both inflate overloads end in bind,
 * which requires both children to be found before building the object.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.share.zafafiapp.R;

public final class ContentLoadingAndNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextView txtNoData;

  private ContentLoadingAndNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView progress, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.progress = progress;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoadingAndNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoadingAndNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_loading_and_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoadingAndNoDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If progress is missing, id stays R.id.progress and txt_no_data is never looked up.
    missingId: {
      id = R.id.progress;
      SpinKitView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ContentLoadingAndNoDataBinding((RelativeLayout) rootView, progress, txtNoData);
    }
    // The message carries the failing id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
