/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this project (own code, not the
 * maker's). Added to a RecyclerView with addOnItemTouchListener, it reports a tap on a child view
 * of a data row of a BaseQuickAdapter, one that the adapter registered with
 * BaseViewHolder.addOnClickListener.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Reports a tap on a child view of a data row that the adapter registered with
 * BaseViewHolder.addOnClickListener.
 */
public abstract class OnItemChildClickListener extends RowTouchListener {

    @Override
    void onRowTap(BaseQuickAdapter adapter, View row, View child, int position) {
        if (child != null) {
            onSimpleItemChildClick(adapter, child, position);
        }
    }

    /**
     * @param adapter the RecyclerView's adapter
     * @param view the tapped child view
     * @param position the data position (header row not counted)
     */
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
