/*
 * Callback delivering a chosen date as a Calendar alongside a month string.
 */
package com.share.zafafiapp.General;

import java.util.Calendar;

public interface OnSelectDateListener {

    void onSelect(Calendar calendar, String month);
}
