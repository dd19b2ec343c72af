/*
 * Confirmation dialog shown after a booking. onCreateDialog builds an AlertDialog from a custom
 * layout, shows the order's uuid taken from the "item_object" JSON argument, and wires the button
 * to open MainActivity. onActivityCreated sets the window animation once the dialog exists.
 * newOrderDialog stores the JSON string as given, and parsing happens only when the dialog is
 * built.
 */
package com.share.zafafiapp.BottomSheetAndDialogs.SuccessBooking;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;

import java.util.Objects;

public class SuccessBookingDialog extends DialogFragment {
    private FragmentActivity mActivity;
    private TextView tv_order_number;
    private Button btnRequest;
    private Order order;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the AlertDialog supplies the container, so the
        // layout root's own layout params are not applied.
        final View view = inflater.inflate(R.layout.dialog_success_booking, null);
        ini(view);
        btnRequest.setOnClickListener(v -> StaticMethods.openActivity(mActivity, MainActivity.class, true));
        builder.setView(view);
        return builder.create();
    }

    private void ini(View view) {
        mActivity = getActivity();
        btnRequest = view.findViewById(R.id.btn_request);
        tv_order_number = view.findViewById(R.id.tv_order_number);
        // With no arguments, or JSON that parses to null, the order number keeps its layout text.
        if (getArguments() != null) {
            order = new Gson().fromJson(getArguments().getString("item_object"), Order.class);
            if (order != null) {
                tv_order_number.setText(order.getUuid());

            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws NullPointerException when no dialog exists, before the window is touched.
        Objects.requireNonNull(getDialog());
        if (getDialog().getWindow() != null) {
            // The animation style is set on the window attributes here because the dialog and its
            // window now exist.
            Objects.requireNonNull(getDialog().getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation2;
        }
    }

    /**
     * Instance method that returns a new dialog; the instance it is called on is not used, and the
     * JSON string goes in unparsed.
     */
    public SuccessBookingDialog newOrderDialog(String item_object) {
        SuccessBookingDialog frag = new SuccessBookingDialog();
        Bundle args = new Bundle();
        args.putString("item_object", item_object);
        frag.setArguments(args);
        return frag;
    }
}
