/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this project (own code, not the
 * maker's). Added to a RecyclerView with addOnItemTouchListener, it reports a long press on a data
 * row of a BaseQuickAdapter.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Reports a long press on a data row.
 */
public abstract class OnItemLongClickListener extends RowTouchListener {

    @Override
    void onRowLongPress(BaseQuickAdapter adapter, View row, int position) {
        onSimpleItemLongClick(adapter, row, position);
    }

    /**
     * @param adapter the RecyclerView's adapter
     * @param view the pressed row view
     * @param position the data position (header row not counted)
     */
    public abstract void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
