/*
 * Callback carrying no data, used to signal a single click event.
 */
package com.share.zafafiapp.General;

public interface ImageBackClickListener {

    void onItemClick();

}
