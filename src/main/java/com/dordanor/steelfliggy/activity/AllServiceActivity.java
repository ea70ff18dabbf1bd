/*
 * Builds five entries from the parallel NAMES and IMGS arrays and shows them in a four-column
 * grid. A tap maps the entry's name either to the extras ReleaseInfoListActivity reads or to a
 * toast.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.AllServiceAdapter;
import com.dordanor.steelfliggy.entity.AllServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部服务: the home header's entries as a grid of four columns; a tap opens what the same entry
 * of the home header opens.
 */
public class AllServiceActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * NAMES and IMGS pair up by index, so they must keep the same order and length. The build loop
     * runs over NAMES.length and open() matches on the name text, so renaming an entry means
     * renaming its case as well.
     */
    private static final String[] NAMES = {"二手机械", "设备配件", "司机招聘", "求租信息", "出租信息"};
    private static final int[] IMGS = {R.mipmap.icon_mine_mai, R.mipmap.icon_mine_qiugou,
            R.mipmap.icon_mine_zhaopin, R.mipmap.icon_mine_qiu, R.mipmap.icon_mine_zu};

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("全部服务");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_all_service;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<AllServiceEntity> list = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            AllServiceEntity entity = new AllServiceEntity();
            entity.setName(NAMES[i]);
            entity.setImg(IMGS[i]);
            list.add(entity);
        }
        AllServiceAdapter adapter = new AllServiceAdapter();
        // Four columns put the five entries in a row of four and a row of one.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        // The position counts adapter rows, which were added in NAMES order, so it indexes NAMES
        // directly.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                open(position);
            }
        });
    }

    /**
     * The extras are those MainFragment sends for the same entry.
     */
    private void open(int position) {
        Intent intent = new Intent(mContext, ReleaseInfoListActivity.class);
        // A name with no case falls through and starts the list screen with no extras.
        switch (NAMES[position]) {
            case "二手机械":
                intent.putExtra("type", "1");
                break;
            case "设备配件":
                // Returns before startActivity, so this entry opens nothing.
                Toast.makeText(mContext, "待开发!", Toast.LENGTH_SHORT).show();
                return;
            case "司机招聘":
                // type goes as a String and infoType as an int, so the receiving screen must read
                // each with the matching getter.
                intent.putExtra("type", "2");
                intent.putExtra("infoType", 5);
                break;
            case "求租信息":
                intent.putExtra("infoType", 1);
                intent.putExtra("className", "求租信息");
                break;
            case "出租信息":
                intent.putExtra("infoType", 2);
                intent.putExtra("className", "出租信息");
                break;
        }
        startActivity(intent);
    }

    /**
     * Bound to the toolbar's back image; closes the screen.
     */
    @OnClick(R.id.mLeftImg)
    public void onClick() {
        finish();
    }
}
