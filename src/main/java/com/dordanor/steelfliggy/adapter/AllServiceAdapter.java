/*
 * Shows each service entry as a square tile that is one label: the entry's name, with its icon
 * drawn above the text. convert first binds the adapter's shared `name` field to the row being
 * filled, so the later calls change that row's own view.
 */
package com.dordanor.steelfliggy.adapter;

import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.AllServiceEntity;

/**
 * 功能：全部服务
 */
public class AllServiceAdapter extends BaseQuickAdapter<AllServiceEntity, BaseViewHolder> {
    @BindView(R.id.name)
    TextView name;

    public AllServiceAdapter(){
        super(R.layout.adapter_all_service,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllServiceEntity item) {
        ButterKnife.bind(this,helper.itemView);
        name.setText(item.getName());
        name.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(mContext,item.getImg()),null,null);
        ViewGroup.LayoutParams l = name.getLayoutParams();
        // Width and height both come from the screen width. On a 1080 px wide screen each tile is
        // 270 x 270 px, so four tiles fill one row. The int cast cuts off any fraction.
        l.width =(int) (ScreenUtils.getScreenWidth()*0.25);
        l.height =(int) (ScreenUtils.getScreenWidth()*0.25);
        name.setLayoutParams(l);
    }
}
