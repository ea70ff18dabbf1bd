/*
 * Settings screen where each tapped row opens another screen, a web page or a call dialog, and the
 * toolbar's right-hand text logs the user out. When App reports a logged-in user, logout posts the
 * user id, the current time and a check value, and clears local state only on a success code.
 * Otherwise local state is cleared at once. Clearing blanks the saved phone and password, drops
 * the user info, finishes every activity in the task and starts MainActivity. Two annotated
 * handlers receive the result of a call-permission request with code 200.
 */
package com.dordanor.steelfliggy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.Utils;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;
import cn.com.evlero.lib.myframework.view.MyWebActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.dordanor.steelfliggy.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mRight)
    TextView mRight;
    @BindView(R.id.mTitle)
    TextView mTitle;
    /**
     * Number used by the contact row and dialed by the granted-permission handler.
     */
    String number = "4001234567";

    @Override
    public boolean initToolbar() {
        //设置Toolbar
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("设置");
        setSupportActionBar(toolbar);

        mRight.setTextSize(18);
        mRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        // This text also serves as the logout button wired up in onCreate.
        mRight.setText("退出");
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the listener below, which uses mRight.
        ButterKnife.bind(this);

        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (App.checkUserLogin()) {
                    // Yields the current instant in milliseconds, the same value as
                    // System.currentTimeMillis().
                    Calendar c = Calendar.getInstance();
                    c.setTime(new Date());

                    long timestamp = c.getTimeInMillis();
                    Map<String, String> map = new HashMap<>();
                    map.put("id", App.getLoginUserId());
                    map.put("timestamp", timestamp+"");
                    // Check value is the lowercased, salted MD5 of the user id followed by the
                    // timestamp as text. For example, id "15" with timestamp 1000 hashes "151000".
                    map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId()+timestamp, App.salt).toLowerCase());

                    OkGo.<NetEntity<String>>post(Urls.Logout)//
                            .params(map)
                            .tag(this)//
                            .execute(new DialogCallback<NetEntity<String>>(mContext) {
                                @Override
                                public void onSuccess(Response<NetEntity<String>> response) {
                                    // On a failure code nothing local is cleared, and the server's
                                    // message is shown instead.
                                    if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                                        // Saved credentials are overwritten with empty strings
                                        // rather than removed.
                                        SPutils.save(mContext, "phone", "");
                                        SPutils.save(mContext, "password", "");

                                        App.setUserInfo(null);
                                        // finishAffinity closes this activity and every one below
                                        // it in the task before MainActivity starts fresh.
                                        finishAffinity();
                                        Utils.startActivity(mContext, MainActivity.class);
                                    } else {
                                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    // With no logged-in user no request is sent, and the same local reset runs
                    // directly.
                    SPutils.save(mContext, "phone", "");
                    SPutils.save(mContext, "password", "");

                    App.setUserInfo(null);
                    finishAffinity();
                    Utils.startActivity(mContext, MainActivity.class);
                }

            }
        });
    }


    @OnClick({R.id.mLeftImg, R.id.voice, R.id.editPassword, R.id.paySafety, R.id.accountBind, R.id.feedback, R.id.userAgreement, R.id.aboutUs, R.id.contact, R.id.finishLogin})
    public void onClick(View view) {
        // Built for every click but started only by the two web-page rows.
        Intent intent = new Intent(mContext, MyWebActivity.class);
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.voice:

                Utils.startActivity(mContext, VoiceActivity.class);
                break;
            case R.id.editPassword:

                Utils.startActivity(mContext, EditPasswordActivity.class);
                break;
            case R.id.paySafety:

                Utils.startActivity(mContext, PaymentSecurityActivity.class);
                break;
            case R.id.accountBind:

                Utils.startActivity(mContext, SocialAccountBindActivity.class);

                break;
            case R.id.feedback:

                Utils.startActivity(mContext, FeedBackActivity.class);

                break;
            case R.id.userAgreement:
                // Both pages open in MyWebActivity from paths under Urls.url.
                intent.putExtra(MyWebActivity.Intent_Url, com.dordanor.steelfliggy.config.Urls.url + "app/UserAgreement.aspx");

                startActivity(intent);
                break;
            case R.id.aboutUs:
                intent.putExtra(MyWebActivity.Intent_Url, com.dordanor.steelfliggy.config.Urls.url + "app/about.aspx");
                startActivity(intent);
                break;
            case R.id.contact:
                MaterialDialogUtils.Call(mContext, number);

                break;
            case R.id.finishLogin:
                Utils.startActivity(mContext, LoginActivity.class);
                break;
        }
    }

    /**
     * Runs when request code 200 is granted. The permission is checked again because ACTION_CALL
     * dials directly and requires CALL_PHONE.
     */
    @PermissionYes(200)
    private void getPermissionYes(List<String> grantedPermissions) {
        // 申请权限成功。
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            mContext.startActivity(intent);
        }
    }

    /**
     * Runs when request code 200 is denied and only shows a toast asking the user to enable the
     * call permission.
     */
    @PermissionNo(200)
    private void getPermissionNo(List<String> deniedPermissions) {
        // 申请权限失败。
        Toast.makeText(mContext, "请开启拨打电话权限", Toast.LENGTH_SHORT).show();
    }
}
