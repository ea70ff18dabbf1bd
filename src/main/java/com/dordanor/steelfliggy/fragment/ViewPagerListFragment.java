/*
 * Shows a list for one infoType, loaded page by page, in a swipe-to-refresh RecyclerView with
 * load-more. initView reads the arguments, chooses the endpoint and wires the adapter and both
 * listeners; onViewCreated then starts the first refresh. onRefresh and onLoadMoreRequested only
 * set page and refreshState and then call initData. initData posts a signed request, and its
 * callback reads refreshState to either replace or append the rows before advancing page. The
 * refresh gesture is disabled from the start of a refresh until a response or an error comes back.
 */
package com.dordanor.steelfliggy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.evlero.lib.myframework.base.MyBaseFragment;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;
import cn.com.evlero.lib.myframework.view.CustomLoadMoreView;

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

/**
 * One tab of ViewPagerListActivity: the user's favourites ("我的收藏") or browsing history
 * ("浏览记录"), as the host's "className" says, of the infoType from its arguments, page by page.
 */
public class ViewPagerListFragment extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The argument key for infoType ("1" to "6"), set by newInstance.
     */
    private static String Arg_type = "Arg_type";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;

    MaineAdapter adapter;

    /**
     * Pages start at 1. After every successful load, page holds the next page to request.
     */
    int page = 1;
    private int refreshState = Constants.RefreshState.STATE_REFRESH;
    private String infoType = "";
    /**
     * Urls.MyBrowseList for "浏览记录", else Urls.MyCollectList.
     */
    private String urlList = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only while rootView is null, so a later onCreateView reuses the
        // earlier layout; ButterKnife.bind still runs on every call and replaces unbinder.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.refresh_recycler, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initView (run by super) creates the adapter that the first load fills.
        super.onViewCreated(view, savedInstanceState);
        onRefresh();
    }

    @Override
    public void initView() {
        // Requires the arguments set by newInstance: getArguments() is null otherwise and this
        // call throws NullPointerException.
        infoType = getArguments().getString(Arg_type);
        // The endpoint comes from the host activity's intent, not from this fragment's arguments.
        // Every tab in one activity therefore uses the same endpoint and differs only by infoType.
        urlList = "浏览记录".equals(getActivity().getIntent().getStringExtra("className")) ? Urls.MyBrowseList : Urls.MyCollectList;
        adapter = new MaineAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The empty view is inflated against a throwaway RelativeLayout so that its layout params
        // are read without attaching it; the adapter shows it while its data list is empty.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_empty, new RelativeLayout(getContext()), false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(getContext(), R.color.line_bg)));
        // Registering with recyclerView lets the adapter ask for the next page when the list nears
        // its end, which calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(this);
    }

    /**
     * Puts infoType into the arguments Bundle, which survives fragment re-creation; initView reads
     * it back under Arg_type.
     */
    public static Fragment newInstance(String infoType) {
        ViewPagerListFragment mViewPagerListFragment = new ViewPagerListFragment();
        Bundle args = new Bundle();
        args.putString(Arg_type, infoType);
        mViewPagerListFragment.setArguments(args);
        return mViewPagerListFragment;
    }

    /**
     * 获取收藏或浏览记录列表
     */
    private void initData() {
        // requestCheck is the lowercase MD5 hex string of userId followed by infoType, with
        // App.salt given as the salt. For example, userId "12" and infoType "3" sign the text
        // "123".
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());
        map.put("infoType", infoType);
        map.put("page", page + "");
        // Only userId and infoType are signed, as for MyPublishList.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + infoType, App.salt).toLowerCase());
        // The request is tagged with this fragment, so it can be cancelled through OkGo by that
        // tag.
        OkGo.<NetEntity<List<MaineEntity>>>post(urlList).params(map).tag(this).
                execute(new JsonCallback<NetEntity<List<MaineEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<MaineEntity>>> response) {
                        // The gesture is re-enabled whatever code the server returns, which ends
                        // the lock onRefresh set.
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                        // On the success code, page advances after the rows are replaced or
                        // appended. A refresh requests page 1 and leaves page at 2; a load-more
                        // that follows requests 2 and leaves 3.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            if (refreshState == Constants.RefreshState.STATE_REFRESH) {
                                adapter.setNewData(response.body().getData());
                            } else {
                                adapter.addData(response.body().getData());
                                adapter.loadMoreComplete();
                            }
                            page++;
                            // A null or empty page ends load-more.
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
                        adapter.loadMoreEnd();
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Swiping stays disabled until the response arrives, so two refreshes cannot overlap.
        refresh.setEnabled(false);
        // Resetting page to 1 means the callback's setNewData replaces every row, including those
        // added by earlier load-mores.
        page = 1;
        refreshState = Constants.RefreshState.STATE_REFRESH;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        refreshState = Constants.RefreshState.STATE_LOAD_MORE;
        initData();
    }
}
