/*
 * Fills the release screen's key/value rows. Each entity decides whether a divider line is drawn
 * under its row.
 */
package com.dordanor.steelfliggy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.KeyOfValueEntity;

/**
 * 功能：发布界面 适配器
 */
public class ReleaseAdapter extends BaseQuickAdapter<KeyOfValueEntity,BaseViewHolder> {
    @BindView(R.id.key)
    TextView key;
    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.line)
    View line;
    public ReleaseAdapter(){
        super(R.layout.adapter_release,null);
    }
    @Override
    protected void convert(BaseViewHolder helper, KeyOfValueEntity item) {
        ButterKnife.bind(this,helper.itemView);
        key.setText(item.getKey());
        value.setText(item.getVlaue());
        // Both states are set on every bind, so a recycled row drops the line of the entity it
        // held before.
        line.setVisibility(item.isLine()?View.VISIBLE:View.GONE);
    }
}
