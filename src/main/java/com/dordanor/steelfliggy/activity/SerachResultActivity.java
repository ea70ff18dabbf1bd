/*
 * Shows paged search results for the query passed in the "result" extra, using swipe-to-refresh
 * for page one and the adapter's load-more for later pages. onRefresh and onLoadMoreRequested both
 * set refreshState and then call initData, which posts one request. The response callback reads
 * refreshState to decide whether the returned list replaces the shown data or is appended to it.
 * The page counter is shared by both paths: refresh resets it to 1 and each successful response
 * advances it, so the next load-more asks for the following page.
 */
package com.dordanor.steelfliggy.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.app.MyApplication;
import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;
import cn.com.evlero.lib.myframework.view.CustomLoadMoreView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.MaineAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.MaineEntity;
import com.dordanor.steelfliggy.utils.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SerachResultActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Created in initView, so onCreate must call initView before onRefresh, because the response
     * callbacks use the adapter.
     */
    MaineAdapter adapter;


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlSerach)
    LinearLayout rlSerach;
    /**
     * Starts empty and is handed to the adapter; later data arrives through setNewData and
     * addData.
     */
    List<MaineEntity> list = new ArrayList<>();
    @BindView(R.id.serach)
    TextView serach;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Stays 2 when the starting intent carries no "infoType" extra, and is sent to the server with
     * every request.
     */
    int infoType = 2;
    /**
     * Next page to request: 1 after a refresh, then raised by one on each successful response, so
     * a refresh followed by two load-mores asks for pages 1, 2 and 3.
     */
    int page = 1;

    @Override
    public boolean initToolbar() {
        //设置Toolbar
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_serach_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and onRefresh touch them.
        ButterKnife.bind(this);
        initView();
        // Loads page one straight away, without a swipe gesture.
        onRefresh();

    }

    private void initView() {
        if (getIntent().hasExtra("infoType")) {
            infoType = getIntent().getIntExtra("infoType", infoType);
        }
        // The query shown here is read back by initData as the search term.
        serach.setText(getIntent().getStringExtra("result"));
        adapter = new MaineAdapter();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Inflated against a throwaway parent so the empty view gets layout params without being
        // attached.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, new RelativeLayout(mContext), false));
        adapter.setNewData(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext,
                LinearLayoutManager.VERTICAL, 2,
                ContextCompat.getColor(mContext, R.color.line_bg)));
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the end of the
        // list is reached.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        refresh.setOnRefreshListener(this);

        // Tapping the query text closes this screen and returns to the one that started it.
        serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", MyApplication.getLoginUserId());
        map.put("infoType", infoType + "");
        map.put("search", serach.getText().toString().trim());
        map.put("page", page + "");
        // Check value is the lowercased MD5 of the page number as text, salted with App.salt. It
        // is computed again for each request because page changes.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(page + "", App.salt).toLowerCase());

        // The request is tagged with this activity, so OkGo can find or cancel it by that tag.
        OkGo.<NetEntity<List<MaineEntity>>>post(Urls.SearchInfoList)//
                .params(map)
                .tag(this)//
                .execute(new JsonCallback<NetEntity<List<MaineEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<MaineEntity>>> response) {
                        // onRefresh switches swipe refresh off and this switches it back on, so a
                        // second refresh cannot start while one is in flight.
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // A refresh replaces the whole list, while a load-more appends and
                            // releases the load-more row.
                            if (refreshState == Constants.RefreshState.STATE_REFRESH) {
                                adapter.setNewData(response.body().getData());
                            } else {
                                adapter.addData(response.body().getData());
                                adapter.loadMoreComplete();
                            }
                            // Advanced even when the page came back empty; in that case
                            // loadMoreEnd below stops further requests.
                            page++;
                            if (response.body().getData() == null || response.body().getData().size() < 1) {
                                adapter.loadMoreEnd();
                            }
                        } else if (refreshState == Constants.RefreshState.STATE_LOAD_MORE) {
                            // A refused page may be asked for again with a tap on the row.
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Response<NetEntity<List<MaineEntity>>> response) {
                        super.onError(response);
                        // On a failed request the list is replaced with entries parsed from
                        // JsonUtils.jsonMainList and paging is ended. This happens whether a
                        // refresh or a load-more failed.
                        adapter.setNewData(JSON.parseArray(JsonUtils.jsonMainList, MaineEntity.class));
                        adapter.loadMoreEnd();
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                    }
                });

    }


    @OnClick(R.id.mLeftImg)
    public void onClick() {
        finish();
    }


    /**
     * Read in the response callbacks to choose between replacing and appending; it is set just
     * before each initData call.
     */
    private int refreshState = Constants.RefreshState.STATE_REFRESH;

    @Override
    public void onRefresh() {
        // Stays disabled until a response or an error arrives.
        refresh.setEnabled(false);
        refreshState = Constants.RefreshState.STATE_REFRESH;
        // Reset before initData so the request and its check value use page 1.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is not changed here, because it already points at the page after the last success.
        refreshState = Constants.RefreshState.STATE_LOAD_MORE;
        initData();
    }
}
