/*
 * Shows a single-choice list of titles, with a yellow tick on the right of the selected row.
 * Selection is read from each entity's select flag, so the caller changes the flags and refreshes
 * the list.
 */
package com.dordanor.steelfliggy.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.OnListEntity;

public class OnListAfapter extends BaseQuickAdapter<OnListEntity, BaseViewHolder> {
    public OnListAfapter(){
        super(R.layout.adapter_sort,null);
    }
    @BindView(R.id.name)
    TextView name;

    @Override
    protected void convert(BaseViewHolder helper, OnListEntity item) {
        ButterKnife.bind(this,helper.getConvertView());
        name.setText(item.getTitle());
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_yellow_tick);
        // setCompoundDrawables draws only within the drawable's own bounds, and unlike the
        // IntrinsicBounds variant it does not set them. The bounds are set to the drawable's
        // minimum size so the tick has a size to draw in.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if(item.isSelect()){
            name.setCompoundDrawables(null, null,drawable, null);
        }else{
            name.setCompoundDrawables(null, null, null, null);
        }

    }
}
