/*
 * Slides a filter panel down from 600 px above its place over 200 ms. setData inflates a title and
 * a four-column chip grid into llGroups for each group. Each grid is backed by that group's own
 * option list, so taps change the very objects the caller passed in. The confirm button only
 * dismisses: no copy is made, and getData returns the list as edited.
 */
package com.dordanor.steelfliggy.pop;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.FilterItemAdapter;
import com.dordanor.steelfliggy.entity.SearchFilterEntity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Filter panel over the list screen: each group from Sift shows its title and its options as
 * chips (FilterItemAdapter). A tap toggles an option; in a single-choice group (isSignle "1") it
 * also clears the group's other options. The caller reads the selections from getData() when the
 * panel closes (确定 or a tap outside).
 */
public class FilterPop extends BasePopupWindow {
    @BindView(R.id.llGroups)
    LinearLayout llGroups;

    /**
     * Starts as an empty list, so getData before setData returns an empty list, not null; setData
     * replaces it with the caller's list itself.
     */
    List<SearchFilterEntity> data = new ArrayList<>();

    public FilterPop(Activity context) {
        super(context);
    }

    @Override
    protected Animation initShowAnimation() {
        Animation animation = new TranslateAnimation(0, 0, -600, 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View inflate = View.inflate(getContext(), R.layout.pop_filter, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llLay);
    }

    /**
     * Replaces the groups shown; their options' select flags are the state the panel edits.
     */
    public void setData(List<SearchFilterEntity> data) {
        this.data = data;
        // The old group views are removed first, so a second setData rebuilds the groups instead
        // of appending.
        llGroups.removeAllViews();
        for (final SearchFilterEntity group : data) {
            View groupView = View.inflate(getContext(), R.layout.pop_filter_group, null);
            ((TextView) groupView.findViewById(R.id.title)).setText(group.getSiftTitle());
            final FilterItemAdapter<SearchFilterEntity.SubSiftEntity> adapter = new FilterItemAdapter<>();
            adapter.setNewData(group.getSubSift());
            adapter.setSize(group.getSubSift().size());
            adapter.setSearchFilterListener(new FilterItemAdapter.SearchFilterListener() {
                @Override
                public void onPosition(int position) {
                    SearchFilterEntity.SubSiftEntity tapped = group.getSubSift().get(position);
                    boolean select = !tapped.getSelect();
                    if ("1".equals(group.getIsSignle())) {
                        for (SearchFilterEntity.SubSiftEntity sub : group.getSubSift()) {
                            sub.setSelect(false);
                        }
                    }
                    tapped.setSelect(select);
                    adapter.notifyDataSetChanged();
                }
            });
            RecyclerView recyclerView = (RecyclerView) groupView.findViewById(R.id.recyclerView);
            // Four chips per row.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(adapter);
            llGroups.addView(groupView);
        }
    }

    public List<SearchFilterEntity> getData() {
        return data;
    }

    @OnClick(R.id.confirm)
    public void onClick() {
        dismiss();
    }
}
