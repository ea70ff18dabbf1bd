/*
 * Lists brand names, with a yellow tick on the right of the selected ones. Taps are passed up
 * through a listener. The adapter keeps no selection state of its own: the caller changes each
 * entity's select flag and refreshes the list, and convert only mirrors that flag.
 */
package com.dordanor.steelfliggy.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.BrandBean;

public class BrandItemAdapter extends BaseQuickAdapter<BrandBean.BrandEntity, BaseViewHolder> {
    @BindView(R.id.name)
    TextView name;

    public BrandItemAdapter() {
        super(R.layout.adapter_item_brand, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean.BrandEntity item) {
        View itemView = helper.itemView;
        ButterKnife.bind(this, itemView);
        name.setText(item.getName());
        // Both branches set the right drawable. A recycled row that once held a selected brand
        // would otherwise keep its tick.
        if (item.getSelect()) {
            name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_yellow_tick), null);
        } else {
            name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The click hands over the whole entity, not a position. If no listener has been set, the
        // tap is ignored.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLickListener != null) {
                    mOnLickListener.onClick(item);
                }
            }
        });
    }

    /**
     * Stays null until setOnLickListener is called. The click handler checks for that.
     */
    onLickListener mOnLickListener;

    public interface onLickListener {
        public void onClick(BrandBean.BrandEntity brandEntity);
    }

    public void setOnLickListener(onLickListener mOnLickListener) {
        this.mOnLickListener = mOnLickListener;
    }
}
