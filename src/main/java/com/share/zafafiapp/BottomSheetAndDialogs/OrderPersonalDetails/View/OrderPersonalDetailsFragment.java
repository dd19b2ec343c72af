/*
 * Bottom sheet that shows a client's details for one order, with accept and reject buttons. The
 * order comes in as JSON under "item_object" in the arguments, which instanceFragment fills. ini
 * creates the presenter and parses the order, then fillData fills the text fields and wires both
 * buttons to the presenter's status call. On success, the target fragment gets the status and the
 * returned order, a success toast appears and the sheet closes. On failure an error toast appears
 * and the sheet stays open for another try.
 */
package com.share.zafafiapp.BottomSheetAndDialogs.OrderPersonalDetails.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.share.zafafiapp.BottomSheetAndDialogs.OrderPersonalDetails.Presenter.OrderPersonalPresenter;
import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.BottomSheetOrderPersonalDetailsBinding;

public class OrderPersonalDetailsFragment extends BottomSheetDialogFragment implements OrderPersonalView {
    private BottomSheetOrderPersonalDetailsBinding binding;
    private Activity mActivity;
    private Order mOrder;
    private OrderPersonalPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetOrderPersonalDetailsBinding.inflate(inflater, container, false);
        ini();

        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        // The presenter is created before the data is filled, because the button listeners set in
        // fillData call it.
        presenter = new OrderPersonalPresenter(mActivity, this);
        // Without arguments nothing is parsed or filled, and the sheet shows its empty layout.
        if (getArguments() != null) {
            mOrder = new Gson().fromJson(getArguments().getString("item_object"), Order.class);
            if (mOrder != null) {
                fillData();
            } else {
                // JSON that parses to null closes the sheet right away.
                dismiss();
            }
        }
    }

    private void fillData() {
        binding.tvName.setText(mOrder.getClient_name());
        binding.tvMemberSince.setText(mActivity.getString(R.string.member_since) + " " + mOrder.getClient_member_since());
        // An empty or null note shows the localized "nothing found" text instead.
        binding.tvAdditionalNote.setText(Strings.isNullOrEmpty(mOrder.getNote()) ? mActivity.getString(R.string.no_thing_found) : mOrder.getNote());
        binding.tvMobile.setText(mOrder.getClient_mobile());
        binding.tvEmail.setText(mOrder.getClient_email());
        // Both buttons send the same order id and differ only in the status constant.
        binding.btnAcceptOrder.setOnClickListener(v -> presenter.getChangeOrderStatus(mOrder.getId(), Constants.ORDER_ACCEPTED));
        binding.btnReject.setOnClickListener(v -> presenter.getChangeOrderStatus(mOrder.getId(), Constants.ORDER_REJECTED));

    }

    /**
     * Left empty; nothing happens in the view when the request ends.
     */
    @Override
    public void onChangeOrderStatusRequestFinish() {

    }

    @Override
    public void onChangeOrderStatusSuccessResult(ResponseObject response, Order order, int status) {
        Intent intent = new Intent();
        // "ITEM_ID" carries the status code, not an order id, and "item_object" carries the order
        // returned by the server.
        intent.putExtra("ITEM_ID",status);
        intent.putExtra("item_object",new Gson().toJson(order));
        getTargetFragment().onActivityResult(Constants.ORDER_DETAILS_REQUEST_CODE, Activity.RESULT_OK, intent);
        StaticMethods.showToastSuccess(response.getMessage(), mActivity);
        dismiss();
    }

    @Override
    public void onChangeOrderStatusFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);
    }

    /**
     * Builds a new fragment rather than setting up this one; the instance it is called on is not
     * used.
     */
    public OrderPersonalDetailsFragment instanceFragment(Order order) {
        OrderPersonalDetailsFragment fragment = new OrderPersonalDetailsFragment();
        Bundle args = new Bundle();
        args.putString("item_object", new Gson().toJson(order));
        fragment.setArguments(args);
        return fragment;
    }
}
