/*
 * Callback passing a date string and a flag marking whether it is the start.
 */
package com.share.zafafiapp.General;

public interface OnSelectListener {

    void onSelect(boolean isStart, String date);
}
