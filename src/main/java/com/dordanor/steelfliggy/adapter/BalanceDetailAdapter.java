/*
 * Fills balance history rows with a title, a date and a signed amount. ButterKnife rebinds the
 * three shared view fields to each row before they are written.
 */
package com.dordanor.steelfliggy.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.BalanceDetailEntity;

public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailEntity, BaseViewHolder> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.money)
    TextView money;

    public BalanceDetailAdapter() {
        super(R.layout.adapter_balance_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetailEntity item) {

        ButterKnife.bind(this, helper.itemView);
        title.setText(item.getTitle());
        date.setText(item.getDate());
        // The sign comes from the isIncrease string. "0" means money went out, and any other value
        // means money came in: money "12.50" with "0" shows "-12.50", and with "1" shows "+12.50".
        // getIsIncrease must not be null, because equals is called on it.
        money.setText(item.getIsIncrease().equals("0") ? "-" + item.getMoney() : "+" + item.getMoney());

    }
}
