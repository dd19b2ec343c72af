/*
 * Runs a full-height booking bottom sheet where the user picks a date, a morning or afternoon time
 * slot and a party size, then opens ConfirmBookingActivity with those choices. The merchant
 * arrives as JSON in the arguments. Picking a date asks BookingPresenter for that merchant's
 * times, and the BookingDataView callbacks refill the two time lists and show a no-results note
 * for an empty half. Each time adapter's click listener resets the other adapter, and isMorning
 * records which list holds the choice when sendData builds the extras.
 */
package com.share.zafafiapp.BottomSheetAndDialogs.BookingBS.View;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.share.zafafiapp.Activities.MerchantDetails.Activities.ConfirmBookingActivity;
import com.share.zafafiapp.Adapters.PeopleAdapter;
import com.share.zafafiapp.Adapters.TimeAdapter;
import com.share.zafafiapp.BottomSheetAndDialogs.BookingBS.Presenter.BookingPresenter;
import com.share.zafafiapp.General.OnBottomSheetSelect;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.Models.Time;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.BottomSheetBookingBinding;
import com.vivekkaushik.datepicker.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class BookingBSFragment extends BottomSheetDialogFragment implements BookingDataView {

    private BottomSheetBookingBinding binding;
    private FragmentActivity mActivity;
    private OnBottomSheetSelect onBottomSheetSelect;
    private BookingPresenter presenter;
    /**
     * The last picked day as yyyy-MM-dd; it stays empty until a date is chosen and becomes the
     * prefix of the ITEM_TIME extra.
     */
    private String time = "";

    private int merchantId;
    private TimeAdapter timeMorningAdapter, timeNoonAdapter;
    private PeopleAdapter peopleAdapter;
    private Merchant aMerchant;
    /**
     * True when the last tapped slot came from the morning list; sendData uses it to pick which
     * adapter's selection to send.
     */
    private boolean isMorning;
    private ArrayList<String> peopleArrayList, timeMorningArrayList, timeNoonArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetBookingBinding.inflate(inflater, container, false);
        ini();
        return binding.getRoot();
    }

    /**
     * Adapters are built before the listeners and the initial date are set, so the lists exist
     * before any date callback can fill them; merchantId stays 0 when the arguments hold no
     * merchant.
     */
    private void ini() {
        mActivity = getActivity();
        presenter = new BookingPresenter(mActivity, this);
        iniAdapters();
        iniItems();
        setMinimumDate();
        if (getArguments() != null) {
            aMerchant = new Gson().fromJson(getArguments().getString("item_object"), Merchant.class);
            if (aMerchant != null)
                merchantId = aMerchant.getId();
        }
    }

    private void iniItems() {

        binding.btnRequest.setOnClickListener(view -> {
            sendData();
        });

        binding.datePickerTimeline.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day, int dayOfWeek) {
                // Hides the previous date's empty-list notes before the new request goes out.
                binding.tvMorning.setVisibility(View.GONE);
                binding.tvAfterNoon.setVisibility(View.GONE);
                // month is zero-based, the request date is yyyy-MM-dd
                time = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? ("0" + day) : day);
                Log.v("mtest", month + " " + day);
                // For month 2 and day 7 the string ends in "-03-07"; it is sent along with the
                // merchant id read from the arguments.
                presenter.getTimes(time, merchantId);
            }

            @Override
            public void onDisabledDateSelected(int year, int month, int day, int dayOfWeek, boolean isDisabled) {

            }
        });
    }

    /**
     * Starts the picker at today's date, passing Calendar's zero-based month straight through.
     */
    private void setMinimumDate() {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Log.v("myDate", year + " " + (month + 1) + " " + day);
        binding.datePickerTimeline.setInitialDate(year, month, day);
    }

    private void sendData() {

        // A null selection means nothing is picked in that adapter; the party size is checked
        // first, then whether either time list has a pick.
        if (peopleAdapter.getItemSelected() == null) {
            StaticMethods.showToastError(mActivity.getString(R.string.please_people_count), mActivity);
        } else if (timeMorningAdapter.getItemSelected() == null && timeNoonAdapter.getItemSelected() == null) {
            StaticMethods.showToastError(mActivity.getString(R.string.please_select_time), mActivity);
        } else {
            Bundle bundle = new Bundle();
            // Example: time "…-03-07" and a morning slot "10:00" give "…-03-07 10:00".
            bundle.putString("ITEM_TIME", time + " " + (isMorning ? timeMorningAdapter.getItemSelected() : timeNoonAdapter.getItemSelected()));
            bundle.putString("ITEM_PEOPLE", peopleAdapter.getItemSelected());
            // The merchant is re-serialised under the same key ini reads, so the confirm screen
            // can rebuild it.
            bundle.putString("item_object", new Gson().toJson(aMerchant));

            dismiss();
            StaticMethods.openActivityWithData(mActivity, ConfirmBookingActivity.class, bundle, false);
        }
    }

    private void iniAdapters() {

        timeNoonArrayList = new ArrayList<>();
        timeNoonAdapter = new TimeAdapter(mActivity, timeNoonArrayList, false);
        binding.rvAfterNoon.setAdapter(timeNoonAdapter);

        timeMorningArrayList = new ArrayList<>();
        timeMorningAdapter = new TimeAdapter(mActivity, timeMorningArrayList, true);
        binding.rvMorning.setAdapter(timeMorningAdapter);

        peopleArrayList = new ArrayList<>();
        peopleAdapter = new PeopleAdapter(mActivity, peopleArrayList);
        binding.rvPeople.setAdapter(peopleAdapter);


        // Picking an afternoon slot resets the morning adapter and marks the afternoon list as the
        // one sendData reads.
        timeNoonAdapter.setOnItemClickListener((view, viewType, position, aItem) -> {
            timeMorningAdapter.resetSelected(true);
            isMorning = false;

        });

        // Mirror of the afternoon listener: resets the afternoon adapter and marks the morning
        // list as the source.
        timeMorningAdapter.setOnItemClickListener((view, viewType, position, aItem) -> {
            timeNoonAdapter.resetSelected(false);
            isMorning = true;
        });

        fillPeople();
    }

    private void fillPeople() {

        // Offers party sizes 1 to 5 as strings: i runs from 0 to 4, and i + 1 + "" gives "1" to
        // "5".
        for (int i = 0; i < 5; i++) {
            peopleArrayList.add(i + 1 + "");
        }

        peopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetTimesSuccessResult(ResponseObject response, Time mResult) {
        // Both lists are cleared before the refill, so slots from an earlier date never remain.
        timeMorningArrayList.clear();
        timeNoonArrayList.clear();
        timeMorningArrayList.addAll(mResult.getAm_hours());
        timeMorningAdapter.notifyDataSetChanged();

        timeNoonArrayList.addAll(mResult.getPm_hours());
        timeNoonAdapter.notifyDataSetChanged();

        // An empty half shows the nothing-found text in place of its list.
        if (timeMorningArrayList.size() == 0) {
            binding.tvMorning.setText(mActivity.getString(R.string.no_thing_found));
            binding.tvMorning.setVisibility(View.VISIBLE);
        }
        if (timeNoonArrayList.size() == 0) {
            binding.tvAfterNoon.setText(mActivity.getString(R.string.no_thing_found));
            binding.tvAfterNoon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetTimesFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);
    }

    @Override
    public void onGetTimeFinishRequest() {
        binding.tvMorning.setVisibility(View.GONE);
        binding.tvAfterNoon.setVisibility(View.GONE);
    }

    /**
     * Stores the merchant JSON under "item_object", the key ini reads back.
     */
    public BookingBSFragment getInstance(String item_object) {
        BookingBSFragment fragment = new BookingBSFragment();
        Bundle args = new Bundle();
        args.putString("item_object", item_object);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless style with the custom bottom-sheet theme is applied before the dialog is
        // created.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is kept as the listener only when it implements OnBottomSheetSelect; otherwise
        // the field stays null.
        if (context instanceof OnBottomSheetSelect) {
            onBottomSheetSelect = (OnBottomSheetSelect) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sizing waits for the show event, because only then does the dialog contain the
        // design_bottom_sheet container.
        dialog.setOnShowListener(dialogInterface -> {
            final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            setupFullHeight(bottomSheetDialog);
        });
        return dialog;
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // requireNonNull fails right here with a clear error if the container is missing.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            // Sets the sheet to the full display height; expanding it afterwards makes it open at
            // full size instead of a partly collapsed state.
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getWindowHeight() {
        // Calculate window height for fullScreen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) requireContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // heightPixels is the height of the default display in pixels, used as the sheet height.
        return displayMetrics.heightPixels;
    }

}
