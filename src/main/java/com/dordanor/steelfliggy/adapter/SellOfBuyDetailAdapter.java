/*
 * Shows a listing's detail fields as key/value text rows, one per info entity. The shared views
 * are rebound to each row before they are written.
 */
package com.dordanor.steelfliggy.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.SellOfBuyDetailEntity;

public class SellOfBuyDetailAdapter extends BaseQuickAdapter<SellOfBuyDetailEntity.InfoEntity, BaseViewHolder> {
    @BindView(R.id.key)
    TextView key;
    @BindView(R.id.value)
    TextView value;

    public SellOfBuyDetailAdapter() {
        super(R.layout.adapter_sell_buy_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellOfBuyDetailEntity.InfoEntity item) {
        ButterKnife.bind(this, helper.itemView);
        key.setText(item.getKey());
        value.setText(item.getValue());
    }
}
