/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this project (own code, not the
 * maker's). The load-more row of BaseQuickAdapter: a subclass names its layout and the three
 * parts of it (loading, failed, no more), and this class shows the part that matches the status.
 */
package com.chad.library.adapter.base.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Describes the load-more row and keeps its status.
 */
public abstract class LoadMoreView {

    /** Waiting: the next time the row is shown, the next page is requested. */
    public static final int STATUS_DEFAULT = 1;
    /** A page has been requested and has not been answered yet. */
    public static final int STATUS_LOADING = 2;
    /** The last request failed; a tap on the row tries again. */
    public static final int STATUS_FAIL = 3;
    /** There are no more pages. */
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * Creates the row view: by default the layout getLayoutId() names.
     */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /**
     * Shows the part of the row that matches the status: the loading part while waiting or
     * loading, the failed part after a failure, the end part when there are no more pages.
     */
    public void convert(BaseViewHolder holder) {
        show(holder.itemView, getLoadingViewId(),
                loadMoreStatus == STATUS_DEFAULT || loadMoreStatus == STATUS_LOADING);
        show(holder.itemView, getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        show(holder.itemView, getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }

    private static void show(View row, int id, boolean visible) {
        View part = row.findViewById(id);
        if (part != null) {
            part.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected abstract @LayoutRes int getLayoutId();

    protected abstract @IdRes int getLoadingViewId();

    protected abstract @IdRes int getLoadFailViewId();

    protected abstract @IdRes int getLoadEndViewId();
}
