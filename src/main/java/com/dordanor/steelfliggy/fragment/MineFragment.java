/*
 * Shows the logged-in user's profile page: a toolbar with a settings link, the avatar and name,
 * VIP status and expiry date, verification badges, and rows that open other screens. Each
 * onResume, when a user is logged in, sends three signed POST requests: user info, verification
 * state and VIP info. Their callbacks write into the same bound views, so cb1, vipDate and the
 * verification checkboxes show whichever response arrives last. The fetched User is cached in
 * mUser and reused to repaint the avatar and name when a result with code 1002 comes back.
 */
package com.dordanor.steelfliggy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.evlero.lib.myframework.base.MyBaseFragment;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.Utils;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;

import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.activity.BalanceActivity;
import com.dordanor.steelfliggy.activity.EditUserInfoActivity;
import com.dordanor.steelfliggy.activity.MyPresetActivity;
import com.dordanor.steelfliggy.activity.ReleaseCenterActivity;
import com.dordanor.steelfliggy.activity.RenZhengActivity;
import com.dordanor.steelfliggy.activity.SettingActivity;
import com.dordanor.steelfliggy.activity.ViewPagerListActivity;
import com.dordanor.steelfliggy.activity.VipPayActivity;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.User;
import com.dordanor.steelfliggy.entity.VerifyStateEntity;
import com.dordanor.steelfliggy.utils.SPutils;
import com.dordanor.steelfliggy.utils.VerifyStateUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的
 */

