/*
 * Shows the images of a listing's detail as a row of pictures, one ImageView per image entry,
 * loaded by URL through the app's Glide setup.
 */
package com.dordanor.steelfliggy.adapter;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.evlero.lib.myframework.imageloder.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.SellOfBuyDetailEntity;

public class InfoDetailFooterAdapter extends BaseQuickAdapter<SellOfBuyDetailEntity.ImgEntity, BaseViewHolder> {
    @BindView(R.id.img)
    ImageView img;

    public InfoDetailFooterAdapter() {
        super(R.layout.adapter_info_detail_fotter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellOfBuyDetailEntity.ImgEntity item) {
        ButterKnife.bind(this, helper.itemView);
        // Glide fetches the image off the main thread and puts it into the ImageView just bound
        // for this row. The adapter's context is used as the request's lifecycle owner.
        GlideApp.with(mContext).load(item.getUrl()).into(img);
    }
}
