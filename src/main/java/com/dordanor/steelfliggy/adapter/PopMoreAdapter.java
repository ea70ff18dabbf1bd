/*
 * Shows preset titles in a popup menu list, with a divider line under every row except the last.
 */
package com.dordanor.steelfliggy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.MyPresetEntity;

public class PopMoreAdapter extends BaseQuickAdapter<MyPresetEntity, BaseViewHolder> {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.line)
    View line;

    public PopMoreAdapter() {
        super(R.layout.adapter_pop_more, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPresetEntity item) {
        ButterKnife.bind(this, helper.itemView);
        name.setText(item.getTitle());

        // The divider is hidden only when this row's position is the last index of the data. With
        // 4 items, position 3 hides it and positions 0 to 2 show it.
        line.setVisibility(getData().size() - 1 == helper.getAdapterPosition() ? View.GONE : View.VISIBLE);
    }
}
