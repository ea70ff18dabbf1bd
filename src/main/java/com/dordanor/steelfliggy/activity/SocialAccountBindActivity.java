/*
 * Shows the login user's QQ and WeChat link state and lets the user link or unlink either account.
 * On create, the bind state is fetched and both rows are drawn from it. Tapping an unlinked row
 * runs ShareSDK authorization with a user-info fetch. The listener callbacks pass through a
 * Handler to the UI thread, where the platform user id is sent to the bind endpoint. Tapping a
 * linked row confirms and then calls the unbind endpoint. The type field ("0" QQ, "1" WeChat) is
 * set on each tap and read by the bind and unbind requests. A successful bind or unbind fetches
 * the state again, so the rows always come from the server.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.BindStateEntity;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SocialAccountBindActivity extends BaseActivity implements Handler.Callback, PlatformActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.leftQQ)
    TextView leftQQ;
    @BindView(R.id.rightQQ)
    TextView rightQQ;
    @BindView(R.id.leftWechat)
    TextView leftWechat;
    @BindView(R.id.rightWeChat)
    TextView rightWeChat;
    /**
     * The platform chosen by the latest tap; handleMessage uses it to drop the stored
     * authorization after a bind attempt.
     */
    Platform mPlatform;
    /**
     * The platform looked up by name from the completion message; its stored user id becomes the
     * bind uid.
     */
    private Platform platform;
    /**
     * Message codes that SDK callbacks post to handler, which turns them into toasts or a bind
     * request on the UI thread.
     */
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;
    private Handler handler;
    Intent intent = null;
    /**
     * "0" selects QQ and "1" selects WeChat; the row tap handler overwrites it before any bind or
     * unbind request reads it.
     */
    String type = "0";

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("社交账号绑定");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_social_account_bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate on the main thread, so the Handler uses the main looper and
        // handleMessage runs where views and toasts may be touched.
        handler = new Handler(this);
        initBindState();
    }

    private void initBindState() {
        // The current time in milliseconds is sent as timestamp, but requestCheck hashes only the
        // user id with App.salt.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());//把Date设置到Calendar中
        long timestamp = c.getTimeInMillis();


        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("timestamp", timestamp + "");
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(), App.salt).toLowerCase());
        OkGo.<NetEntity<BindStateEntity>>post(Urls.BindState).params(map).tag(this).execute(new DialogCallback<NetEntity<BindStateEntity>>(mContext) {
            @Override
            public void onSuccess(Response<NetEntity<BindStateEntity>> response) {
                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                    // The server's qq and wx strings drive the rows, where "0" means unlinked.
                    setWechatQQState(response.body().getData().getQq(), response.body().getData().getWx());
                } else {
                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<NetEntity<BindStateEntity>> response) {
                super.onError(response);
                // On a network error, the rows are drawn as QQ unlinked and WeChat linked.
                setWechatQQState("0", "1");

            }
        });

    }

    /**
     * Any value other than "0" is treated as linked; a null value would throw a
     * NullPointerException at equals.
     */
    private void setWechatQQState(String qq, String wx) {
        Drawable drawable;
        if (qq.equals("0")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_qq_false);
            leftQQ.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            leftQQ.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
            rightQQ.setText("未绑定");
        } else {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_qq_true);
            leftQQ.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            leftQQ.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            rightQQ.setText("已绑定");
        }

        if (wx.equals("0")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_wechat_false);
            leftWechat.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            leftWechat.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
            rightWeChat.setText("未绑定");
        } else {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_wechat_true);
            leftWechat.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            leftWechat.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            rightWeChat.setText("已绑定");
        }
    }

    /**
     * The API is registered with Urls.APP_ID before the checks; the result is true only if the app
     * is both installed and supports the API.
     */
    private boolean isWXAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Urls.APP_ID);

        return msgApi.isWXAppInstalled() && msgApi.isWXAppSupportAPI();
    }

    @OnClick({R.id.mLeftImg, R.id.llweChat, R.id.llQQ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.llweChat:   //微信
                // The linked state is read back from the row label set by setWechatQQState, so
                // that label text decides between authorize and unbind.
                String rightWeChatStr = rightWeChat.getText().toString().trim();
                // type is set before branching, so both the authorization path and BindOff see the
                // platform just tapped.
                type = "1";
                if (rightWeChatStr.equals("未绑定")) {

                    // Only WeChat is checked for an installed client; the QQ branch authorizes
                    // directly.
                    if (!isWXAppInstalledAndSupported()) {
                        Toast.makeText(this, "没安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        mPlatform = ShareSDK.getPlatform(Wechat.NAME);
                        mPlatform.SSOSetting(false);
                        authorize(mPlatform);
                    }

                } else {
                    BindOff();
                }
                break;
            case R.id.llQQ:      //QQ
                String rightQQStr = rightQQ.getText().toString().trim();
                type = "0";
                if (rightQQStr.equals("未绑定")) {
                    mPlatform = ShareSDK.getPlatform(QQ.NAME);
                    mPlatform.SSOSetting(false);
                    authorize(mPlatform);
                } else {
                    BindOff();
                }
                break;
        }
    }

    private void BindOff() {
        // The prompt text follows type. Confirming dismisses the shared static dialog and then
        // posts type and id to the unbind endpoint.
        MaterialDialogUtils.Warning(mContext, type.equals("0") ? "要解除与QQ账号的绑定吗" : "要解除与微信账号的绑定吗", "取消", "解除绑定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialDialogUtils.dialog.dismiss();

                Map<String, String> map = new HashMap<>();
                map.put("type", type);
                map.put("id", App.getLoginUserId());
                map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(), App.salt).toLowerCase());
                // Inside the listener, this is the anonymous OnClickListener, so it, not the
                // activity, is the request tag.
                OkGo.<NetEntity<String>>post(Urls.BindOff).params(map).tag(this).execute(new DialogCallback<NetEntity<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<String>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // A successful unbind fetches the state again rather than editing the
                            // rows locally.
                            initBindState();

                        } else {
                            Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

    }

    /**
     * Links the platform user id uid to the login user for the platform in type; success fetches
     * the state again, and failure toasts the message.
     */
    private void BindUserId(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("id", App.getLoginUserId());
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(), App.salt).toLowerCase());
        OkGo.<NetEntity<String>>post(Urls.BindUserId).params(map).tag(this).execute(new DialogCallback<NetEntity<String>>(mContext) {
            @Override
            public void onSuccess(Response<NetEntity<String>> response) {
                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                    initBindState();
                } else {
                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 开启授权方法
     *
     * @param plat 要授权的平台对象
     */
    private void authorize(Platform plat) {
        // A null platform starts nothing.
        if (plat == null) {
            return;
        }
        //true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false);
        //获取用户资料
        plat.showUser(null);
        // Results arrive on this activity's onComplete, onError or onCancel, which may run off the
        // UI thread, hence the Handler relay.
        plat.setPlatformActionListener(this);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        Log.i("第三方登录", "onComplete");
        // Only the user-info action is forwarded. The message carries the platform name and the
        // result map, and handleMessage reads only the name.
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform.getName(), res};
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Log.i("第三方登录", "onError");
        throwable.printStackTrace();
        // Error and cancel send bare codes, so each ends in a toast alone.
        handler.sendEmptyMessage(MSG_AUTH_ERROR);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.i("第三方登录", "onCancel");
        handler.sendEmptyMessage(MSG_AUTH_CANCEL);
    }

    @Override
    public boolean handleMessage(Message message) {
        Log.i("第三方登录", "handleMessage");

        switch (message.what) {
            case MSG_AUTH_CANCEL:
                Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_ERROR:
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_COMPLETE:
                Object[] objs = (Object[]) message.obj;
                // objs[0] is the platform name from onComplete, looked up again through
                // setPlatform.
                String platformName = (String) objs[0];

                setPlatform(platformName);

                // The uid comes from the platform's local store, which the completed user-info
                // fetch has filled.
                BindUserId(this.platform.getDb().getUserId());
                // After the bind request is sent, the local authorization is removed, so the next
                // tap on an unlinked row authorizes again.
                if (mPlatform.isAuthValid()) {
                    mPlatform.removeAccount(true);

                }
                break;
        }
        // Returning false lets the Handler carry on with its own handleMessage after this
        // callback.
        return false;
    }

    public void setPlatform(String platName) {
        this.platform = ShareSDK.getPlatform(platName);
    }
}
