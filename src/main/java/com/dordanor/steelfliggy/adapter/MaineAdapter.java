/*
 * Fills the user's listing rows with a title, details, address, date, a type icon picked by a
 * numeric type code, and either a phone button or a review-status badge. Whether the check state
 * is empty decides two things. With an empty state, the phone slot shows a call icon and tapping
 * the row opens the read-only detail screen. With a state set, the slot shows the review state and
 * tapping the row opens the release form for that listing, so it can be edited. Tapping the phone
 * requires a login, then a membership query over the network, before any number is dialed. Each
 * convert first rebinds the shared view fields to the current row, and the listeners capture that
 * row's item.
 */
package com.dordanor.steelfliggy.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.Utils;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.activity.LoginActivity;
import com.dordanor.steelfliggy.activity.ReleaseActivity;
import com.dordanor.steelfliggy.activity.SellOfBuyDetailActivity;
import com.dordanor.steelfliggy.activity.VipPayActivity;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.entity.MaineEntity;
import com.dordanor.steelfliggy.entity.VerifyStateEntity;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.dordanor.steelfliggy.utils.VerifyStateUtils;
import com.lzy.okgo.model.Response;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * All view fields are shared by the adapter. They point at whichever row convert bound last.
 */
public class MaineAdapter extends BaseQuickAdapter<MaineEntity, BaseViewHolder> {
    @BindView(R.id.btSwipeMenu)
    TextView btSwipeMenu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.infoDetail)
    TextView infoDetail;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.rlLay)
    RelativeLayout rlLay;
    @BindView(R.id.swipeLay)
    SwipeMenuLayout swipeLay;
    @BindView(R.id.llLay)
    LinearLayout llLay;
    @BindView(R.id.infoTypeImg)
    ImageView infoTypeImg;


    @BindView(R.id.infoType)
    TextView infoType;

    public MaineAdapter() {
        super(R.layout.adapter_maine, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaineEntity item) {
        // This must come before any field is used, so the writes below reach this row and not the
        // one bound before.
        ButterKnife.bind(this, helper.itemView);

        title.setText(item.getTitle());
        infoDetail.setText(item.getInfoDetail());
        address.setText(item.getAddress());
        date.setText(item.getDate());

        // Type codes "1" to "6" each pick an icon. Any other code leaves whatever background the
        // recycled view already had.
        switch (item.getInfoType()) {
            case "1":
                infoTypeImg.setBackgroundResource(R.mipmap.icon_mine_qiu);
                break;
            case "2":
                infoTypeImg.setBackgroundResource(R.mipmap.icon_mine_zu);
                break;
            case "3":
                infoTypeImg.setBackgroundResource(R.mipmap.icon_mine_mai);
                break;
            case "4":
                infoTypeImg.setBackgroundResource(R.mipmap.icon_mine_qiugou);
                break;
            case "5":
                infoTypeImg.setBackgroundResource(R.mipmap.icon_mine_zhaopin);
                break;
            case "6":
                infoTypeImg.setBackgroundResource(R.mipmap.icon_mine_pin);
                break;
        }

        // An empty or null check state marks a listing that is not under review here. Only the
        // background and the swipe button are set in this branch. Text, color and padding keep any
        // values a recycled row had before.
        if(TextUtils.isEmpty(item.getCheckState())){
            phone.setBackgroundResource(R.mipmap.icon_phone);

            btSwipeMenu.setVisibility(View.GONE);
        } else {
            switch (item.getCheckState()) {
                // Only listings still under review ("审核中") show the swipe menu button.
                case "1":
                    btSwipeMenu.setVisibility(View.VISIBLE);
                    phone.setText("审核中");
                    phone.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    phone.setBackgroundResource(R.drawable.shape_release_check_state_red);
                    // Padding is in raw pixels: 15 on the left and right, 10 on the top and
                    // bottom.
                    phone.setPadding(15,10,15,10);
                    break;
                case "2":
                    phone.setText("已通过");
                    btSwipeMenu.setVisibility(View.GONE);
                    phone.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    phone.setBackgroundResource(R.drawable.shape_release_check_state_red);
                    phone.setPadding(15,10,15,10);
                    break;
                case "3":
                    phone.setText("未通过");
                    btSwipeMenu.setVisibility(View.GONE);
                    phone.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    // A rejected listing ("未通过") uses a different badge background from the red
                    // one for review and approval.
                    phone.setBackgroundResource(R.drawable.shape_release_check_state_app_bg);
                    phone.setPadding(15,10,15,10);
                    break;
            }
        }



        rlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getCheckState())) {
                    Intent intent = new Intent(mContext, SellOfBuyDetailActivity.class);
                    // The screen title joins the infoType view's text with "详情". convert never
                    // writes that view, so the text is what it holds when the tap happens.
                    intent.putExtra("className", infoType.getText().toString().trim() + "详情");
                    intent.putExtra("infoType", item.getInfoType());
                    intent.putExtra("infoId",item.getId());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ReleaseActivity.class);
                    // With a check state set, the type code picks the release form title, and the
                    // listing id is passed so the form can load that listing. For example, type
                    // "3" opens the form titled "发布出售" with this item's id. An unknown type starts
                    // nothing.
                    switch (item.getInfoType()) {
                        case "1":
                            intent.putExtra("className", "发布求租");
                            intent.putExtra("infoId", item.getId());
                            mContext.startActivity(intent);
                            break;
                        case "2":
                            intent.putExtra("className", "发布出租");
                            intent.putExtra("infoId", item.getId());
                            mContext.startActivity(intent);
                            break;
                        case "3":
                            intent.putExtra("className", "发布出售");
                            intent.putExtra("infoId", item.getId());
                            mContext.startActivity(intent);
                            break;
                        case "4":
                            intent.putExtra("className", "发布求购");
                            intent.putExtra("infoId", item.getId());
                            mContext.startActivity(intent);
                            break;
                        case "5":
                            intent.putExtra("className", "发布招聘");
                            intent.putExtra("infoId", item.getId());
                            mContext.startActivity(intent);
                            break;
                        case "6":
                            intent.putExtra("className", "发布求职");
                            intent.putExtra("infoId", item.getId());
                            mContext.startActivity(intent);
                            break;
                    }
                }


            }
        });

        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to the login screen, and no membership query is made.
                if (!App.checkUserLogin()) {
                    Utils.startActivity(mContext, LoginActivity.class);
                } else {
                    // DialogCallback is built with the adapter context. The phone number is only
                    // used after the request succeeds.
                    VerifyStateUtils.VipInfo(mContext, new DialogCallback<NetEntity<VerifyStateEntity>>(mContext) {
                        @Override
                        public void onSuccess(Response<NetEntity<VerifyStateEntity>> response) {
                            // Any response code other than SUCCESS is ignored, so nothing happens
                            // for the user.
                            if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                                String vipState = response.body().getData().getVipState();
                                // vipState must not be null, because a string switch calls methods
                                // on it. Values other than the three listed cases do nothing.
                                switch (vipState) {
                                          /*
                          *  0 : 不是会员
                          *  1 ： 是会员
                          * 2 ： 过期
                          * */
                                    case "0":
                                        MaterialDialogUtils.Warning(mContext, "您不是会员！", "是否充值会员拨打电话!", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The dialog is dismissed through a static field of
                                                // MaterialDialogUtils before the payment screen is
                                                // opened. This depends on Warning having stored the
                                                // dialog it showed.
                                                MaterialDialogUtils.dialog.dismiss();
                                                Utils.startActivity(mContext, VipPayActivity.class);
                                            }
                                        });
                                        break;
                                    case "1":
                                        // Only an active member gets the call dialog for this
                                        // listing's number.
                                        MaterialDialogUtils.Call(mContext, item.getPhone());
                                        break;
                                    case "2":
                                        MaterialDialogUtils.Warning(mContext, "会员过期是否充值!", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                MaterialDialogUtils.dialog.dismiss();
                                                Utils.startActivity(mContext, VipPayActivity.class);
                                            }
                                        });
                                        break;
                                }
                            }
                        }
                    });
                }
            }
        });

    }
}
