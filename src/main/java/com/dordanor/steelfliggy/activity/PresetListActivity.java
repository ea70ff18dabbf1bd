/*
 * Shows a paged, pull-to-refresh list of MaineEntity records from one of two list endpoints,
 * chosen by the "prepateType" intent extra. Both onRefresh and onLoadMoreRequested set the shared
 * refreshState and call initData. initData posts the current page, and its async success callback
 * reads refreshState to decide whether to replace or append the adapter's data. The page field is
 * the cursor shared by these methods: it is reset to 1 on refresh and advanced only after a
 * response with a success code.
 */
package com.dordanor.steelfliggy.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;

import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.MaineAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.MaineEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresetListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MaineAdapter adapter;
    int page = 1;
    /**
     * Written before every request and read later in the async callback, so it must describe the
     * request currently in flight.
     */
    private int refreshState = Constants.RefreshState.STATE_REFRESH;

    /**
     * Stays empty unless the intent supplies it; initData sends it only when it is non-empty.
     */
    String prepareId = "";
    String urlList = "";
    String prepateType = "";

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        setSupportActionBar(toolbar);
        mTitle.setText(getIntent().getStringExtra("className"));
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_preset_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses refresh and recyclerView straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        prepareId = getIntent().getStringExtra("prepareId");
        prepateType = getIntent().getStringExtra("prepateType");
        // Only the exact string "1" selects SeekRentInfoList; any other value selects
        // LeaseInfoList.
        if(prepateType.equals("1")){
            urlList = Urls.SeekRentInfoList;
        }else{
            urlList = Urls.LeaseInfoList;
        }
        adapter = new MaineAdapter();
        // Inflating against a throwaway RelativeLayout with attachToRoot false gives the empty
        // view proper layout params without attaching it to anything.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, new RelativeLayout(mContext), false));
        adapter.setHeaderAndEmpty(true);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.line_bg)));
        refresh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The first load goes through onRefresh so that page starts at 1 and the response replaces
        // the list rather than appending to it.
        onRefresh();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("sequenceType", "0");
        if(!TextUtils.isEmpty(prepareId)){
            map.put("prepareId",prepareId);
        }
        map.put("page", page + "");
        // The check value is the MD5 of the page number as text combined with App.salt, as
        // lowercase hex, so it changes with every page.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(page + "", App.salt).toLowerCase());
        // Tagging with the activity lets OkGo find or cancel this request by tag.
        OkGo.<NetEntity<List<MaineEntity>>>post(urlList)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<List<MaineEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<MaineEntity>>> response) {
                        // Re-enables pull-to-refresh, which onRefresh disabled so that a second
                        // refresh cannot start while this one is pending.
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                        // On a non-success code, a refresh just stops the spinner and keeps the
                        // old list, while a load-more is marked as failed.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            if (refreshState == Constants.RefreshState.STATE_REFRESH) {
                                adapter.setNewData(response.body().getData());
                            } else {
                                adapter.addData(response.body().getData());
                                adapter.loadMoreComplete();
                            }
                            // Advanced even when the page came back empty. For example, page 1
                            // succeeds, page becomes 2, and the next load-more asks for page 2.
                            page++;
                            // A null or empty page ends load-more, so the adapter stops asking for
                            // further pages.
                            if (response.body().getData() == null || response.body().getData().size() < 1) {
                                adapter.loadMoreEnd();
                            }else{
                                // Loops over every item the adapter holds, not only the new page,
                                // so earlier items are stamped again on each load.
                                for (MaineEntity maineEntity : adapter.getData()) {
                                    maineEntity.setInfoType(""+prepateType);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else if (refreshState == Constants.RefreshState.STATE_LOAD_MORE) {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Response<NetEntity<List<MaineEntity>>> response) {
                        super.onError(response);
                        // Ends load-more after any network error, including a failed refresh.
                        adapter.loadMoreEnd();
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                    }
                });
    }

    @OnClick({R.id.mLeftImg})
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        refresh.setEnabled(false);
        // A refresh always restarts from the first page.
        page = 1;
        refreshState = Constants.RefreshState.STATE_REFRESH;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // page was already advanced after the last successful load
        refreshState = Constants.RefreshState.STATE_LOAD_MORE;
        // Reuses the page already advanced by the last success, so a failed load-more retries that
        // same page.
        initData();
    }
}
