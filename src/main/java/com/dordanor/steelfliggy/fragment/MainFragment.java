/*
 * Shows a home list in a RecyclerView with pull-to-refresh and load-more, filled page by page from
 * Urls.HomeInfoList. A header holds a banner from Urls.BannerList and a row of entry buttons.
 * onViewCreated starts the first refresh, requests the banner and adds a scroll listener that
 * fades the search bar in. initView builds the adapter and headHolder that the callbacks use. page
 * and refreshState are shared by onRefresh, onLoadMoreRequested and the initData callback, which
 * uses them to decide whether to replace rows or append them.
 */
package com.dordanor.steelfliggy.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.evlero.lib.myframework.base.MyBaseFragment;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.Utils;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;

import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.activity.AllServiceActivity;
import com.dordanor.steelfliggy.activity.ReleaseInfoListActivity;
import com.dordanor.steelfliggy.activity.SerachShowActivity;
import com.dordanor.steelfliggy.adapter.BannerAdapter;
import com.dordanor.steelfliggy.adapter.MaineAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.BannersBean;
import com.dordanor.steelfliggy.entity.MaineEntity;
import com.jude.rollviewpager.RollPagerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragment extends MyBaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {
    Unbinder unbinder;

    /**
     * Running sum of dy from onScrolled that is never reset here, so it tracks the scroll offset
     * only while every scroll passes through that listener.
     */
    int mDistanceY;//滑动距离
    @BindView(R.id.rlSerach)
    RelativeLayout rlSerach;
    @BindView(R.id.topSerachBg)
    TextView topSerachBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    MaineAdapter adapter;
    ViewHolder headHolder;

    int page = 1;

    /**
     * Tells the shared initData callback whether to replace the list (STATE_REFRESH) or append to
     * it (STATE_LOAD_MORE); it is set just before each initData call.
     */
    private int refreshState = Constants.RefreshState.STATE_REFRESH;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onRefresh runs before initListeners, so the first page request is already in flight when
        // the scroll listener is added; it uses refresh, which the binding in onCreateView has
        // set.
        onRefresh();
        initBanner();
        initListeners();
    }
    private void  initBanner(){
        Map<String, String> map = new HashMap<>();

        // requestCheck is the lowercase MD5 of the endpoint name with App.salt, so unlike in
        // initData it is the same on every call.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString("BannerList.aspx", App.salt).toLowerCase());
        OkGo.<NetEntity<List<BannersBean>>>post(Urls.BannerList)
                .params(map)
                .tag(this)

                .execute(new JsonCallback<NetEntity<List<BannersBean>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<BannersBean>>> response) {
                        // Only a SUCCESS code stops the spinner here; with any other code the
                        // spinner is left for the list request's callback to stop.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            refresh.setEnabled(true);
                            refresh.setRefreshing(false);
                            // headHolder is set in initView; this check keeps a response that
                            // arrives before then from failing.
                            if(headHolder!=null){
                                headHolder.banner.setAdapter(new BannerAdapter(getContext(),response.body().getData()));
                            }

                        }
                    }
                    @Override
                    public void onError(Response<NetEntity<List<BannersBean>>> response) {
                        super.onError(response);
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                    }

                });
    }

    @Override
    public void initView() {

        rlSerach.setBackgroundColor(Color.argb(0, 254, 180, 71));
        rlSerach.setOnClickListener(this);
        topSerachBg.setAlpha(0.8f);
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.maine_head, null);

        adapter = new MaineAdapter();
        adapter.addHeaderView(headView);
        headHolder = new ViewHolder(headView);
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(
                R.layout.view_empty, new RelativeLayout(getContext()), false));
        // Keeps the header visible while the empty view is shown, so the banner and buttons stay
        // usable when there are no rows.
        adapter.setHeaderAndEmpty(true);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(getContext(), R.color.line_bg)));


        headHolder.ershoujixie.setOnClickListener(this);
        headHolder.shebeipeijian.setOnClickListener(this);
        headHolder.sijizhaopin.setOnClickListener(this);
        headHolder.all.setOnClickListener(this);
        headHolder.let.setOnClickListener(this);
        headHolder.RentalInfo.setOnClickListener(this);
        headHolder.projectInfo.setOnClickListener(this);
        refresh.setOnRefreshListener(this);


    }


    private void initListeners() {
        //获取toolbar的高度
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //计算滑动距离
                mDistanceY += dy;
                // Both heights come from getBottom, the views' bottom edges within their parents,
                // read fresh on each scroll; they are 0 before layout.
                int toolbarHeight = rlSerach.getBottom();
                int topSerachBgHeight = topSerachBg.getBottom();
                // Worked example: with toolbarHeight 200, topSerachBgHeight 100 and mDistanceY 10,
                // scale is 0.05, alpha is (int)12.75 = 12, and topSerachBg alpha is 0.1 + 0.9 =
                // 1.0. Once the offset passes 200, the bar switches to solid colorPrimaryDark.
                if (mDistanceY <= toolbarHeight) {
                    //设置透明度
                    float scale = (float) mDistanceY / toolbarHeight;
                    float scaleTopSerachBg = (float) mDistanceY / topSerachBgHeight;
                    float alpha = (255 * scale);
                    topSerachBg.setAlpha((float) (scaleTopSerachBg + 0.9));
                    rlSerach.setBackgroundColor(Color.argb((int) alpha, 254, 180, 71));
                } else {
                    rlSerach.setBackgroundResource(R.color.colorPrimaryDark);
                    topSerachBg.setAlpha(1);
                }
            }

        });
    }




    @Override
    public void onClick(View view) {

        // shebeipeijian and projectInfo share one case that only shows a toast. The list entries
        // open ReleaseInfoListActivity with different extras (ershoujixie passes only type), while
        // all and rlSerach open their own activities.
        switch (view.getId()) {
            case R.id.all:
                Utils.startActivity(getContext(),AllServiceActivity.class);
                break;
            case R.id.ershoujixie:

                Intent ershouxiangqing = new Intent(getContext(), ReleaseInfoListActivity.class);
                ershouxiangqing.putExtra("type", "1");
                startActivity(ershouxiangqing);
                break;
            case R.id.shebeipeijian:
            case R.id.projectInfo:

                Toast.makeText(getContext(), "待开发!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.sijizhaopin:
                Intent sijizhaopin = new Intent(getContext(), ReleaseInfoListActivity.class);
                sijizhaopin.putExtra("type", "2");
                sijizhaopin.putExtra("infoType", 5);
                startActivity(sijizhaopin);
                break;
            case R.id.let:
                Intent qiuzuxinxi = new Intent(getContext(), ReleaseInfoListActivity.class);
                qiuzuxinxi.putExtra("infoType", 1);
                qiuzuxinxi.putExtra("className", "求租信息");
                startActivity(qiuzuxinxi);

                break;
            case R.id.Rental_info:
                Intent chuzuxinxi = new Intent(getContext(), ReleaseInfoListActivity.class);
                chuzuxinxi.putExtra("infoType", 2);
                chuzuxinxi.putExtra("className", "出租信息");
                startActivity(chuzuxinxi);

                break;
            case R.id.rlSerach:
                Utils.startActivity(getContext(), SerachShowActivity.class);
                break;
        }
    }

    private void initData() {

        Map<String, String> map = new HashMap<>();
        // Requests both info types in one call; these are the values the let and Rental_info
        // buttons pass one at a time as int infoType 1 and 2.
        map.put("infoType", "1,2");
        map.put("page", page + "");
        // requestCheck hashes the page number with App.salt, so it changes per page: page 3 sends
        // the lowercase MD5 of "3" with the salt.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(page + "", App.salt).toLowerCase());
        OkGo.<NetEntity<List<MaineEntity>>>post(Urls.HomeInfoList)
                .params(map)
                .tag(this)

                .execute(new JsonCallback<NetEntity<List<MaineEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<MaineEntity>>> response) {
                        // The spinner is stopped before the code check, so it ends whatever the
                        // server returns.
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // A refresh replaces all rows and drops earlier pages; a load-more
                            // appends rows and closes the footer's loading state.
                            if (refreshState == Constants.RefreshState.STATE_REFRESH) {
                                adapter.setNewData(response.body().getData());
                            } else {
                                adapter.addData(response.body().getData());
                                adapter.loadMoreComplete();
                            }
                            // Advanced on every successful code, even for an empty page, so after
                            // a refresh page is 2 and the next load-more asks for page 2.
                            page++;
                            // Only an empty or null page ends load-more; a short non-empty page
                            // does not, so the request after it is the one that finds the end.
                            if (response.body().getData() == null || response.body().getData().size() < 1) {
                                adapter.loadMoreEnd();
                            }


                        } else if (refreshState == Constants.RefreshState.STATE_LOAD_MORE) {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Response<NetEntity<List<MaineEntity>>> response) {
                        super.onError(response);
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                        // Only load-more marks the footer as failed; a failed refresh just stops
                        // the spinner and keeps the old rows.
                        if (refreshState == Constants.RefreshState.STATE_LOAD_MORE) {
                            adapter.loadMoreFail();
                        }
                    }

                });
    }

    @Override
    public void onRefresh() {
        // Disabled so that no further pull can start a refresh until a callback enables it again.
        refresh.setEnabled(false);
        page = 1;
        refreshState = Constants.RefreshState.STATE_REFRESH;
        initData();
    }
    @Override
    public void onLoadMoreRequested() {
        // page already points at the next page after each successful load
        refreshState = Constants.RefreshState.STATE_LOAD_MORE;
        initData();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the fragment; its fields are
     * filled by MainFragment$ViewHolder_ViewBinding when the constructor binds it.
     */
    class ViewHolder {
        @BindView(R.id.ershoujixie)
        TextView ershoujixie;
        @BindView(R.id.shebeipeijian)
        TextView shebeipeijian;
        @BindView(R.id.sijizhaopin)
        TextView sijizhaopin;
        @BindView(R.id.all)
        TextView all;
        @BindView(R.id.let)
        ImageView let;
        @BindView(R.id.Rental_info)
        ImageView RentalInfo;
        @BindView(R.id.projectInfo)
        ImageView projectInfo;
        @BindView(R.id.banner)
        RollPagerView banner;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
