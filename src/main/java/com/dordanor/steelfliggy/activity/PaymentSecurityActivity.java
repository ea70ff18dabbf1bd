/*
 * Answers a tap on the pay-password row with a signed IsSetPayPwd request and picks the next
 * screen from the reply. The request carries the user id and the current time in milliseconds;
 * requestCheck is the lowercase MD5 of the two joined, salted with App.salt. Only a SUCCESS reply
 * navigates, chosen by its data string; any other code toasts the backend's message and stays.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;

import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment security, from the settings: the pay-password row asks whether one is set, then opens
 * ForGetPayPswActivity to set one, or SettingPayUIActivity to change it.
 */
public class PaymentSecurityActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("支付安全");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_payment_security;
    }

    @OnClick({R.id.mLeftImg, R.id.payPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.payPwd:
                isSetPayPwd();
                break;
        }
    }

    private void isSetPayPwd() {
        // A fresh timestamp on each tap makes each signature differ; id 7 at time 1000 signs
        // "71000".
        long timestamp = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("timestamp", timestamp + "");
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + timestamp, App.salt).toLowerCase());
        // Tagged with the activity so OkGo can cancel the request by that tag.
        OkGo.<NetEntity<String>>post(Urls.IsSetPayPwd)
                .params(map)
                .tag(this)
                .execute(new DialogCallback<NetEntity<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<String>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // Only the exact string "0" means no password yet; any other data,
                            // such as "1", opens the change screen.
                            if (response.body().getData().equals("0")) {
                                Intent intent = new Intent(mContext, ForGetPayPswActivity.class);
                                // ForGetPayPswActivity gets the text 设置支付密码 under its INTENT_KEY.
                                intent.putExtra(ForGetPayPswActivity.INTENT_KEY, "设置支付密码");
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(mContext, SettingPayUIActivity.class));
                            }
                        } else {
                            // The user stays on this screen; no navigation happens on failure.
                            Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
