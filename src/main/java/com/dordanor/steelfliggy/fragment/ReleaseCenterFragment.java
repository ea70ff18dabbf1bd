/*
 * Shows a paged list of the user's own published entries, with pull-to-refresh, load-more and
 * delete by long press. newInstance stores a checkState filter in the arguments; initView reads it
 * together with the infoType extra from the hosting activity's intent, and initData posts both,
 * plus the page number, to Urls.MyPublishList. onRefresh and onLoadMoreRequested differ only in
 * resetting page and in the refreshState flag, which the shared callback reads to decide whether
 * to replace or append the adapter data. A successful delete triggers onRefresh, which reloads
 * from page 1.
 */
package com.dordanor.steelfliggy.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.evlero.lib.myframework.base.MyBaseFragment;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;
import cn.com.evlero.lib.myframework.view.CustomLoadMoreView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.MaineAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.MaineEntity;
import com.dordanor.steelfliggy.utils.JsonUtils;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseCenterFragment extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Argument key under which newInstance stores checkState for initView.
     */
    private static String Arg_type = "Arg_type";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    MaineAdapter adapter;
    List<MaineEntity> list = new ArrayList<>();

    /**
     * Next page to request: set to 1 by a refresh and incremented after each successful response,
     * including an empty one.
     */
    int page = 1;
    /**
     * Tells the shared response callback whether it is answering a refresh, which replaces the
     * data, or a load-more, which appends it.
     */
    private int refreshState = Constants.RefreshState.STATE_REFRESH;
    private String checkState = "";
    /**
     * Stays 0 when the hosting activity's intent has no "infoType" extra.
     */
    private int infoType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only once and reused when the view is recreated; the fields are rebound each
        // time.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.refresh_recycler, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is loaded as soon as the view exists, through the same path as a
        // pull-to-refresh.
        onRefresh();
    }

    @Override
    public void initView() {
        // getArguments() must be set, which holds when the fragment is built through newInstance.
        checkState = getArguments().getString(Arg_type);
        // MineFragment sets this extra to a value from 1 to 6 when it opens ReleaseCenterActivity.
        if (getActivity().getIntent().hasExtra("infoType")) {
            infoType = getActivity().getIntent().getIntExtra("infoType", 0);
        }
        adapter = new MaineAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_empty, new RelativeLayout(getContext()), false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(getContext(), R.color.line_bg)));
        adapter.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(this);

        // A long press asks for confirmation, and the item is captured at press time. Confirming
        // dismisses the shared MaterialDialogUtils.dialog and then sends the delete for that
        // item's id.
        recyclerView.addOnItemTouchListener(new OnItemLongClickListener() {
            @Override
            public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final MaineEntity item = (MaineEntity) adapter.getData().get(position);
                MaterialDialogUtils.Warning(getContext(), "是否删除发布的信息", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MaterialDialogUtils.dialog.dismiss();
                        DeleteInfo(item.getId());
                    }
                });
            }
        });
    }

    /**
     * Runs when the permission request with code 200 is granted. It dials
     * MaterialDialogUtils.numberStr with ACTION_CALL, and the checkSelfPermission guard returns
     * without calling if CALL_PHONE is still not granted.
     */
    @PermissionYes(200)
    private void getPermissionYes(List<String> grantedPermissions) {
        // 申请权限成功，可以去做点什么了。
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + MaterialDialogUtils.numberStr));
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Runs when request code 200 is denied, and only shows a toast asking the user to enable the
     * call permission.
     */
    @PermissionNo(200)
    private void getPermissionNo(List<String> deniedPermissions) {
        // 申请权限失败。
        Toast.makeText(getContext(), "请开启拨打电话权限", Toast.LENGTH_SHORT).show();
    }


    /**
     * Signed with the salted MD5 of the user id followed by infoId; infoType is the value read in
     * initView.
     */
    private void DeleteInfo(String infoId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());
        map.put("infoType", infoType + "");
        map.put("infoId", infoId);
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + infoId, App.salt).toLowerCase());
        OkGo.<NetEntity<List<String>>>post(Urls.DeleteInfo).params(map).tag(this).
                execute(new JsonCallback<NetEntity<List<String>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<String>>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // Reloads from page 1 so the removed entry leaves the list and paging
                            // restarts.
                            onRefresh();
                        }
                    }
                });
    }

    /**
     * The only place that fills the arguments initView reads; a fragment made with the plain
     * constructor has none.
     */
    public static Fragment newInstance(String checkState) {
        ReleaseCenterFragment mReleaseCenterFragment = new ReleaseCenterFragment();
        Bundle args = new Bundle();
        args.putString(Arg_type, checkState);
        mReleaseCenterFragment.setArguments(args);
        return mReleaseCenterFragment;
    }

    /**
     * 获取我的发布列表
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());
        map.put("checkState", checkState);
        map.put("infoType", infoType + "");
        map.put("page", page + "");
        // Here the signature covers the user id followed by infoType, not the page or checkState;
        // for example, user "7" with infoType 2 hashes "72" together with App.salt.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + infoType, App.salt).toLowerCase());
        OkGo.<NetEntity<List<MaineEntity>>>post(Urls.MyPublishList).params(map).tag(this).
                execute(new JsonCallback<NetEntity<List<MaineEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<MaineEntity>>> response) {
                        // Done before the code check, so the swipe gesture is re-enabled and the
                        // spinner stops for successes and server errors alike.
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // A refresh replaces the adapter data; a load-more appends to it and
                            // clears the loading footer.
                            if (refreshState == Constants.RefreshState.STATE_REFRESH) {
                                adapter.setNewData(response.body().getData());
                            } else {
                                adapter.addData(response.body().getData());
                                adapter.loadMoreComplete();
                            }
                            page++;
                            // A null or empty page marks the end of the data, so the footer stops
                            // asking for more; page has still been incremented.
                            if (response.body().getData() == null || response.body().getData().size() < 1) {
                                adapter.loadMoreEnd();// 没有更多数据，停止加载更多
                            }
                        } else if (refreshState == Constants.RefreshState.STATE_LOAD_MORE) {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Response<NetEntity<List<MaineEntity>>> response) {
                        super.onError(response);
                        // On a network or parse error, the list is filled from the JSON in
                        // JsonUtils.ReleaseCenterJson, load-more is ended, and the refresh
                        // controls are reset as in onSuccess.
                        adapter.setNewData(JSON.parseArray(JsonUtils.ReleaseCenterJson, MaineEntity.class));
                        adapter.loadMoreEnd();
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Swiping is disabled until the response arrives, so a second pull cannot start a parallel
        // first-page request. page and refreshState are reset before initData reads them.
        refresh.setEnabled(false);
        page = 1;
        refreshState = Constants.RefreshState.STATE_REFRESH;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // page already points to the next page after each successful load
        refreshState = Constants.RefreshState.STATE_LOAD_MORE;
        initData();
    }
}
