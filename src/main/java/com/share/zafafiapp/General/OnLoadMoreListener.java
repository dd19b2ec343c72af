package com.share.zafafiapp.General;

/**
 * Callback with no arguments asking the implementer to load more.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
