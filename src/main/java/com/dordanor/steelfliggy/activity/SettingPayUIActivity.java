/*
 * Runs a three-stage change of the six-digit pay password on one GridPasswordView. The user first
 * enters the old password, which the server must confirm. Then the user enters the new password
 * and repeats it, and a matching repeat sends the change request. The text listener and the two
 * network callbacks share payPwdStatus and the three password strings, and each moves the stage
 * forward or back. Stage "2" is reachable only after the verify response accepts the old password.
 */
package com.dordanor.steelfliggy.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.app.MyApplication;
import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;

import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Constants;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class SettingPayUIActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.textInputContext)
    GridPasswordView textInputContext;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvAccomplish)
    TextView tvAccomplish;
    @BindView(R.id.tvWarning)
    TextView tvWarning;
    /**
     * Only editHint is assigned, and it is used once as the first prompt; newHint is never read.
     */
    String editHint, newHint;
    String oldPayPwd = "", newPayPwd = "", payPwd = "";
    /**
     * Stage moves: "1" to "2" only after PayPwdVerify succeeds, "2" to "3" after six digits, and
     * "3" back to "2" on a mismatch; a matching repeat leaves the stage at "3".
     */
    String payPwdStatus = "1";//输入旧的支付密码--1,请输入新的支付密码--2,重复输入新的支付密码--3

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setText("修改支付密码");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_setting_pay_ui;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        editHint = "请输入旧的支付密码,已验证身份";
        tvHint.setText(editHint);
        textInputContext.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Each stage acts only once the grid holds exactly six characters, so shorter text
                // is ignored.
                switch (payPwdStatus) {
                    case "1":
                        if (psw.length() == 6) {
                            oldPayPwd = psw;

                            // The stage stays "1" here; the move to "2" happens in the verify
                            // callback, so a rejected old password leaves the user retyping at
                            // stage one.
                            textInputContext.clearPassword();
                            PayPwdVerify();
                        }
                        break;
                    case "2":
                        if (psw.length() == 6) {
                            newPayPwd = psw;


                            // The stage is switched before the grid is cleared, so the next six
                            // digits count as the repeat and not as a new entry.
                            payPwdStatus = "3";
                            textInputContext.clearPassword();
                            tvHint.setText("请再次输入支付密码");

                        }
                        break;

                    case "3":
                        if (psw.length() == 6) {
                            payPwd = psw;
                            // Example: new 123456 and repeat 123457 do not match, so the stage
                            // drops back to "2", and the next six digits overwrite newPayPwd.
                            if (newPayPwd.equals(payPwd)) {
                                modifyPayPwd();
                            } else {
                                payPwdStatus = "2";
                                textInputContext.clearPassword();
                                tvHint.setText("请输入新的支付密码");
                            }
                        }
                        break;
                }

            }

            @Override
            public void onInputFinish(String psw) {


            }


        });
    }

    /**
     * Sends the old password and the repeated entry, which equals newPayPwd at this point.
     * requestCheck is the lower-case salted MD5 of user id, old and new concatenated; for id 42,
     * old 111111 and new 222222 the hashed text is "42111111222222".
     */
    private void modifyPayPwd() {

        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("oldPayPwd", oldPayPwd);
        map.put("newPayPwd", payPwd);
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + oldPayPwd + payPwd, MyApplication.salt).toLowerCase());


        OkGo.<NetEntity<String>>post(Urls.ModifyPayPwd).tag(this).params(map).execute(new DialogCallback<NetEntity<String>>(this) {
            @Override
            public void onSuccess(Response<NetEntity<String>> responseData) {

                // The screen closes only on the success code, but the server message is toasted in
                // every case.
                if (Constants.NetCode.SUCCESS  == responseData.body().getCode()) {
                    finish();
                }
                Toast.makeText(mContext, responseData.body().getMessage(), Toast.LENGTH_SHORT).show();

            }

        });

    }

    /**
     * Asks the server whether oldPayPwd is correct; requestCheck is the lower-case salted MD5 of
     * user id followed by the old password.
     */
    private void PayPwdVerify() {
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("payPwd", oldPayPwd);
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + oldPayPwd, MyApplication.salt).toLowerCase());


        OkGo.<NetEntity<String>>post(Urls.PayPwdVerify).tag(this).params(map).execute(new DialogCallback<NetEntity<String>>(this) {
            @Override
            public void onSuccess(Response<NetEntity<String>> responseData) {

                if (Constants.NetCode.SUCCESS == responseData.body().getCode()) {
                    // On a success code, data "0" means the old password was rejected: a warning
                    // is shown and the stage stays "1". Any other data hides the warning and opens
                    // stage "2".
                    if (responseData.body().getData().equals("0")) {
                        tvWarning.setVisibility(View.VISIBLE);
                        tvWarning.setText("输入的支付密码不正确!");

                    } else {
                        tvWarning.setVisibility(View.GONE);
                        textInputContext.clearPassword();
                        tvHint.setText("请输入新的支付密码");
                        payPwdStatus = "2";
                    }
                } else {
                    // A non-success code only shows the server message; the stage is unchanged.
                    Toast.makeText(mContext, responseData.body().getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back closes the screen only after the user
        // confirms in the warning dialog.
        MaterialDialogUtils.Warning(this, "是否放弃支付密码?", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialogUtils.dialog.dismiss();
                finish();
            }
        });
    }

    @OnClick({R.id.mLeftImg, R.id.tvAccomplish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                // The toolbar back icon closes at once, without the confirmation that the Back key
                // shows.
                finish();

                break;
            case R.id.tvAccomplish:      //完成按钮

                break;
        }
    }
}
