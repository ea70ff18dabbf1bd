/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this project (own code, not the
 * maker's). Added to a RecyclerView with addOnItemTouchListener, it reports a tap on a data row
 * (not on a child registered with addOnClickListener) of a BaseQuickAdapter.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Reports a tap on a data row (not on a child registered with addOnClickListener).
 */
public abstract class OnItemClickListener extends RowTouchListener {

    @Override
    void onRowTap(BaseQuickAdapter adapter, View row, View child, int position) {
        if (child == null) {
            onSimpleItemClick(adapter, row, position);
        }
    }

    /**
     * @param adapter the RecyclerView's adapter
     * @param view the tapped row view
     * @param position the data position (header row not counted)
     */
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
