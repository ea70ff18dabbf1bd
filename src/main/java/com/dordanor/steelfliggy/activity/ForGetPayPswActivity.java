/*
 * Collects a six-digit pay password twice from a GridPasswordView and posts it to Urls.SetPayPwd
 * once both entries match. newPayPwd holds the state: empty means the first entry is awaited, and
 * non-empty means the confirmation is. The change listener moves through the stages on each
 * complete six-digit entry. setPayPwd then either closes the screen on a success code or returns
 * to the first stage.
 */
package com.dordanor.steelfliggy.activity;

import android.os.Bundle;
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
import com.jungly.gridpasswordview.GridPasswordView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets the six-digit pay password: typed once, then again to confirm; a different repeat starts
 * over. The title ("设置支付密码" or "忘记支付密码") comes with the intent under INTENT_KEY.
 */
public class ForGetPayPswActivity extends BaseActivity {
    /**
     * The extra key for the toolbar title, read in initToolbar.
     */
    public static final String INTENT_KEY = "title";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.textInputContext)
    GridPasswordView textInputContext;
    /**
     * The first entry, kept until the confirmation arrives; "" during the first stage.
     */
    String newPayPwd = "";

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText(getIntent().getStringExtra(INTENT_KEY));
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_for_get_pay_psw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHint.setText("请输入新的支付密码");
        textInputContext.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // This fires on each change; partial entries are ignored until all six cells are
                // filled.
                if (psw.length() != 6) {
                    return;
                }
                // Example: "123456" is stored, the cells are cleared and the hint asks again.
                // "123456" a second time calls setPayPwd, while "123457" resets newPayPwd and
                // starts the first stage over.
                if (newPayPwd.isEmpty()) {
                    newPayPwd = psw;
                    textInputContext.clearPassword();
                    tvHint.setText("请再次输入支付密码");
                } else if (newPayPwd.equals(psw)) {
                    setPayPwd(psw);
                } else {
                    newPayPwd = "";
                    textInputContext.clearPassword();
                    tvHint.setText("两次输入的支付密码不一致,请重新输入");
                }
            }

            // Completion is handled in onTextChanged at length six, so this stays empty.
            @Override
            public void onInputFinish(String psw) {
            }
        });
    }

    private void setPayPwd(String payPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("payPwd", payPwd);
        // The digest is the user id followed by the pay password, salted and lowercased.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + payPwd, App.salt).toLowerCase());
        OkGo.<NetEntity<String>>post(Urls.SetPayPwd)
                .params(map)
                .tag(this)
                .execute(new DialogCallback<NetEntity<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<String>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            finish();
                        } else {
                            // A refused password returns to the first stage, so both entries must
                            // be typed again.
                            newPayPwd = "";
                            textInputContext.clearPassword();
                            tvHint.setText("请输入新的支付密码");
                        }
                        // The message is toasted on success and failure alike.
                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Leaving sets no pay password, and any stored first entry goes with the screen.
     */
    @OnClick(R.id.mLeftImg)
    public void onClick(View view) {
        finish();
    }
}
