/*
 * Supplies the pages of a rolling banner pager, one per BannersBean, each built as a full-size
 * ImageView whose image Glide loads from the bean's img value.
 */
package com.dordanor.steelfliggy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.evlero.lib.myframework.imageloder.GlideApp;

import com.dordanor.steelfliggy.entity.BannersBean;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

/**
 * The home banner's pages: each banner's image, filling the page.
 */
public class BannerAdapter extends StaticPagerAdapter {
    private final Context context;
    private final List<BannersBean> list;

    public BannerAdapter(Context context, List<BannersBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new view is created on every call; nothing is recycled here.
        ImageView view = new ImageView(context);
        // CENTER_CROP fills the page and trims the overflow, keeping the image's aspect ratio.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The title becomes the content description, so accessibility services can read the banner
        // out.
        view.setContentDescription(list.get(position).getTitle());
        // The load runs asynchronously: the view is returned at once and the image appears when it
        // arrives.
        GlideApp.with(context).load(list.get(position).getImg()).into(view);
        return view;
    }

    @Override
    public int getCount() {
        // The backend may answer no list at all.
        return list == null ? 0 : list.size();
    }
}
