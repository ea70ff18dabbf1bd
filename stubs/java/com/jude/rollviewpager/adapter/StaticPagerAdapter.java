/*
 * Stand-in for RollViewPager's StaticPagerAdapter (com.jude.rollviewpager.adapter), written for
 * this project: our own code, not the library maker's. A PagerAdapter whose pages are plain views
 * made by getView(container, position) when a page is needed.
 */
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses give getView and getCount.
 */
public abstract class StaticPagerAdapter extends PagerAdapter {

    /**
     * Makes the view of one page; it is added to the container here.
     */
    public abstract View getView(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
