/*
 * Shows saved presets as rows with a title, a subtitle and a delete button. A tap on delete hands
 * the preset to a listener, and the caller does the actual removal and list refresh.
 */
package com.dordanor.steelfliggy.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.MyPresetEntity;

/***
 * 功能：我的预设
 */
public class MyPresetAdapter extends BaseQuickAdapter<MyPresetEntity, BaseViewHolder> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.btnDelete)
    Button btnDelete;

    public MyPresetAdapter() {
        super(R.layout.adapter_my_preset, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPresetEntity item) {
        ButterKnife.bind(this, helper.itemView);

        // A null title or subtitle shows as an empty label.
        title.setText(item.getTitle());
        content.setText(item.getSubTitle());

        // The listener gets the preset entity, not its position. Without a listener, the tap does
        // nothing.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnClick) {
                    mOnClick.onClick(item);
                }
            }
        });
    }

    /**
     * Public, so it can be set directly as well as through setOnbtnDeleteClick. Both ways give the
     * same result.
     */
    public onbtnDeleteClick mOnClick;

    public interface onbtnDeleteClick {
        public void onClick(MyPresetEntity myPresetEntity);
    }

    public void setOnbtnDeleteClick(onbtnDeleteClick listener) {
        mOnClick = listener;
    }
}