public class MineFragment extends MyBaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight)
    TextView mRight;
    @BindView(R.id.headImg)
    SimpleDraweeView headImg;
    @BindView(R.id.vipDate)
    TextView vipDate;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;
    @BindView(R.id.mLeftImg)
    ImageView mLeftImg;
    @BindView(R.id.tvVerifyState)
    TextView tvVerifyState;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.renzhen)
    TextView renzhen;
    @BindView(R.id.myDefault)
    TextView myDefault;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.browsingHistory)
    TextView browsingHistory;
    @BindView(R.id.iv4)
    ImageView iv4;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once and kept in rootView, so a recreated view reuses it.
        // ButterKnife still rebinds on every call so the fields point at rootView's children.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initView() {
        initBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the fragment, so data changed on other screens is reloaded
        // here. While logged out nothing is requested and the views keep whatever they showed
        // before.
        if (App.checkUserLogin()) {
            initUserInfo();
            verifyState();//获取当前支持的认证类型
            vipInfo();
        }
    }

    private void vipInfo() {
        // Gets VIP state through VerifyStateUtils. On success cb1 is checked only when vipState is
        // exactly "1", and vipDate shows the server text, overwriting whatever initUserInfo may
        // have set.
        VerifyStateUtils.VipInfo(getContext(), new DialogCallback<NetEntity<VerifyStateEntity>>(getContext()) {
            @Override
            public void onSuccess(Response<NetEntity<VerifyStateEntity>> response) {
                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                    cb1.setChecked(response.body().getData().getVipState().equals("1"));
                    vipDate.setText(response.body().getData().getVipDate());
                }
            }
        });
    }

    private void initUserInfo() {
        // Requests are signed with the current time in milliseconds. requestCheck is the salted
        // MD5 hex of the user id followed by that timestamp, lowercased; for example, id "12" with
        // timestamp 5000 hashes "125000" together with App.salt.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        long timestamp = c.getTimeInMillis();
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("timestamp", timestamp + "");
        // Of the requests in this class, only this one sends deviceType "0".
        map.put("deviceType", "0");
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + timestamp, App.salt).toLowerCase());
        // The request is tagged with this fragment so OkGo can cancel it by tag.
        OkGo.<NetEntity<User>>post(Urls.UserInfo).params(map).tag(this).
                execute(new DialogCallback<NetEntity<User>>(getContext()) {
                    @Override
                    public void onSuccess(Response<NetEntity<User>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS && response.body().getData() != null) {
                            // The user is stored app-wide first, and then its userId is replaced
                            // by the id saved in SPutils under "UserId". Later App.getUserInfo()
                            // callers therefore see that stored id rather than the one in the
                            // response.
                            App.setUserInfo(response.body().getData());
                            App.getUserInfo().setUserId(SPutils.getString(getContext(), "UserId"));
                            mUser = response.body().getData();
                            renzhen.setText("认证信息:" + mUser.getVerifyName());
                            if (mUser != null) {
                                headImg.setImageURI(mUser.getHeaderUrl());
                                // An empty name falls back to the phone number saved under
                                // "phone".
                                name.setText(TextUtils.isEmpty(mUser.getName()) ? SPutils.getString(getContext(), "phone") : mUser.getName());
                                cb1.setChecked(mUser.getVipState().equals("1"));
                                vipDate.setText(mUser.getVipDate());
                                setRenzhen(mUser.getVerifyType(), mUser.getVerifyState());
                            }
                        }
                    }
                });
    }

    /**
     * Holds the last User from initUserInfo and stays null until that request succeeds;
     * onActivityResult repaints only from this cached value.
     */
    User mUser;

    /**
     * Chooses which verification badge is visible: type "0" shows cb2, type "1" shows cb3, and any
     * other type hides both and shows iv4. The visible checkbox is checked only when the state is
     * "3", so type "0" with state "1" shows cb2 unchecked.
     */
    public void setRenzhen(String VerifyType, String VerifyState) {
        if (VerifyType.equals("0")) {
            iv4.setVisibility(View.GONE);
            cb2.setVisibility(View.VISIBLE);
            cb3.setVisibility(View.GONE);

            cb2.setChecked(VerifyState.equals("3"));
        } else if (VerifyType.equals("1")) {
            cb2.setVisibility(View.GONE);
            cb3.setVisibility(View.VISIBLE);

            cb3.setChecked(VerifyState.equals("3"));
            iv4.setVisibility(View.GONE);
        } else {
            iv4.setVisibility(View.VISIBLE);
            cb2.setVisibility(View.GONE);
            cb3.setVisibility(View.GONE);
        }
    }

    /**
     * 认证状态
     */
    private void verifyState() {
        // Uses the same timestamp signing as initUserInfo, but without deviceType, and with a
        // plain JsonCallback instead of a DialogCallback.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        long timestamp = c.getTimeInMillis();
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("timestamp", timestamp + "");
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + timestamp, App.salt).toLowerCase());
        OkGo.<NetEntity<VerifyStateEntity>>post(Urls.VerifyState).params(map).tag(this).
                execute(new JsonCallback<NetEntity<VerifyStateEntity>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<VerifyStateEntity>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // The badges are set first, then the label. The switch handles only
                            // states "0" to "3" and leaves the text and colour unchanged for any
                            // other value; only "2" is drawn in red.
                            setRenzhen(response.body().getData().getVerifyType(), response.body().getData().getVerifyState());
                            switch (response.body().getData().getVerifyState()) {
                                //                     0 未认证 ，1 正在审核中 ， 2 没有通过 3 审核通过
                                case "0":
                                    tvVerifyState.setText("未认证");
                                    tvVerifyState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                                    break;
                                case "1":
                                    tvVerifyState.setText("审核中");
                                    tvVerifyState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                                    break;
                                case "2":
                                    tvVerifyState.setText("未通过");
                                    tvVerifyState.setTextColor(ContextCompat.getColor(getContext(), R.color.Red));
                                    break;
                                case "3":
                                    tvVerifyState.setText("已通过");
                                    tvVerifyState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                                    break;
                            }
                        }
                    }
                });
    }


    private void initBar() {
        // Clears the toolbar's content insets so the custom title and right text sit flush with
        // the edges, and hides the left image.
        toolbar.setContentInsetsAbsolute(0, 0);
        mLeftImg.setVisibility(View.GONE);

        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        mRight.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        mTitle.setText("我的");

        mRight.setText("设置");
        mRight.setTextSize(18);
        // The right text "设置" acts as the settings button.
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.startActivity(getContext(), SettingActivity.class);
            }
        });
    }


    /**
     * One handler serves all listed rows, and the clicked view's id decides which screen opens.
     */
    @OnClick({R.id.rlUserInfo, R.id.llMemberCenter, R.id.llBalance, R.id.llPCCC, R.id.llMyChuZu, R.id.llMyQiuZu, R.id.llMyChuShou,
            R.id.llMyQiuGou, R.id.llMyZhaoPin, R.id.llMyQiuZhi, R.id.myDefault, R.id.collect, R.id.browsingHistory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlUserInfo:
                // The request code 1002 is passed through the hosting activity's
                // startActivityForResult. onActivityResult below reacts when the result code
                // equals this same value.
                Utils.startActivityForResult(getActivity(), EditUserInfoActivity.class, RESULTCODE_USERINFO);
                break;
            case R.id.myDefault:
                Utils.startActivity(getContext(), MyPresetActivity.class);
                break;
            case R.id.collect:
                // Collections and browsing history open the same ViewPagerListActivity and are
                // told apart only by the "className" extra string.
                Intent i2 = new Intent(getContext(), ViewPagerListActivity.class);
                i2.putExtra("className", "我的收藏");
                startActivity(i2);
                break;
            case R.id.browsingHistory:
                Intent i3 = new Intent(getContext(), ViewPagerListActivity.class);
                i3.putExtra("className", "浏览记录");
                startActivity(i3);
                break;
            case R.id.llMemberCenter:
                Utils.startActivity(getContext(), VipPayActivity.class);
                break;
            case R.id.llBalance:
                Utils.startActivity(getContext(), BalanceActivity.class);
                break;
            case R.id.llPCCC:
                Utils.startActivity(getContext(), RenZhengActivity.class);
                break;
            case R.id.llMyChuZu:
                // Each publish row opens ReleaseCenterActivity with an infoType code: 2 for
                // llMyChuZu, 1 for llMyQiuZu, 3 for llMyChuShou, 4 for llMyQiuGou, 5 for
                // llMyZhaoPin and 6 for llMyQiuZhi. ReleaseCenterFragment reads this extra from
                // its activity's intent.
                Intent i4 = new Intent(getContext(), ReleaseCenterActivity.class);
                i4.putExtra("infoType", 2);
                startActivity(i4);
                break;
            case R.id.llMyQiuZu:
                Intent i5 = new Intent(getContext(), ReleaseCenterActivity.class);
                i5.putExtra("infoType", 1);
                startActivity(i5);
                break;
            case R.id.llMyChuShou:
                Intent i6 = new Intent(getContext(), ReleaseCenterActivity.class);
                i6.putExtra("infoType", 3);
                startActivity(i6);
                break;
            case R.id.llMyQiuGou:
                Intent i7 = new Intent(getContext(), ReleaseCenterActivity.class);
                i7.putExtra("infoType", 4);
                startActivity(i7);
                break;
            case R.id.llMyZhaoPin:
                Intent i8 = new Intent(getContext(), ReleaseCenterActivity.class);
                i8.putExtra("infoType", 5);
                startActivity(i8);
                break;
            case R.id.llMyQiuZhi:
                Intent i9 = new Intent(getContext(), ReleaseCenterActivity.class);
                i9.putExtra("infoType", 6);
                startActivity(i9);
                break;
        }
    }


    /**
     * Serves both as the request code in onClick and as the result code matched in
     * onActivityResult.
     */
    public static final int RESULTCODE_USERINFO = 1002;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code. When it is 1002, the avatar and name
        // are repainted from the cached mUser without a new request, so they show the data from
        // the last initUserInfo response.
        switch (resultCode) {
            case RESULTCODE_USERINFO:
                if (mUser != null) {
                    headImg.setImageURI(mUser.getHeaderUrl());
                    name.setText(TextUtils.isEmpty(mUser.getName()) ? SPutils.getString(getContext(), "phone") : mUser.getName());
                }
                break;
        }
    }
}
