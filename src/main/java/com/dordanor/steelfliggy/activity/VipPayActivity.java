/*
 * Lets the user pick a membership price and pay for it by Alipay, WeChat Pay or account balance.
 * Price rows first come from bundled JSON and are then replaced by the server list, whose first
 * entry becomes the selection held in vipPay. On submit, the footer's radio group picks the
 * payment route. Alipay and WeChat first fetch a signed order and keep its vipOrderId. Balance pay
 * checks for and verifies a payment password first. An Alipay success posts the "Pay_Finish" RxBus
 * event, whose handler queries that order's state and closes the screen.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.app.MyApplication;
import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.PayResult;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.RxBus;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;
import cn.com.evlero.lib.myframework.view.CustomLoadMoreView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.VipPayAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.AliPayEntity;
import com.dordanor.steelfliggy.entity.VipPayEntity;
import com.dordanor.steelfliggy.entity.VipPayStateEntity;
import com.dordanor.steelfliggy.entity.WeChatPayEntity;
import com.dordanor.steelfliggy.utils.JsonUtils;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipPayActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds the price rows plus the payment footer; each row's select flag in its data list marks
     * which row is chosen.
     */
    VipPayAdapter adapter;
    /**
     * Views inside the footer, bound by ButterKnife in the ViewHolder constructor, so they are
     * usable right after initView.
     */
    public ViewHolder footerHolder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.tvSumbint)
    TextView tvSumbint;
    /**
     * Currently chosen price option. It stays null until the server list arrives with at least one
     * item or a row is tapped, and submit does nothing while it is null.
     */
    VipPayEntity vipPay;
    /**
     * Order id returned by the last Alipay or WeChat signature call. VipPayState sends it, so it
     * is empty unless one of those calls succeeded first.
     */
    public String vipOrderId = "";
    /**
     * WeChat API handle used to send the payment request; registerApp is called with the server's
     * app id just before each send.
     */
    private IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this,R.color.white));
        mTitle.setText("会员充值");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_vip_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding fills mRecyclerView used by initView, and initView creates the
        // adapter that initData's callback fills.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // requestCheck is the lowercased salted MD5 of a fixed page name, so it is the same on
        // every call.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString("Category.aspx", MyApplication.salt).toLowerCase());
        OkGo.<NetEntity<List<VipPayEntity>>>post(Urls.VipPriceList)
                .params(map)
                .tag(this)
                .execute(new DialogCallback<NetEntity<List<VipPayEntity>>>(mContext) {

                    @Override
                    public void onSuccess(Response<NetEntity<List<VipPayEntity>>> response) {
                        // On any non-success code, the bundled placeholder rows stay shown and
                        // vipPay stays null.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            adapter.setNewData(response.body().getData());
                            // Makes the first row the default so submit works without a tap; an
                            // empty list leaves vipPay null.
                            if (adapter.getData().size() > 0) {
                                adapter.getData().get(0).setSeletc(true);
                                vipPay = adapter.getData().get(0);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }


                });
    }

    private void initView() {
        // Inflated with a null parent because it is handed to the adapter as a footer rather than
        // attached here.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_vip_pay, null);
        footerHolder = new ViewHolder(footerView);
        adapter = new VipPayAdapter();
        // Seeds the list from bundled JSON so rows show before the network reply; vipPay is not
        // set from these rows.
        adapter.setNewData(JSON.parseArray(JsonUtils.jsonVipPay, VipPayEntity.class));
        adapter.addFooterView(footerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, new RelativeLayout(mContext), false));
        //设置RecyclerView的分割线
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.line_bg)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        // The label's own text is the toggle state. The expand text shows the WeChat and balance
        // buttons with their dividers; any other text hides them and puts the expand text back.
        footerHolder.putAway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (footerHolder.putAway.getText().toString().trim().equals("查看更多支付方式")) {
                    //展开
                    footerHolder.putAway.setText("收起");
                    footerHolder.rbWeChat.setVisibility(View.VISIBLE);
                    footerHolder.rbBalancePay.setVisibility(View.VISIBLE);
                    footerHolder.line1.setVisibility(View.VISIBLE);
                    footerHolder.line2.setVisibility(View.VISIBLE);
                } else {
                    //收起
                    footerHolder.putAway.setText("查看更多支付方式");
                    footerHolder.rbWeChat.setVisibility(View.GONE);
                    footerHolder.rbBalancePay.setVisibility(View.GONE);
                    footerHolder.line1.setVisibility(View.GONE);
                    footerHolder.line2.setVisibility(View.GONE);
                }

            }
        });

        // Keeps exactly one row selected: every flag is cleared before the tapped row is flagged,
        // and vipPay points at that same object.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the activity's adapter field explicitly, because the callback's adapter
                // parameter shadows it.
                vipPay = VipPayActivity.this.adapter.getData().get(position);
                for (VipPayEntity order : VipPayActivity.this.adapter.getData()) {
                    order.setSeletc(false);
                }
                vipPay.setSeletc(true);
                VipPayActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.mLeftImg, R.id.tvSumbint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.tvSumbint:
                // With no price chosen, the tap is ignored.
                if (null != vipPay) {
                    // Routes by the checked button's position in the group: child 0 goes to
                    // Alipay, 2 to WeChat and 4 to balance pay. A checked id that matches none of
                    // these does nothing.
                    if (footerHolder.radioGroup.getCheckedRadioButtonId() == footerHolder.radioGroup.getChildAt(0).getId()) {
                        AliPay();
                    } else if (footerHolder.radioGroup.getCheckedRadioButtonId() == footerHolder.radioGroup.getChildAt(2).getId()) {
                        WeChatPay();
                    } else if (footerHolder.radioGroup.getCheckedRadioButtonId() == footerHolder.radioGroup.getChildAt(4).getId()) {
                        isSetPayPwd();
                    }
                }
                break;
        }
    }

    private void isSetPayPwd() {
        // Current time in milliseconds, sent both as a field and inside requestCheck so the digest
        // differs per call.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        long timestamp = c.getTimeInMillis();
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("timestamp", timestamp + "");
        // The digest input is the user id and timestamp joined with no separator, salted with
        // App.salt; e.g. id "12" and timestamp 345 hash the string "12345".
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + timestamp, App.salt).toLowerCase());
        OkGo.<NetEntity<String>>post(Urls.IsSetPayPwd)
                .params(map)
                .tag(this)
                .execute(new DialogCallback<NetEntity<String>>(mContext) {

                    @Override
                    public void onSuccess(Response<NetEntity<String>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // Data "0" leads to an offer to open the set-password screen instead
                            // of the password dialog.
                            if (response.body().getData().equals("0")) {
                                MaterialDialogUtils.Warning(VipPayActivity.this, "设置支付密码",
                                        "是否设置支付密码!",
                                        new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closes the warning through the static
                                        // MaterialDialogUtils.dialog field before moving to the
                                        // password screen.
                                        MaterialDialogUtils.dialog.dismiss();
                                        Intent intent = new Intent(VipPayActivity.this, ForGetPayPswActivity.class);
                                        if (response.body().getData().equals("0")) {
                                            intent.putExtra(ForGetPayPswActivity.INTENT_KEY, "设置支付密码");
                                        } else {
                                            intent.putExtra(ForGetPayPswActivity.INTENT_KEY, "忘记支付密码");
                                        }
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // Any data other than "0" goes straight to password entry.
                                payPwdVerify();
                            }
                        }
                    }

                    // Shows the six-cell password dialog. The wrong-password retry button calls it
                    // again, and each call inflates a fresh view and holder.
                    private void payPwdVerify() {
                        View viewPay = LayoutInflater.from(mContext).inflate(R.layout.diao_pay, null);
                        ViewDialogPayHolder dialogPay = new ViewDialogPayHolder(viewPay);
                        // The dismiss calls below go through the static
                        // MaterialDialogUtils.dialog, so they close whatever dialog that field
                        // holds at that moment.
                        MaterialDialogUtils.way(mContext, viewPay);
                        MaterialDialogUtils.dialog.setCanceledOnTouchOutside(true);
                        dialogPay.textInputContext.setOnPasswordChangedListener(new
                                                                                        GridPasswordView.OnPasswordChangedListener
                                                                                        () {
                            @Override
                            public void onTextChanged(final String psw) {
                                // Submits as soon as the sixth character arrives, which is why
                                // onInputFinish is empty; shorter input only fills cells.
                                if (psw.length() == 6) {
                                    MaterialDialogUtils.dialog.dismiss();
                                    Map<String, String> map = new HashMap<>();
                                    map.put("id", App.getLoginUserId());
                                    map.put("payPwd", psw);
                                    // requestCheck hashes the user id followed by the entered
                                    // password, e.g. id "12" and password "123456" give "12123456"
                                    // before salting.
                                    map.put("requestCheck", EncryptUtils.encryptMD5ToString
                                            (App.getLoginUserId() + psw, MyApplication.salt).toLowerCase());
                                    OkGo.<NetEntity<String>>post(Urls.PayPwdVerify)
                                            .tag(this)
                                            .params(map)
                                            .execute(new DialogCallback<NetEntity<String>>(mContext) {
                                                @Override
                                                public void onSuccess(Response<NetEntity<String>> responseData) {
                                                    if (Constants.NetCode.SUCCESS == responseData.body().getCode()) {
                                                        // Data "0" shows a warning whose retry button
                                                        // reopens the dialog through payPwdVerify. Any other
                                                        // value closes the dialog and calls balancePay with
                                                        // the same password.
                                                        if (responseData.body().getData().equals("0")) {
                                                            MaterialDialogUtils.Warning(mContext,
                                                                    "支付密码不正确", "取消",
                                                                    "再试一次",
                                                                    new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    payPwdVerify();
                                                                }
                                                            });
                                                        } else {
                                                            MaterialDialogUtils.dialog.dismiss();
                                                            balancePay(psw);
                                                        }
                                                    }
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onInputFinish(String psw) {
                            }
                        });
                    }
                });
    }

    /**
     * Charges the selected price to the account balance with the verified password. The server
     * answers with a state code, which is shown as a toast.
     */
    private void balancePay(String payPwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("vipId", vipPay.getId());
        map.put("vipPrice", vipPay.getPrice());
        map.put("payPwd", payPwd);
        // The digest covers user id, price id and password in that order; the price itself is sent
        // only as a separate field.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + vipPay.getId() + payPwd,
                MyApplication.salt).toLowerCase());

        OkGo.<NetEntity<VipPayStateEntity>>post(Urls.VipBalancePay)
                .tag(this)
                .params(map)
                .execute(new DialogCallback<NetEntity<VipPayStateEntity>>(this) {

                    @Override
                    public void onSuccess(Response<NetEntity<VipPayStateEntity>> response) {
                        if (Constants.NetCode.SUCCESS == response.body().getCode()) {
                            VipPayStateEntity data = response.body().getData();
                            String mess = "";
                            // State "1" shows the success text and closes the screen. "0" and "2"
                            // only show a toast, and any other state shows a toast with empty
                            // text.
                            switch (data.getPayState()) {
                                case "0":
                                    mess = "待支付";
                                    break;
                                case "1":
                                    mess = "支付成功";
                                    finish();
                                    break;
                                case "2":
                                    mess = "支付失败";
                                    break;
                            }
                            Toast.makeText(mContext, mess, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }


                });
    }

    /**
     * Asks the server for a signed WeChat order and hands it to the installed WeChat app; this
     * method does not receive the payment result.
     */
    protected void WeChatPay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("vipId", vipPay.getId());
        map.put("vipPrice", vipPay.getPrice());
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(), MyApplication
                .salt).toLowerCase());

        OkGo.<NetEntity<WeChatPayEntity>>post(Urls.VipWeChatPaySignature)
                .tag(this)
                .params(map)
                .execute(new DialogCallback<NetEntity<WeChatPayEntity>>(this) {

                    @Override
                    public void onSuccess(Response<NetEntity<WeChatPayEntity>> response) {
                        if (Constants.NetCode.SUCCESS == response.body().getCode()) {
                            // Saved first so that a later VipPayState call can look this order up.
                            vipOrderId = response.body().getData().getVipOrderId();
                            WeChatPayEntity data = response.body().getData();
                            PayReq req = new PayReq();
                            req.appId = data.getAppid();
                            // Must be set before the install check below, because
                            // isWXAppInstalledAndSupported registers with this shared value.
                            Urls.APP_ID = data.getAppid();
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.packageValue = data.getPackageX();
                            req.nonceStr = data.getNoncestr();
                            req.timeStamp = data.getTimestamp();
                            req.sign = data.getSign();
                            // If WeChat is missing or does not support the API, only a toast
                            // shows, while vipOrderId keeps the order created on the server.
                            if (!isWXAppInstalledAndSupported()) {
                                Toast.makeText(VipPayActivity.this, "没安装微信客户端", Toast.LENGTH_SHORT).show();
                            } else {
                                msgApi.registerApp(data.getAppid());
                                msgApi.sendReq(req);
                            }
                        } else {
                            Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }


                });
    }

    private boolean isWXAppInstalledAndSupported() {
        // Uses a fresh API handle rather than msgApi, so the check does not change the field's
        // registration.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Urls.APP_ID);
        return msgApi.isWXAppInstalled() && msgApi.isWXAppSupportAPI();
    }

    /**
     * Asks the server for an Alipay order description and signature, keeps the returned vipOrderId
     * and passes both strings to pay.
     */
    protected void AliPay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", App.getUserInfo().getUserId());
        map.put("vipId", vipPay.getId());
        map.put("vipPrice", vipPay.getPrice());
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(),
                MyApplication.salt).toLowerCase());
        OkGo.<NetEntity<AliPayEntity>>post(Urls.Signature)
                .tag(this)
                .params(map)
                .execute(new DialogCallback<NetEntity<AliPayEntity>>(this) {

                    @Override
                    public void onSuccess(Response<NetEntity<AliPayEntity>> response) {
                        if (Constants.NetCode.SUCCESS == response.body().getCode()) {
                            vipOrderId = response.body().getData().getVipOrderId();
                            pay(response.body().getData().getPayDescription(), response.body().getData().getSign
                                    ());
                        } else {
                            Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * 支付宝支付
     */
    private void pay(String payInfo, String sign) {
        // Appends the quoted signature and sign type to the order text, e.g. payInfo "a=1" and
        // sign "xyz" give a=1&sign="xyz"&sign_type="RSA".
        final String orderInfo = payInfo + "&sign=" + "\"" + sign + "\"&" + "sign_type=\"RSA\""; //启动支付
        // PayTask.pay blocks until the Alipay flow returns, so it runs on the io scheduler, and
        // the result string is handled on the main thread.
        Flowable.just(orderInfo).map(new Function<String, String>() { //参数为支付内容
            @Override
            public String apply(String s) throws Exception {
                PayTask alipay = new PayTask(VipPayActivity
                        .this); //PayTask 支付宝提供的类
                return alipay.pay(s, true); //支付内容
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        PayResult payResult = new PayResult(s);
                        String resultStatus = payResult.getResultStatus();
                        // Only status "9000" leads anywhere, by posting the Pay_Finish event; the
                        // other listed codes and any unlisted one fall through with no action.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            RxBus.get().post("Pay_Finish", "Pay_Finish");
                        } else if (TextUtils.equals(resultStatus, "8000")) {// 支付结果

                        } else if (TextUtils.equals(resultStatus, "6001")) {

                        } else if (TextUtils.equals(resultStatus, "6002")) {

                        }
                    }
                });
    }

    /**
     * Runs on the main thread for each post with the Pay_Finish tag, including the one from pay,
     * and starts the order-state query.
     */
    @Subscribe(
            tags = {
                    @Tag("Pay_Finish")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void PayFinish(String mess) {
        VipPayState();
    }

    /**
     * Queries the state of the order whose id the last signature call saved; with no saved id,
     * vipOrderId is sent empty.
     */
    private void VipPayState() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("vipOrderId", vipOrderId);
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + vipOrderId, MyApplication
                .salt).toLowerCase());

        OkGo.<NetEntity<VipPayStateEntity>>post(Urls.VipPayState)
                .tag(this)
                .params(map)
                .execute(new DialogCallback<NetEntity<VipPayStateEntity>>(this) {

                    @Override
                    public void onSuccess(Response<NetEntity<VipPayStateEntity>> response) {
                        if (Constants.NetCode.SUCCESS == response.body().getCode()) {
                            VipPayStateEntity data = response.body().getData();
                            String mess = "";
                            // Same state-to-text mapping as balancePay, but here the screen closes
                            // after the toast whatever the state; only a non-success response code
                            // keeps it open.
                            switch (data.getPayState()) {
                                case "0":
                                    mess = "待支付";
                                    break;
                                case "1":
                                    mess = "支付成功";
                                    finish();
                                    break;
                                case "2":
                                    mess = "支付失败";
                                    break;
                            }
                            Toast.makeText(mContext, mess, Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }


                });
    }

    /**
     * Holds the footer's payment controls; being static it carries no activity reference, and
     * VipPayActivity$ViewHolder_ViewBinding fills its fields.
     */
    static class ViewHolder {
        @BindView(R.id.rbZhiFuBao)
        RadioButton rbZhiFuBao;
        @BindView(R.id.line1)
        View line1;
        @BindView(R.id.rbWeChat)
        RadioButton rbWeChat;
        @BindView(R.id.line2)
        View line2;
        @BindView(R.id.radioGroup)
        RadioGroup radioGroup;
        @BindView(R.id.rbBalancePay)
        RadioButton rbBalancePay;
        @BindView(R.id.putAway)
        TextView putAway;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the password dialog's hint and six-cell input; payPwdVerify creates a new one on every
     * call.
     */
    class ViewDialogPayHolder {
        @BindView(R.id.tvHint)
        TextView tvHint;
        @BindView(R.id.textInputContext)
        GridPasswordView textInputContext;

        ViewDialogPayHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
