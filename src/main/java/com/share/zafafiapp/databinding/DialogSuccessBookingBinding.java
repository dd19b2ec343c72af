/*
 * Binds the dialog_success_booking layout, a LinearLayout root holding a request button and an
 * order-number text view. inflate builds the tree and calls bind, which checks the two ids in turn
 * and throws on the first missing one.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;

public final class DialogSuccessBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private DialogSuccessBookingBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view only on request. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_success_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBookingBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left with its id.
    int id;
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      // Reached only when btn_request was found, so the error can name tv_order_number only when
      // the button is present.
      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of the wrong class throws
      // ClassCastException, not the missing-view error.
      return new DialogSuccessBookingBinding((LinearLayout) rootView, btnRequest, tvOrderNumber);
    }
    // Example: with btn_request present and tv_order_number absent, id holds R.id.tv_order_number,
    // and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
