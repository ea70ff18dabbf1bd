/*
 * Sends two signed POSTs that share one parameter map: the balance request, under a progress
 * dialog, fills tvBalance, and the records request fills the list. Both answers are NetEntity
 * envelopes parsed by JsonCallback, and each is used only when its code is SUCCESS.
 */
package com.dordanor.steelfliggy.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;

import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.BalanceDetailAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.BalanceDetailEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's balance, with its records (money in and out) below it.
 */
public class BalanceActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in onCreate before initData, so the records callback always finds it.
     */
    BalanceDetailAdapter adapter;

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("我的余额");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BalanceDetailAdapter();
        // A 2 px vertical divider in the line_bg colour under every record.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.line_bg)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        initData();
    }

    /**
     * Asks for the balance and for its records; both sign id + timestamp.
     */
    private void initData() {
        // One timestamp serves both requests, so both carry the same id, timestamp and
        // requestCheck.
        long timestamp = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("timestamp", timestamp + "");
        // EncryptUtils hashes the text of id, timestamp and salt joined in that order and returns
        // upper-case hex, hence toLowerCase. For example, id 42 at timestamp 1000 hashes "421000"
        // followed by the salt.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + timestamp, App.salt).toLowerCase());
        // Tagged with the activity so OkGo can cancel both requests by that tag; the two run side
        // by side and may answer in either order.
        OkGo.<NetEntity<String>>post(Urls.Balance)
                .params(map)
                .tag(this)
                .execute(new DialogCallback<NetEntity<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<String>> response) {
                        // The balance arrives as text and is shown unchanged.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            tvBalance.setText(response.body().getData());
                        } else {
                            // On a failed code the server's message is shown as a toast.
                            Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        OkGo.<NetEntity<List<BalanceDetailEntity>>>post(Urls.BalanceRecord)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<List<BalanceDetailEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<BalanceDetailEntity>>> response) {
                        // On any other code the list keeps its rows and nothing is shown.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            adapter.setNewData(response.body().getData());
                        }
                    }
                });
    }

    /**
     * Closes the screen on the toolbar's back image.
     */
    @OnClick(R.id.mLeftImg)
    public void onClick(View view) {
        finish();
    }
}
