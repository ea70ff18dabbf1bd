package com.dordanor.steelfliggy.adapter;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.evlero.lib.myframework.imageloder.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.PhotoEntity;

/**
 * 功能：发布界面 图片条. Type "1" is the add tile (a drawable resource id), "2" a picked local file
 * (a path), "3" an image already on the server (a URL). A tap on the photo is a child click
 * (R.id.photo): ReleaseActivity opens the picker for the add tile and removes the others.
 */
public class PhotoAdadapter extends BaseQuickAdapter<PhotoEntity, BaseViewHolder> {
    @BindView(R.id.photo)
    ImageView photo;

    public PhotoAdadapter() {
        super(R.layout.adapter_photo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoEntity item) {
        ButterKnife.bind(this, helper.itemView);
        helper.addOnClickListener(R.id.photo);
        // Glide takes all three: a resource id, a file path and a URL.
        GlideApp.with(mContext).load(item.getPhotoImg()).centerCrop().into(photo);
    }
}
