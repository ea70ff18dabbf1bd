/*
 * Reads the old and new password, checks that neither is empty, and posts them with the user id
 * and a requestCheck digest to Urls.ModifyPwd. On a success code the new password replaces the one
 * kept under "password" and the screen closes. The backend's message is toasted for every reply.
 * The toolbar's right text acts as the save button and is routed through onClick.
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
import com.dordanor.steelfliggy.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the sign-in password: the old one and the new one, saved with "保存". A refusal (such
 * as a wrong old password) shows the backend's message and the screen stays.
 */
public class EditPasswordActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight)
    TextView mRight;
    @BindView(R.id.edOldPwd)
    EditText edOldPwd;
    @BindView(R.id.edNewPwd)
    EditText edNewPwd;

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("修改密码");
        setSupportActionBar(toolbar);

        mRight.setTextSize(18);
        mRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        mRight.setText("保存");
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_edit_password;
    }

    /**
     * mLeftImg leaves without saving anything.
     */
    @OnClick({R.id.mLeftImg, R.id.mRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.mRight:
                modifyPwd();
                break;
        }
    }

    private void modifyPwd() {
        // These are final so the reply callback can still read newPwd when the answer comes.
        final String oldPwd = edOldPwd.getText().toString();
        final String newPwd = edNewPwd.getText().toString();
        // The empty checks do not trim, so a password of spaces passes and is sent as typed.
        if (TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(mContext, "请输入原密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        // The digest covers the user id, the old password and the new password in that order,
        // salted with App.salt and lowercased; changing the order changes the digest that is sent.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + oldPwd + newPwd, App.salt).toLowerCase());
        // The request is tagged with this activity, so cancelling by that tag drops it.
        OkGo.<NetEntity<String>>post(Urls.ModifyPwd).params(map).tag(this).execute(new DialogCallback<NetEntity<String>>(mContext) {
            @Override
            public void onSuccess(Response<NetEntity<String>> response) {
                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                    // The kept password follows the change, as a sign-in would have saved it.
                    SPutils.save(mContext, "password", newPwd);
                    finish();
                }
                // This also runs after finish on success, so the message still shows as the screen
                // closes.
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
