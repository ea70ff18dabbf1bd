/*
 * Shows a list of search results, writing each entity's name into the one text view of the row
 * layout.
 */
package com.dordanor.steelfliggy.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.SerachShowEntity;

public class SerachShowAdapter extends BaseQuickAdapter<SerachShowEntity, BaseViewHolder> {
    @BindView(R.id.name)
    TextView name;
    public SerachShowAdapter(){
        super(R.layout.adapter_serach_show,null);
    }
    @Override
    protected void convert(BaseViewHolder helper, SerachShowEntity item) {
        // Re-points the name field at this row's view on every call, so the field is only valid
        // inside convert.
        ButterKnife.bind(this,helper.itemView);

        name.setText(item.getName());
    }
}
