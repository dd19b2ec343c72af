/*
 * Callback delivering a chosen item as a plain Object plus its position.
 */
package com.share.zafafiapp.General;

public interface OnBottomSheetSelect {
    void onSelect(Object object, int position);
}
