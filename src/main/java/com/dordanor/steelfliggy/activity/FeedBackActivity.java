/*
 * Takes the trimmed feedback text, refuses it when empty, and posts it with the signed-in user's
 * id and a requestCheck digest to Urls.Feedback. The reply's message is toasted in every case. A
 * success code also closes the screen, while any other code leaves the text in place for another
 * try.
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
 * Sends a feedback text with "提交"; the screen closes once it is received.
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight)
    TextView mRight;
    @BindView(R.id.edContent)
    EditText edContent;

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("意见反馈");
        setSupportActionBar(toolbar);

        mRight.setTextSize(18);
        mRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        mRight.setText("提交");
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_feed_back;
    }

    /**
     * mLeftImg closes without sending; mRight sends.
     */
    @OnClick({R.id.mLeftImg, R.id.mRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.mRight:
                feedback();
                break;
        }
    }

    private void feedback() {
        // Because of the trim, text of only spaces or newlines counts as empty.
        String content = edContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // App.getLoginUserId() is read at send time, once for the id and once for the digest.
        map.put("id", App.getLoginUserId());
        map.put("content", content);
        // The digest covers only the user id, salted and lowercased, so it does not change with
        // the content.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(), App.salt).toLowerCase());
        // The request is tagged with this activity, so cancelling by that tag drops it.
        OkGo.<NetEntity<String>>post(Urls.Feedback).params(map).tag(this).execute(new DialogCallback<NetEntity<String>>(mContext) {
            @Override
            public void onSuccess(Response<NetEntity<String>> response) {
                // Nothing is kept locally on success; closing the screen is the only effect.
                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                    finish();
                }
                // Shown after finish on success as well.
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
