package com.dordanor.steelfliggy.pop;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.PopMoreAdapter;
import com.dordanor.steelfliggy.entity.MyPresetEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Drop-down of the user's presets. The caller listens for a tap on a row through
 * setOnItemClickListener and reads the rows from getData().
 */
public class PopMore extends BasePopupWindow {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Set in onCreatePopupView, which runs inside the super constructor, so it has no initialiser.
     */
    PopMoreAdapter adapter;

    public PopMore(Activity context) {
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
        adapter = new PopMoreAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        return inflate;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llLay);
    }

    /**
     * Adds the listener to the list, so a tap on a row reaches it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mRecyclerView.addOnItemTouchListener(listener);
    }

    public void setData(List<MyPresetEntity> data) {
        adapter.setNewData(data);
    }

    public List<MyPresetEntity> getData() {
        return adapter.getData();
    }
}
