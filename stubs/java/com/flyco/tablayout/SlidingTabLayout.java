/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), written for this project:
 * our own code, not the library maker's. A scrollable row of title tabs over a ViewPager of
 * fragments: a tab click turns to its page, and the selected tab is shown in the accent colour
 * with a bar under it that follows the pages.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The tabs are TextViews in a LinearLayout, the only child (getChildAt(0)); they share the width
 * when they fit and scroll when they don't.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED = Color.rgb(199, 119, 0);
    private static final int UNSELECTED = Color.rgb(102, 102, 102);

    private final LinearLayout strip;
    private final Paint indicator = new Paint();
    private final float density;
    private float marginLeft;
    private float marginRight;
    private float marginBottom;
    private ViewPager pager;
    private int selected;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        indicator.setColor(SELECTED);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Puts the fragments on the pager, one page per title, and shows a tab per title.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        if (titles.length != fragments.size()) {
            throw new IllegalArgumentException("titles and fragments differ in number");
        }
        pager = vp;
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        strip.removeAllViews();
        int pad = (int) (12 * density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        select(vp.getCurrentItem());
    }

    /**
     * Margins of the bar under the selected tab, in dp. The bar sits at the bottom, so the top
     * margin has no effect.
     */
    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        marginLeft = left * density;
        marginRight = right * density;
        marginBottom = bottom * density;
        invalidate();
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            ((TextView) strip.getChildAt(i)).setTextColor(i == position ? SELECTED : UNSELECTED);
        }
        View tab = strip.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = strip.getChildAt(selected);
        if (tab != null) {
            float bottom = getHeight() - marginBottom;
            canvas.drawRect(tab.getLeft() + marginLeft, bottom - 2 * density,
                    tab.getRight() - marginRight, bottom, indicator);
        }
    }
}
