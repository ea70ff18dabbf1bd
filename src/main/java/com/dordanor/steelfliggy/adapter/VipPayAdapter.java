/*
 * Lists VIP plans, filling each row's title, price and check box from a VipPayEntity as the row is
 * drawn.
 */
package com.dordanor.steelfliggy.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.VipPayEntity;

public class VipPayAdapter extends BaseQuickAdapter<VipPayEntity, BaseViewHolder> {
    @BindView(R.id.month_vip)
    TextView monthVip;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.checkbox)
    CheckBox checkbox;


    public VipPayAdapter() {
        super(R.layout.adapter_vip_pay, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, VipPayEntity item) {
        // Re-binds the three fields to the current row; outside convert they still point at
        // whichever row was drawn last.
        ButterKnife.bind(this, helper.itemView);

        monthVip.setText(item.getName());
        money.setText(item.getPrice());
        // The box only mirrors the entity's flag and nothing here writes a tap back, so to change
        // the selection, update the entity and redraw the row.
        checkbox.setChecked(item.isSeletc());
    }
}
