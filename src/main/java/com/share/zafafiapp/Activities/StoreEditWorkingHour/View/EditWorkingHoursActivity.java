/*
 * Shows seven day rows of a store's working hours, lets the user pick from and to times per row,
 * and saves the chosen hours. onCreate builds the presenter and adapter, then requests the saved
 * hours. The reply reaches parseData, which appends day rows to workHourAddArrayList, the list
 * handed to WorkHoursAddAdapter, and notifies the adapter. A tap on a row's time opens a picker
 * that writes into that row, and the save button sends what the adapter's getItemSelected returns
 * to setMyWorkingHours.
 */
package com.share.zafafiapp.Activities.StoreEditWorkingHour.View;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.StoreEditWorkingHour.Presenter.WorkingHoursPresenter;
import com.share.zafafiapp.Adapters.WorkHoursAddAdapter;
import com.share.zafafiapp.Models.WorkHour;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityEditWorkingHoursBinding;

import java.util.ArrayList;

public class EditWorkingHoursActivity extends BaseActivity implements EditWorkingHourView {
    private ActivityEditWorkingHoursBinding binding;
    private FragmentActivity mActivity;
    private WorkingHoursPresenter presenter;
    private WorkHoursAddAdapter adapter;
    /**
     * Rows shown by the adapter. After a load of up to seven entries it holds seven rows for days
     * 1 to 7 in that order, and the picker replaces rows in place by position.
     */
    private ArrayList<WorkHour> workHourAddArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
        // Requested only after ini, because the reply needs the presenter, the adapter and its row
        // list in place.
        presenter.getMyWorkingHours();
    }

    private void ini() {
        mActivity = this;
        presenter = new WorkingHoursPresenter(this, this);
        OnImgBackItemClickListener(this::finish);
        iniAdapter();
        iniItems();
    }

    private void iniItems() {
        // The request is sent on every press, even if nothing was changed. The toast from
        // onUpdateSuccessResult or onFailedResult is the only feedback.
        binding.btnRequest.setOnClickListener(view -> presenter.setMyWorkingHours(adapter.getItemSelected()));
    }

    private void iniAdapter() {
        workHourAddArrayList = new ArrayList<>();
        adapter = new WorkHoursAddAdapter(mActivity, workHourAddArrayList);
        binding.rvTimes.setAdapter(adapter);
        binding.rvTimes.setHasFixedSize(true);
        // The adapter reports which time view was tapped through viewType, together with the row's
        // position and item, which showTimeDialog edits.
        adapter.setOnItemClickListener((view, viewType, position, newItemSelected) -> showTimeDialog(viewType, position, newItemSelected));
    }

    private void showTimeDialog(int viewType, int position, WorkHour newItemSelected) {
        // View type ITEM_TIME_FROM sets the from time and any other view type sets the to time; row
        // position is then replaced and redrawn.
        StaticMethods.showTimePicker(false, null,mActivity, (date, time) -> {
            if (viewType == Constants.ITEM_TIME_FROM) {
                newItemSelected.setFrom(time);
            } else {
                newItemSelected.setTo(time);
            }
            workHourAddArrayList.set(position, newItemSelected);
            adapter.notifyItemChanged(position);
        });
    }


    @Override
    public void onGetAllSuccessResult(ResponseObject responseObject, ArrayList<WorkHour> workHourArrayList) {
        parseData(workHourArrayList);
    }

    /**
     * Pads the server list to seven entries, for example 3 plus addToList(4), before checkList
     * builds the seven day rows from it. An empty list instead gives seven unselected days 1 to 7. Longer lists
     * add no rows. Rows are appended, never cleared, so this must run only once per screen.
     */
    private void parseData(ArrayList<WorkHour> workHourArrayList) {
        if (workHourArrayList.size() > 0) {
            if (workHourArrayList.size() == 1) {
                // The padding rows from addToList are unselected, so checkList never picks them;
                // the seven rows depend only on the selected entries the server sent.
                workHourArrayList = addToList(6,workHourArrayList);
                checkList(workHourArrayList);
            } else if (workHourArrayList.size() == 2) {
                workHourArrayList = addToList(5 ,workHourArrayList);
                checkList(workHourArrayList);
            } else if (workHourArrayList.size() == 3) {
                workHourArrayList = addToList(4 ,workHourArrayList);
                checkList(workHourArrayList);
            } else if (workHourArrayList.size() == 4) {
                workHourArrayList = addToList(3 ,workHourArrayList);
                checkList(workHourArrayList);
            } else if (workHourArrayList.size() == 5) {
                workHourArrayList = addToList(2 ,workHourArrayList);
                checkList(workHourArrayList);
            } else if (workHourArrayList.size() == 6) {
                workHourArrayList = addToList(1 ,workHourArrayList);
                checkList(workHourArrayList);
            }else if (workHourArrayList.size() == 7) {
                checkList(workHourArrayList);
            }
        } else {

            for (int i = 1; i < 8; i++) {
                WorkHour workHourAdd = new WorkHour();
                workHourAdd.setDay(i);
                workHourAdd.setSelected(false);
                workHourAdd.setName(getDayName(i));
                workHourAddArrayList.add(workHourAdd);
            }
        }
        // Runs on every path, so a list longer than seven still notifies the adapter even though
        // no rows were added.
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends count unselected entries with days 0 to count - 1 to the given list and returns that
     * same list. With count 4 the days are 0, 1, 2 and 3, and day 0 takes the Friday name from
     * getDayName.
     */
    private  ArrayList<WorkHour> addToList(int count ,  ArrayList<WorkHour> workHourArrayList) {
        for (int i =0 ; i < count; i++) {
            WorkHour workHourAdd = new WorkHour();
            workHourAdd.setDay(i);
            workHourAdd.setSelected(false);
            workHourAdd.setName(getDayName(i));
            workHourArrayList.add(workHourAdd);
        }

        return workHourArrayList;
    }

    /**
     * If several selected entries share a day, the last one in the list wins. Selected entries are
     * added as the server's own objects and keep their names, while missing days get fresh rows
     * named by getDayName.
     */
    private void checkList(ArrayList<WorkHour> workHourArrayList) {
        // Row i is day i + 1: the selected server entry for that day, wherever it stands in the
        // list, or else an unselected row.
        for (int i = 0; i < 7; i++) {
            WorkHour selected = null;
            for (WorkHour workHour : workHourArrayList)
                if (workHour.isSelected() && workHour.getDay() == i + 1)
                    selected = workHour;
            if (selected != null) {
                workHourAddArrayList.add(selected);
            } else {
                WorkHour workHourAdd = new WorkHour();
                workHourAdd.setDay(i + 1);
                workHourAdd.setSelected(false);
                workHourAdd.setName(getDayName(i + 1));
                workHourAddArrayList.add(workHourAdd);
            }
        }
    }

    /**
     * Days are numbered from Saturday: 1 is Saturday through 6 Thursday. Any other value, 0 and 7
     * included, gives Friday.
     */
    private String getDayName(int i) {
        if (i == 1) {
            return getString(R.string.saturday);
        } else if (i == 2) {
            return getString(R.string.sunday);
        } else if (i == 3) {
            return getString(R.string.monday);
        } else if (i == 4) {
            return getString(R.string.tuesday);
        } else if (i == 5) {
            return getString(R.string.Wednesday);
        } else if (i == 6) {
            return getString(R.string.thursday);
        } else {
            return getString(R.string.friday);
        }

    }

    @Override
    public void onUpdateSuccessResult(ResponseObject responseObject, ArrayList<WorkHour> workHourArrayList) {
        // Only shows the server's message; the returned list is not applied to the rows, which
        // already hold the user's edits.
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
    }

    @Override
    public void onFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);
    }

    /**
     * Left empty, so the screen's rows and button are unchanged when a request ends.
     */
    @Override
    public void onFinishRequest() {

    }

    @Override
    protected View getLayoutView() {
        binding = ActivityEditWorkingHoursBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.working_hours);
    }
}
