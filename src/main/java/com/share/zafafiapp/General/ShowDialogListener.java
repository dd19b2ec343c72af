package com.share.zafafiapp.General;

/**
 * Two no-argument callbacks, one for a positive and one for a negative choice.
 */
public interface ShowDialogListener {

    void onPositive();
    void onNegative();
}
