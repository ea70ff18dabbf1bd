/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this project (own code, not the
 * maker's). The common part of the item touch listeners: it watches the touches on the
 * RecyclerView it is added to and reports taps and long presses on data rows of a
 * BaseQuickAdapter, with their data position (header row excluded).
 */
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Finds the row (and the child registered with BaseViewHolder.addOnClickListener) under a tap or
 * a long press. It never takes the touch from the rows: their own click listeners still work.
 */
abstract class RowTouchListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    /**
     * A tap on a data row; child is the registered child view under the tap, or null.
     */
    void onRowTap(BaseQuickAdapter adapter, View row, View child, int position) {
    }

    /**
     * A long press on a data row.
     */
    void onRowLongPress(BaseQuickAdapter adapter, View row, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv != recyclerView) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return dispatch(e, false);
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    dispatch(e, true);
                }
            });
            // every tap counts at once, also two quick ones
            gestureDetector.setOnDoubleTapListener(null);
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // a child took the gesture over (e.g. a nested list scrolls): it is no tap here
        if (disallowIntercept && gestureDetector != null) {
            MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            gestureDetector.onTouchEvent(cancel);
            cancel.recycle();
        }
    }

    private boolean dispatch(MotionEvent e, boolean longPress) {
        if (!(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return false;
        }
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row == null) {
            return false;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
        int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        // header, empty, footer and load-more rows lie outside the data positions
        if (position < 0 || position >= adapter.getData().size()) {
            return false;
        }
        if (longPress) {
            onRowLongPress(adapter, row, position);
        } else {
            onRowTap(adapter, row, childUnder(holder, e), position);
        }
        return true;
    }

    private View childUnder(RecyclerView.ViewHolder holder, MotionEvent e) {
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
            View child = holder.itemView.findViewById(id);
            if (child != null && child.isShown()) {
                Rect bounds = new Rect(0, 0, child.getWidth(), child.getHeight());
                recyclerView.offsetDescendantRectToMyCoords(child, bounds);
                if (bounds.contains((int) e.getX(), (int) e.getY())) {
                    return child;
                }
            }
        }
        return null;
    }
}
