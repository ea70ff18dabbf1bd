/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this project (own code, not the
 * maker's). The row holder of BaseQuickAdapter: it hands out the row view and remembers which
 * child views count as child clicks for OnItemChildClickListener.
 */
package com.chad.library.adapter.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds one row of a BaseQuickAdapter.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Ids of the child views whose taps OnItemChildClickListener reports, in the order added.
     */
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * The row's root view, the same view as itemView.
     */
    public View getConvertView() {
        return itemView;
    }

    /**
     * Makes a tap on the child view with this id a child click of the row. Adding the same id on
     * every bind is harmless.
     */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        childClickViewIds.add(viewId);
        return this;
    }

    /**
     * The ids passed to addOnClickListener, read by the item touch listeners.
     */
    public Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }
}
