/*
 * Shows a bottom popup of publishing choices and turns a tap on one into either a login screen, a
 * verification prompt or the publishing form. A tap on a choice checks login first, then posts a
 * signed request for the user's verification state. The async response decides the next step, and
 * the tapped view is passed along so the callback still knows which choice to open. Only the state
 * "3" path opens ReleaseActivity and closes the popup. A tap on the close button just dismisses
 * it.
 */
package com.dordanor.steelfliggy.pop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.activity.LoginActivity;
import com.dordanor.steelfliggy.activity.ReleaseActivity;
import com.dordanor.steelfliggy.activity.RenZhengActivity;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.VerifyStateEntity;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class ReleasePop extends BasePopupWindow {
    /**
     * Used both to start activities and to anchor dialogs and toasts.
     */
    Activity context;

    /**
     * Holds the last state returned by the server. It starts empty and is overwritten on each
     * successful response.
     */
    String verifyState = "";


    public ReleasePop(Activity context) {
        super(context);
        this.context = context;

    }

    @Override
    public View onCreatePopupView() {
        View inflate = View.inflate(getContext(), R.layout.pop_release, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * view is the tapped choice. Its id is read later inside the callback to pick the form label.
     */
    private void verifyState(View view) {
        // The Calendar is set once, so every later getTimeInMillis call returns the same
        // millisecond. That keeps the sent timestamp and the one inside the signature equal.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());


        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("timestamp", c.getTimeInMillis() + "");

        // The signature is an MD5 hex of the user id joined to the timestamp, using App.salt, then
        // lowercased. For example, id "42" and time 1000 hash the string "421000". The timestamp
        // and signature are sent together, so the server can rebuild the same value.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + c.getTimeInMillis(), App.salt).toLowerCase());
        // The request is tagged with this popup, so OkGo can find it by that tag.
        OkGo.<NetEntity<VerifyStateEntity>>post(Urls.VerifyState)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<VerifyStateEntity>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<VerifyStateEntity>> response) {
                        // A code other than SUCCESS does nothing, and the popup stays open.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            verifyState = response.body().getData().getVerifyState();

                            // A state outside "0" to "3" matches no case, so nothing happens.
                            switch (verifyState) {
                                case "0":
                                    MaterialDialogUtils.Warning(context, "未提交认证", "是否提交认证信息!", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The warning is closed through the shared dialog
                                            // field before the verification screen opens.
                                            MaterialDialogUtils.dialog.dismiss();
                                            cn.com.evlero.lib.myframework.utils.Utils.startActivity(context, RenZhengActivity.class);
                                        }
                                    });
                                    break;
                                case "1":
                                    // The popup stays open here.
                                    MaterialDialogUtils.toast(context, "认证审核中");
                                    break;
                                case "2":
                                    MaterialDialogUtils.Warning(context, "提交审核失败", "是否再次提交认证信息!", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            MaterialDialogUtils.dialog.dismiss();
                                            cn.com.evlero.lib.myframework.utils.Utils.startActivity(context, RenZhengActivity.class);
                                        }
                                    });
                                    break;
                                case "3":
                                    // Reached only when the state is "3".
                                    Intent intent = new Intent(context, ReleaseActivity.class);
                                    // The className extra tells ReleaseActivity which form to
                                    // show. chushou and maiche both send the sale label.
                                    switch (view.getId()) {
                                        case R.id.qiuzu:
                                            intent.putExtra("className", "发布求租");
                                            context.startActivity(intent);
                                            break;
                                        case R.id.chuzu:
                                            intent.putExtra("className", "发布出租");
                                            context.startActivity(intent);
                                            break;
                                        case R.id.chushou:
                                        case R.id.maiche:
                                            intent.putExtra("className", "发布出售");
                                            context.startActivity(intent);
                                            break;
                                        case R.id.qiugou:
                                            intent.putExtra("className", "发布求购");
                                            context.startActivity(intent);
                                            break;
                                        case R.id.zhaopin:
                                            intent.putExtra("className", "发布招聘");
                                            context.startActivity(intent);
                                            break;
                                        case R.id.qiuzhi:
                                            intent.putExtra("className", "发布求职");
                                            context.startActivity(intent);

                                            break;
                                    }
                                    // The popup is dismissed after any id on this path, even one
                                    // that matches no case.
                                    dismiss();
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llLay);
    }

    @Override
    protected Animation initShowAnimation() {
        // Slides in from one screen height below its final place to its resting position.
        Animation animation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        animation.setDuration(400);
        return animation;
    }

    @Override
    public View getClickToDismissView() {
        // Returns the whole popup view, so a tap on it closes the popup.
        return getPopupWindowView();
    }

    @Override
    protected Animation initExitAnimation() {
        // The mirror of the show animation: it slides down by one screen height.
        Animation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        animation.setDuration(400);
        return animation;
    }

    @OnClick({R.id.qiuzu, R.id.chuzu, R.id.qiugou, R.id.zhaopin, R.id.qiuzhi, R.id.chushou, R.id.maiche, R.id.close})
    public void onClick(View view) {
        // Any publishing choice needs a logged-in user. Without one, the login screen opens and
        // the popup stays up.
        switch (view.getId()) {
            case R.id.qiuzu:
            case R.id.chuzu:
            case R.id.qiugou:
            case R.id.zhaopin:
            case R.id.qiuzhi:
            case R.id.chushou:
            case R.id.maiche:
                if (App.checkUserLogin()) {
                    // The popup is not dismissed here. That happens only in the callback, once the
                    // state is "3".
                    verifyState(view);

                } else {
                    cn.com.evlero.lib.myframework.utils.Utils.startActivity(context, LoginActivity.class);
                }

                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}
