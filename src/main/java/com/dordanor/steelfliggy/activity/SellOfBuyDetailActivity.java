/*
 * Shows the detail screen for one listing: a header with the poster's avatar, name and badges, a
 * list of info rows, a footer list of images, and a bottom bar for collecting, reporting and
 * calling. initView reads infoType and infoId from the launching intent and wires the main and
 * footer adapters. onResume then posts those ids to Urls.InfoDetail and fills the header, both
 * lists, the collect icon and the phone bar from the reply. The fields actionType and phoneNum
 * carry values from that reply into the click handlers, so collect and call use the latest
 * successful load, or their empty defaults before one arrives.
 */
package com.dordanor.steelfliggy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.imageloder.GlideApp;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.Utils;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;
import cn.com.evlero.lib.myframework.view.CustomLoadMoreView;

import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.InfoDetailFooterAdapter;
import com.dordanor.steelfliggy.adapter.SellOfBuyDetailAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.SellOfBuyDetailEntity;
import com.dordanor.steelfliggy.entity.VerifyStateEntity;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.dordanor.steelfliggy.utils.VerifyStateUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellOfBuyDetailActivity extends BaseActivity {

    /**
     * Bound from the activity layout. llPhone acts as the call button, and its colour and
     * clickability follow whether the reply carried a phone number.
     */
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * adapter drives mRecyclerView and owns the inflated header and footer. headHolder and
     * mFooterHolder hold the views inside those, and adapterFooter fills the footer's own image
     * list.
     */
    SellOfBuyDetailAdapter adapter;
    ViewHolder headHolder;
    InfoDetailFooterAdapter adapterFooter;
    ViewFooterHolder mFooterHolder;
    /**
     * These start as empty strings, so the request maps and the collect toggle work on non-null
     * values even before the intent extras or the first reply have set them.
     */
    String infoType = "";
    String infoId = "";
    String phoneNum = "";
    String actionType = "";

    Intent intent;
    /**
     * Removes the toolbar's default content insets and shows the caller-supplied className extra
     * as a white, 18-size title.
     */
    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText(getIntent().getStringExtra("className"));
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_sell_of_buy_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());
        map.put("infoId", infoId);
        map.put("infoType", infoType);
        // requestCheck is the lowercase MD5 of infoType followed by infoId, salted with App.salt;
        // for example, infoType "2" and infoId "15" hash the string "215".
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(infoType + infoId, App.salt).toLowerCase());
        OkGo.<NetEntity<SellOfBuyDetailEntity>>post(Urls.InfoDetail)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<SellOfBuyDetailEntity>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<SellOfBuyDetailEntity>> response) {
                        // Only a SUCCESS code updates the screen. Any other code leaves the
                        // previously shown content in place.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {

                            // The avatar falls back to icon_mine_head when loading fails.
                            GlideApp.with(mContext)
                                    .load(response.body().getData().getUser().getHeader())
                                    .error(R.mipmap.icon_mine_head)
                                    .into(headHolder.headImg);
                            headHolder.name.setText(response.body().getData().getUser().getName());
                            headHolder.renzhen.setText("认证信息:" + response.body().getData().getUser().getVerifyName());

                            headHolder.cb1.setVisibility(response.body().getData().getUser().getVipState().equals("3")?View.VISIBLE:View.GONE);
                            if(response.body().getData().getUser().getVerifyType().equals("0")){
                                headHolder.cb2.setVisibility(response.body().getData().getUser().getVerifyState().equals("3")?View.VISIBLE:View.GONE);
                            }else if(response.body().getData().getUser().getVerifyType().equals("1")){
                                headHolder.cb3.setVisibility(response.body().getData().getUser().getVerifyState().equals("3")?View.VISIBLE:View.GONE);
                            }


                            // Rows are replaced only when the reply holds at least one, so an
                            // empty list keeps whatever rows were already shown.
                            if(response.body().getData().getInfo().size()>0){
                                adapter.setNewData(response.body().getData().getInfo());
                                adapter.loadMoreFail();
                            }
                            // Whatever the vipState test above set, cb1 is made visible here and
                            // checked only when vipState is "1".
                            if (headHolder != null) {
                                headHolder.cb1.setVisibility(View.VISIBLE);
                                headHolder.cb1.setChecked(response.body().getData().getUser().getVipState().equals("1"));
                            }
                            // The footer image list is always replaced, and loadMoreEnd tells that
                            // adapter that no further pages follow.
                            adapterFooter.setNewData(response.body().getData().getImg());
                            adapterFooter.loadMoreEnd();

                            // actionType keeps the collect state for the collect handler. "0"
                            // shows icon_collect_false and any other value shows
                            // icon_collect_true, the same rule used after toggling.
                            actionType = response.body().getData().getIsCollect();
                            collect.setCompoundDrawablesWithIntrinsicBounds(null,
                                    actionType.equals("0") ? ContextCompat.getDrawable(mContext, R.mipmap.icon_collect_false)
                                            : ContextCompat.getDrawable(mContext, R.mipmap.icon_collect_true), null, null);


                            // A null or empty number greys out llPhone and turns off its
                            // clickability. A present number colours it colorPrimaryDark and makes
                            // it clickable again.
                            phoneNum = response.body().getData().getPhone();
                            if (!TextUtils.isEmpty(phoneNum)) {
                                llPhone.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                                llPhone.setClickable(true);
                            } else {
                                llPhone.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ediText_shallow_gray));
                                llPhone.setClickable(false);
                            }

                            // setRenzhen runs last and sets the visibility of cb2, cb3 and iv4
                            // again, so its rules decide what those views finally show.
                            setRenzhen(response.body().getData().getUser().getVerifyType(),
                                    response.body().getData().getUser().getVerifyState());
                        }
                    }
                });
    }
    /**
     * Shows one verification indicator: verifyType "0" shows cb2, "1" shows cb3, and any other
     * value shows iv4 with both checkboxes hidden. The visible checkbox is checked only when
     * verifyState is "3", so ("1", "2") shows an unchecked cb3.
     */
    public void setRenzhen(String VerifyType,String VerifyState){
        //认证信息
        if (VerifyType.equals("0")){
            headHolder.iv4.setVisibility(View.GONE);
            headHolder.cb2.setVisibility(View.VISIBLE);
            headHolder.cb3.setVisibility(View.GONE);
            headHolder.cb2.setChecked(VerifyState.equals("3") ? true : false);
        }else if (VerifyType.equals("1")){
            headHolder.cb2.setVisibility(View.GONE);
            headHolder.cb3.setVisibility(View.VISIBLE);
            headHolder.cb3.setChecked(VerifyState.equals("3") ? true : false);
            headHolder.iv4.setVisibility(View.GONE);
        }else{
            headHolder.iv4.setVisibility(View.VISIBLE);
            headHolder.cb2.setVisibility(View.GONE);
            headHolder.cb3.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Extras are read only when present. A missing infoType or infoId keeps the empty default,
        // and the detail request is still sent with that empty value.
        if (getIntent().hasExtra("infoType"))
            infoType = getIntent().getStringExtra("infoType");
        if (getIntent().hasExtra("infoId"))
            infoId = getIntent().getStringExtra("infoId");


        adapter = new SellOfBuyDetailAdapter();
        // Header and footer are inflated without a parent and handed to the adapter, which places
        // them above and below the rows. Their child views are bound separately in initViewHolder.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_sell_of_buy_detail, null);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_view_sell_of_buy_detail, null);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty view is inflated against a throwaway RelativeLayout with attach set to false,
        // so it gets layout params without being added to that layout.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, new RelativeLayout(mContext), false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.line_bg)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);

        // This must run before initData's callback arrives, because that callback writes directly
        // into headHolder and adapterFooter. Running it from onCreate, ahead of onResume, keeps
        // that order.
        initViewHolder(headView, footerView);
    }

    /**
     * Binds the header and footer holders to the inflated views. It gives the footer's nested
     * RecyclerView its own adapter, divider and vertical layout, so the images appear as a list
     * inside the main list's footer.
     */
    private void initViewHolder(View headView, View footerView) {
        headHolder = new ViewHolder(headView);
        mFooterHolder = new ViewFooterHolder(footerView);
        adapterFooter = new InfoDetailFooterAdapter();
        adapterFooter.setLoadMoreView(new CustomLoadMoreView());
        adapterFooter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mFooterHolder.mRecyclerViewImg.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.line_bg)));
        mFooterHolder.mRecyclerViewImg.setLayoutManager(new LinearLayoutManager(mContext));
        mFooterHolder.mRecyclerViewImg.setAdapter(adapterFooter);
    }

    /**
     * The call, report and collect buttons each send a logged-out user to LoginActivity and return
     * before doing anything else. The back arrow just finishes the activity.
     */
    @OnClick({R.id.mLeftImg, R.id.llPhone, R.id.collect, R.id.report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.llPhone:
                if (!App.checkUserLogin()){
                    Utils.startActivity(mContext,LoginActivity.class);
                    return;
                }
                // Asks for the current user's VIP state and acts on it. "0" and "2" show a warning
                // whose confirm button dismisses the shared dialog and opens VipPayActivity, "1"
                // opens the call dialog for phoneNum, and any other state does nothing.
                VerifyStateUtils.VipInfo(mContext, new DialogCallback<NetEntity<VerifyStateEntity>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<VerifyStateEntity>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            switch (response.body().getData().getVipState()) {
                                case "0":
                                    MaterialDialogUtils.Warning(mContext, "您不是会员!",
                                            "是否充值会员拨打电话!", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    MaterialDialogUtils.dialog.dismiss();
                                                    Utils.startActivity(mContext,VipPayActivity.class);
                                                }
                                            });
                                    break;
                                case "1":
                                    MaterialDialogUtils.Call(mContext, phoneNum);
                                    break;
                                case "2":
                                    MaterialDialogUtils.Warning(mContext, "会员过期是否充值!",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    MaterialDialogUtils.dialog.dismiss();
                                                    Utils.startActivity(mContext,VipPayActivity.class);
                                                }
                                            });
                                    break;
                            }
                        }
                    }
                });

                break;
            case R.id.report:
                if (!App.checkUserLogin()){
                    Utils.startActivity(mContext,LoginActivity.class);
                    return;
                }
                // The report screen receives the same infoId and infoType that this screen loaded.
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("infoId", infoId);
                intent.putExtra("infoType", infoType);
                startActivity(intent);
                break;
            case R.id.collect:
                if (!App.checkUserLogin()){
                    Utils.startActivity(mContext,LoginActivity.class);
                    return;
                }
                Map<String, String> map = new HashMap<>();

                map.put("infoId", infoId);
                map.put("infoType", infoType);
                map.put("userId", App.getLoginUserId());
                // The current actionType is sent as the requested action. requestCheck here is the
                // salted lowercase MD5 of the user id alone, unlike the detail request, which
                // hashes infoType and infoId.
                map.put("actionType", actionType);
                map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(), App.salt).toLowerCase());
                OkGo.<NetEntity<String>>post(Urls.InfoCollectAction)
                        .params(map)
                        .tag(this)
                        .execute(new DialogCallback<NetEntity<String>>(mContext) {
                            @Override
                            public void onSuccess(Response<NetEntity<String>> response) {
                                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                                    // The local state flips only after the server reports success:
                                    // "0" becomes "1", and any other value, including an empty
                                    // one, becomes "0". The icon is then redrawn by the same rule
                                    // as in initData.
                                    actionType = actionType.equals("0") ? "1" : "0";
                                    collect.setCompoundDrawablesWithIntrinsicBounds(null,
                                            actionType.equals("0") ? ContextCompat.getDrawable(mContext, R.mipmap.icon_collect_false)
                                                    : ContextCompat.getDrawable(mContext, R.mipmap.icon_collect_true), null, null);
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Holds the header's views. ButterKnife fills these fields in the constructor through the
     * matching ViewBinding, which throws if the header layout lacks any of these ids.
     */
    static class ViewHolder {
        @BindView(R.id.headImg)
        SimpleDraweeView headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.renzhen)
        TextView renzhen;
        @BindView(R.id.cb1)
        CheckBox cb1;
        @BindView(R.id.cb2)
        CheckBox cb2;
        @BindView(R.id.cb3)
        CheckBox cb3;
        @BindView(R.id.rlUserInfo)
        RelativeLayout rlUserInfo;
        @BindView(R.id.iv4)
        ImageView iv4;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds only the footer's nested image RecyclerView, in the same way as ViewHolder.
     */
    class ViewFooterHolder {
        @BindView(R.id.mRecyclerViewImg)
        RecyclerView mRecyclerViewImg;
        ViewFooterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called for request code 200 when the permission is granted. CALL_PHONE is checked again
     * before ACTION_CALL starts, so the tel: URI built from phoneNum is dialled only while that
     * permission is held.
     */
    @PermissionYes(200)
    private void getPermissionYes(List<String> grantedPermissions) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            mContext.startActivity(intent);
        }
    }

    /**
     * Called for request code 200 on denial. It shows a short toast asking the user to enable the
     * call permission.
     */
    @PermissionNo(200)
    private void getPermissionNo(List<String> deniedPermissions) {
        Toast.makeText(mContext, "请开启拨打电话权限", Toast.LENGTH_SHORT).show();
    }
}
