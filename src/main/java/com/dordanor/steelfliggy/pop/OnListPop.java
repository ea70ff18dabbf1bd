/*
 * Slides a sort list down 300 px over 200 ms. onCreatePopupView builds the adapter and its touch
 * listener, so setData and getData can be used once the popup is constructed. A tap clears every
 * row's select flag, marks the tapped row, redraws and dismisses, so one row is selected when the
 * list closes. getData returns the adapter's own list.
 */
package com.dordanor.steelfliggy.pop;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.OnListAfapter;
import com.dordanor.steelfliggy.entity.OnListEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Drop-down of sort options under the filter bar. A tap selects that option alone and closes the
 * list; the caller reads the selection from getData() when it closes.
 */
public class OnListPop extends BasePopupWindow {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Set in onCreatePopupView, which runs inside the super constructor, so it has no initialiser.
     */
    OnListAfapter adapter;

    public OnListPop(Activity context) {
        super(context);
    }

    @Override
    protected Animation initShowAnimation() {
        Animation animation = new TranslateAnimation(0, 0, -300, 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View inflate = View.inflate(getContext(), R.layout.pop_list, null);
        ButterKnife.bind(this, inflate);
        adapter = new OnListAfapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Example: with rows [A selected, B], a tap on B clears A and B and then sets B,
                // so the caller finds B alone selected after the list closes.
                for (OnListEntity entity : adapter.getData()) {
                    entity.setSelect(false);
                }
                adapter.getData().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
        return inflate;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llLay);
    }

    public void setData(List<OnListEntity> data) {
        adapter.setNewData(data);
    }

    public List<OnListEntity> getData() {
        // This is the adapter's live list, so the flags set by the tap show up here.
        return adapter.getData();
    }
}
