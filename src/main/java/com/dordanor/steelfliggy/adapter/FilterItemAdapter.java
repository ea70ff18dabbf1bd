/*
 * Shows the options of one search filter group as tappable chips. A selected chip gets a check
 * background and yellow text, and an unselected one a gray background and gray-black text. Taps
 * report only the row's position through SearchFilterListener, and the listener updates the
 * selection.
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
import com.dordanor.steelfliggy.entity.SearchFilterEntity;

import java.util.ArrayList;

public class FilterItemAdapter <T extends SearchFilterEntity.SubSiftEntity> extends BaseQuickAdapter<T, BaseViewHolder> {

    @BindView(R.id.tv)
    TextView tv;

    private int size;

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * The row count is the value given to setSize, not the size of the data list. It starts at 0,
     * which shows no rows, so callers must set it after the data is loaded.
     */
    @Override
    public int getItemCount() {
        return size;
    }

    public FilterItemAdapter() {
        // Starts with an empty mutable list, not null.
        super(R.layout.pop_search_filter_list_item_tv, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFilterEntity.SubSiftEntity entity) {

        ButterKnife.bind(this, helper.itemView);

        tv.setText(entity.getSiftTitle());
        // Both branches set the background and the text color. This keeps recycled chips from
        // showing another option's state.
        if (entity.getSelect()) {
            tv.setBackgroundResource(R.mipmap.icon_filter_check_bg);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv.setBackgroundResource(R.drawable.search_filter_gold_gray);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.gary_black));
        }

        // The size is in scale-independent pixels, the unit of the one-argument
        // TextView.setTextSize.
        tv.setTextSize(14);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check is made here, so setSearchFilterListener must be called before any
                // chip can be tapped. The position is read when the tap happens, so it follows any
                // later changes to the list.
                searchFilterListener.onPosition(helper.getAdapterPosition());
            }
        });
    }

    private SearchFilterListener searchFilterListener;

    public SearchFilterListener getSearchFilterListener() {
        return searchFilterListener;
    }

    public void setSearchFilterListener(SearchFilterListener searchFilterListener) {
        this.searchFilterListener = searchFilterListener;
    }

    /**
     * Told the position of a tapped option; FilterPop (package pop) implements it.
     */
    public interface SearchFilterListener {
        public void onPosition(int position);
    }

}
