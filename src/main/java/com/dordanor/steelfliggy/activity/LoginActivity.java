/*
 * Reads the phone and password fields, stops with a toast at the first empty one, and posts both
 * to Urls.Login with a requestCheck signature. The back image and the login button share onClick,
 * which tells them apart by view id. The reply is handled in the callback: only a SUCCESS code
 * stores the user and finishes, while the backend's message is toasted either way.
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
import com.dordanor.steelfliggy.entity.User;
import com.dordanor.steelfliggy.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in with phone and password. On success the user is kept (SharedPreferences "UserId",
 * "phone" and "password", then App) and the screen closes; otherwise the backend's message shows.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edPassword)
    EditText edPassword;

    @Override
    public boolean initToolbar() {
        // Drops the toolbar's default start and end insets so the custom title and back image sit
        // flush with its edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("登录");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_login;
    }

    /**
     * Both views share this handler, which tells them apart by id.
     */
    @OnClick({R.id.mLeftImg, R.id.tvLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.tvLogin:
                login();
                break;
        }
    }

    private void login() {
        // Only the phone is trimmed: a phone of spaces counts as empty, but the password is sent
        // and signed exactly as typed, spaces included.
        final String phone = edPhone.getText().toString().trim();
        final String password = edPassword.getText().toString();
        // The phone is checked first, so with both fields empty only the phone prompt shows.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        // requestCheck signs the phone followed by the password.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(phone + password, App.salt).toLowerCase());
        // Tagged with the activity so OkGo can cancel it by that tag; phone and password are final
        // so the callback can save them.
        OkGo.<NetEntity<User>>post(Urls.Login).params(map).tag(this).execute(new DialogCallback<NetEntity<User>>(mContext) {
            @Override
            public void onSuccess(Response<NetEntity<User>> response) {
                // Any other code leaves the fields and the stored sign-in untouched.
                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                    User user = response.body().getData();
                    // App starts signed in again as "UserId" while "password" is kept.
                    SPutils.save(mContext, "UserId", user.getUserId());
                    SPutils.save(mContext, "phone", phone);
                    SPutils.save(mContext, "password", password);
                    App.setUserInfo(user);
                    finish();
                }
                // Runs on success and failure alike; on success the message appears as the screen
                // closes.
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
