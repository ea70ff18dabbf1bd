/*
 * Checks the typed reason locally, then builds a form of user id, post id, post type, reason and a
 * salted MD5 check value and posts it through OkGo. Both the back image and the submit button
 * arrive at onClick, which branches on view id. The reply comes back asynchronously in a
 * DialogCallback.
 */
package com.dordanor.steelfliggy.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
 * Reports a post: the user writes a reason, which is sent with the post's "infoId" and "infoType"
 * extras to InfoComplainAction. The screen closes once the report is taken.
 */
public class ReportActivity extends BaseActivity {

    /**
     * Filled by ReportActivity_ViewBinding and nulled again by its unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.content)
    EditText content;

    @Override
    public boolean initToolbar() {
        // Zero insets let the custom title span the toolbar's full width instead of starting after
        // the default start inset.
        toolbar.setContentInsetsAbsolute(0, 0);
        // setTextSize with a bare float uses sp units.
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("举报");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_report;
    }

    /**
     * ReportActivity_ViewBinding routes both views here through debounced listeners, so taps in
     * rapid succession are filtered.
     */
    @OnClick({R.id.mLeftImg, R.id.btSumbint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.btSumbint:
                // Trimming first means a reason of only spaces counts as empty and is rejected
                // before any request is built.
                String reason = content.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    Toast.makeText(mContext, "请输入举报原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                // infoId is both a form field and part of requestCheck; for userId "12" and infoId
                // "345" the digest input is "12345", salted with App.salt and lower-cased.
                String infoId = getIntent().getStringExtra("infoId");
                Map<String, String> map = new HashMap<>();
                map.put("userId", App.getLoginUserId());
                map.put("infoId", infoId);
                map.put("infoType", getIntent().getStringExtra("infoType"));
                map.put("content", reason);
                // requestCheck signs the user id followed by the post id.
                map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + infoId, App.salt).toLowerCase());
                // The post runs asynchronously with the activity as its OkGo tag, so it can be
                // cancelled by that tag; onClick returns before any reply.
                OkGo.<NetEntity<String>>post(Urls.InfoComplainAction)
                        .params(map)
                        .tag(this)
                        .execute(new DialogCallback<NetEntity<String>>(mContext) {
                            @Override
                            public void onSuccess(Response<NetEntity<String>> response) {
                                // The server's message is shown for every reply that reaches
                                // onSuccess, success or not.
                                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                // Only the success code closes the screen; any other code leaves
                                // the typed reason in place for another try.
                                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                                    finish();
                                }
                            }
                        });
                break;
        }
    }
}
