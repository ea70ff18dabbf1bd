/*
 * Drives the identity verification screen, where a user fills in personal or enterprise details,
 * attaches ID and licence photos, and submits them to the server. On creation the screen binds its
 * views, configures the image picker and the personal/enterprise picker, then asks the server for
 * the current verification type and state; that answer decides which rows show, whether they can
 * be edited, and whether submission goes to Urls.CommitVerify or Urls.EditVerify. For states other
 * than "0" a second request loads the stored values and per-field check flags, which colour
 * rejected fields red and are kept as view tags. The submit handler reads those tags, the typed
 * values and the base64 photo fields that onActivityResult fills, then posts only the non-empty
 * ones.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import cn.com.evlero.lib.myframework.imageloder.GlideImageLoader;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.VerifyStateEntity;
import com.dordanor.steelfliggy.entity.VerifyeBeanEntity;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RenZhengActivity extends BaseActivity {
    /*顶部条*/
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Title text is overwritten by the server callback to show the current state (submit, in
     * review, rejected, passed).
     */
    @BindView(R.id.mTitle)
    TextView mTitle;
    /*身份选择*/
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    /*审核不通过显示的红色*/
    @BindView(R.id.tvEnterprise1)
    TextView tvEnterprise1;
    /**
     * This label and the other "1" labels below hold the server check code for their field as a
     * view tag; "0" marks the field as rejected, and a dialog edit replaces it with "1".
     */
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvLicenseNo1)
    TextView tvLicenseNo1;
    @BindView(R.id.tvIdCar1)
    TextView tvIdCar1;
    @BindView(R.id.tvprincipal1)
    TextView tvprincipal1;
    /*企业名称*/
    @BindView(R.id.tvEnterprise)
    TextView tvEnterprise;
    /*营业执照号 */
    @BindView(R.id.tvLicenseNo)
    TextView tvLicenseNo;
    /*名称，总负责人*/
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvprincipal)
    TextView tvprincipal;
    @BindView(R.id.tvIdCar)
    TextView tvIdCar;
    /*选择的布局*/
    @BindView(R.id.llGeRen)
    LinearLayout llGeRen;
    @BindView(R.id.llQiye)
    LinearLayout llQiye;
    @BindView(R.id.llEnterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.llLicenseNo)
    LinearLayout llLicenseNo;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.llIDCard)
    LinearLayout llIDCard;
    @BindView(R.id.llPrincipal)
    LinearLayout llPrincipal;

    @BindView(R.id.llIdentity)
    LinearLayout llIdentity;
    /**
     * Visible only while the state is "0" or "2"; states "1" and "3" hide it, so a submit can only
     * start from an editable state.
     */
    @BindView(R.id.btSumbint)
    Button btSumbint;

    @BindView(R.id.rlYingYeZhiZhao)
    RelativeLayout rlYingYeZhiZhao;
    @BindView(R.id.rlShouChiIdCard)
    RelativeLayout rlShouChiIdCard;
    @BindView(R.id.rlShengFenIdCardFront)
    RelativeLayout rlShengFenIdCardFront;
    @BindView(R.id.rlShengFenIdCardBack)
    RelativeLayout rlShengFenIdCardBack;
    @BindView(R.id.rlMyIdCard)
    RelativeLayout rlMyIdCard;
    /*显示的图片*/
    @BindView(R.id.idCardFront)
    ImageView idCardFront;
    @BindView(R.id.idCardBack)
    ImageView idCardBack;
    @BindView(R.id.myIdCard)
    ImageView myIdCard;
    @BindView(R.id.shouChiIdCard)
    ImageView shouChiIdCard;
    @BindView(R.id.yingYeZhiZhao)
    ImageView yingYeZhiZhao;
    /*图片下面的文字*/
    @BindView(R.id.tvIDCardFrontImg)
    TextView tvIDCardFrontImg;
    @BindView(R.id.tvIDCardBackImg)
    TextView tvIDCardBackImg;
    @BindView(R.id.tvIDCardHandImg)
    TextView tvIDCardHandImg;
    @BindView(R.id.tvIDCardHandImg2)
    TextView tvIDCardHandImg2;
    @BindView(R.id.tvLicence)
    TextView tvLicence;

    /*右侧箭头*/
    @BindView(R.id.IvIDCardFrontImgBack)
    ImageView IvIDCardFrontImgBack;
    @BindView(R.id.ivIDCardBackImgBack)
    ImageView ivIDCardBackImgBack;
    @BindView(R.id.ivIDCardHandImgBack1)
    ImageView ivIDCardHandImgBack1;
    @BindView(R.id.ivIDCardHandImgBack2)
    ImageView ivIDCardHandImgBack2;
    @BindView(R.id.ivLicenceBack)
    ImageView ivLicenceBack;
    /**
     * The order matters: the picker index becomes verifyType, so index 0 ("个人") sends type "0" and
     * index 1 ("企业") sends type "1", the same codes the server returns.
     */
    ArrayList<String> optionsItems = new ArrayList<>();
    OptionsPickerView optionPicker;
    /**
     * Starts as the first-submission endpoint; verifyState() switches it to Urls.EditVerify
     * whenever the server reports a state other than "0".
     */
    String urls = Urls.CommitVerify;
    String img = "";
    /**
     * Type code sent with the submission: "1" means enterprise, anything else is handled as
     * personal; set by the server response or by the picker.
     */
    String verifyType = "0";//类别

    /**
     * Server state code "0" to "3"; stays null until verifyState() gets a successful answer, and
     * the submit and result handlers compare against it.
     */
    String verifyState;//状态

    //企业Name
    String enterpriseName = "";
    /**
     * Each "Old" field keeps the value the server returned, so dialogShow() can tell whether the
     * user changed a field.
     */
    String enterpriseNameOld = "";

    //Name
    String name = "";
    String nameOld = "";
    //licenceNumber
    String licenceNumber = "";
    /**
     * Unlike the other "Old" fields, the enterprise branch of verifyResult() also copies the
     * loaded value into licenceNumber, so an unchanged licence number is still sent on
     * resubmission.
     */
    String licenceNumberOld = "";
    //IDCardNumber
    String IDCardNumber = "";
    /**
     * The plain fields (name, licenceNumber, IDCardNumber, enterpriseName) are what the submit
     * request sends; each is left empty until filled by a dialog edit, by the state "0" submit
     * path or by verifyResult().
     */
    String IDCardNumberOld = "";

    /*图片  base64*/
    /*身份证正面*/
    String IDCardFrontImg = "";
    /*身份证反面*/
    String IDCardBackImg = "";
    /*手持身份证*/
    String IDCardHandImg = "";
    /*营业执照*/
    String licenceImg = "";

    /**
     * Clears the toolbar's start and end content insets so the custom title view is laid out
     * without the default indentation, then installs the toolbar as the action bar.
     */
    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("认证编辑");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        // Layout resource that BaseActivity receives through this override; the ButterKnife
        // bindings below refer to views in it.
        return R.layout.activity_renzheng;
    }

    /**
     * Order matters: views must be bound before any code touches them, and verifyState() starts a
     * request whose callback rewrites most of the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initImagePicker();
        initOptionPicker();
        verifyState();
    }

    /**
     * Asks the server for this user's verification type and state and reshapes the screen from the
     * answer; for states "1" to "3" it chains into verifyResult() to load the stored values.
     */
    private void verifyState() {
        // The calendar is pinned to one instant, so both getTimeInMillis() calls below return the
        // same number and the sent timestamp matches the one hashed into requestCheck.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("timestamp", c.getTimeInMillis() + "");
        // requestCheck is the lowercase MD5 of the user id followed by the timestamp, salted with
        // App.salt; for id "42" and time 1000 the hashed text is "421000".
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + c.getTimeInMillis(), App.salt).toLowerCase());
        OkGo.<NetEntity<VerifyStateEntity>>post(Urls.VerifyState)
                .params(map)
                .tag(this).execute(new JsonCallback<NetEntity<VerifyStateEntity>>() {
            @Override
            public void onSuccess(Response<NetEntity<VerifyStateEntity>> response) {
                // Non-success codes are ignored entirely, leaving the default personal layout,
                // CommitVerify endpoint and a null verifyState.
                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                    verifyType = response.body().getData().getVerifyType();
                    verifyState = response.body().getData().getVerifyState();
                    // An empty state leaves the layout untouched; only a non-empty state chooses
                    // the endpoint and the visible rows.
                    if (!TextUtils.isEmpty(response.body().getData().getVerifyState())) {
                        verifyType = response.body().getData().getVerifyType();
                        // Any state other than "0" means a record already exists on the server, so
                        // later submissions edit it instead of creating a new one.
                        if (!response.body().getData().getVerifyState().equals("0")) {
                            urls = Urls.EditVerify;
                        }

                        // Every type other than "1" is treated as personal here, so a "0" or an
                        // unexpected code both show the personal rows and hide the enterprise
                        // ones.
                        if (!response.body().getData().getVerifyType().equals("1")) {//个人
                            tvIdentity.setText("个人");
                            llName.setVisibility(View.VISIBLE);//名称
                            llGeRen.setVisibility(View.VISIBLE);
                            llEnterprise.setVisibility(View.GONE);
                            llLicenseNo.setVisibility(View.GONE);
                            llPrincipal.setVisibility(View.GONE);
                            llQiye.setVisibility(View.GONE);
                            // Each state sets the title and submit button and calls
                            // setIsOnClickOfClearImg(); "1" and "3" lock every row, "0" and "2"
                            // allow edits, and all states except "0" fetch the stored values. An
                            // unknown state matches no case and keeps the default view setup.
                            switch (response.body().getData().getVerifyState()) {
                                case "0":
                                    btSumbint.setVisibility(View.VISIBLE);
                                    mTitle.setText("认证提交");
                                    llIdentity.setClickable(true);
                                    setIsOnClickOfClearImg(true);
                                    break;
                                case "1":
                                    mTitle.setText("认证审核中");
                                    btSumbint.setVisibility(View.GONE);
                                    verifyResult();//具体参数
                                    llIdentity.setClickable(false);//不可点击
                                    // The identity can no longer change in this state, so its
                                    // trailing arrow drawable is removed along with the row's
                                    // click handling.
                                    tvIdentity.setCompoundDrawables(null, null, null, null);//去掉个人/企业右侧图片
                                    setIsOnClickOfClearImg(false);
                                    break;
                                case "2":
                                    mTitle.setText("认证未通过");
                                    btSumbint.setVisibility(View.VISIBLE);
                                    setIsOnClickOfClearImg(true);
                                    verifyResult();
                                    llIdentity.setClickable(true);
                                    break;
                                case "3":
                                    mTitle.setText("认证通过");
                                    btSumbint.setVisibility(View.GONE);
                                    setIsOnClickOfClearImg(false);
                                    verifyResult();
                                    tvIdentity.setCompoundDrawables(null, null, null, null);
                                    llIdentity.setClickable(false);
                                    break;
                            }
                        }
                        // Enterprise branch: the same per-state handling as the personal one, but
                        // with the company, licence and principal rows shown and the personal name
                        // row hidden.
                        if (response.body().getData().getVerifyType().equals("1")) {//企业
                            tvIdentity.setText("企业");
                            llEnterprise.setVisibility(View.VISIBLE);
                            llLicenseNo.setVisibility(View.VISIBLE);
                            llPrincipal.setVisibility(View.VISIBLE);
                            llQiye.setVisibility(View.VISIBLE);
                            llName.setVisibility(View.GONE);//名称
                            llGeRen.setVisibility(View.GONE);

                            switch (response.body().getData().getVerifyState()) {
                                case "0":
                                    btSumbint.setVisibility(View.VISIBLE);
                                    mTitle.setText("认证提交");
                                    llIdentity.setClickable(true);
                                    setIsOnClickOfClearImg(true);
                                    break;
                                case "1":
                                    mTitle.setText("认证审核中");
                                    btSumbint.setVisibility(View.GONE);
                                    verifyResult();
                                    llIdentity.setClickable(false);
                                    tvIdentity.setCompoundDrawables(null, null, null, null);
                                    setIsOnClickOfClearImg(false);
                                    break;
                                case "2":
                                    mTitle.setText("认证未通过");
                                    btSumbint.setVisibility(View.VISIBLE);
                                    setIsOnClickOfClearImg(true);
                                    verifyResult();
                                    llIdentity.setClickable(true);
                                    break;
                                case "3":
                                    mTitle.setText("认证通过");
                                    btSumbint.setVisibility(View.GONE);
                                    setIsOnClickOfClearImg(false);
                                    verifyResult();
                                    tvIdentity.setCompoundDrawables(null, null, null, null);
                                    llIdentity.setClickable(false);
                                    break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the values already on file and each field's check flag; the type in this response, not
     * the one from verifyState(), picks the personal or enterprise branch. It reads verifyState,
     * so it is only called from the verifyState() callback after that field has been set.
     */
    private void verifyResult() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("timestamp", c.getTimeInMillis() + "");
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + c.getTimeInMillis(), App.salt).toLowerCase());

        // DialogCallback is built with mContext and shows its own progress dialog while the
        // request runs, unlike the plain JsonCallback used for the state query.
        OkGo.<NetEntity<VerifyeBeanEntity>>post(Urls.VerifyResult)
                .params(map)
                .tag(this)
                .execute(new DialogCallback<NetEntity<VerifyeBeanEntity>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<VerifyeBeanEntity>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // Type "0" fills the personal name, ID number and the three ID photos;
                            // every other type goes to the enterprise branch.
                            if (response.body().getData().getVerifyType().equals("0")) {//判断类别   0=个人;1=企业;
                                nameOld = response.body().getData().getVerifyResult().getName().getValue();
                                tvName.setText(nameOld);
                                // Red/grey colouring is only applied for the rejected state "2";
                                // the check code is still stored as a tag in every state, and the
                                // submit handler reads it only when the state is "2".
                                if (verifyState.equals("2")) {
                                    tvName1.setTextColor(ContextCompat.getColor(mContext, response.body().getData().getVerifyResult().getName().getCheck().equals("0") ? R.color.Red : R.color.text_gray));//判断 0=标红
                                }
                                tvName1.setTag(response.body().getData().getVerifyResult().getName().getCheck());//判断 0=标红

                                IDCardNumberOld = response.body().getData().getVerifyResult().getIDCardNumber().getValue();
                                tvIdCar.setText(IDCardNumberOld);
                                if (verifyState.equals("2")) {
                                    tvIdCar1.setTextColor(ContextCompat.getColor(mContext, response.body().getData().getVerifyResult().getIDCardNumber().getCheck().equals("0") ? R.color.Red : R.color.text_gray));//判断 0=标红
                                }
                                tvIdCar1.setTag(response.body().getData().getVerifyResult().getIDCardNumber().getCheck());//判断 0=标红

                                // A check of "0" marks the photo as rejected; in state "2" its
                                // caption turns red, otherwise the caption goes black.
                                if (response.body().getData().getVerifyResult().getIDCardFrontImg().getCheck().equals("0")) {//判断 0=标红
                                    idCardFront.setBackgroundResource(R.mipmap.icon_right_gray_next);
                                    if (verifyState.equals("2")) {
                                        tvIDCardFrontImg.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
                                    }
                                } else {
                                    if (verifyState.equals("2")) {
                                        tvIDCardFrontImg.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
                                    }
                                }
                                tvIDCardFrontImg.setTag(response.body().getData().getVerifyResult().getIDCardFrontImg().getCheck());//判断 0=标红
                                // A value equal to Urls.url is treated as "no stored image" and
                                // only the placeholder is shown; any other value is loaded through
                                // Glide with the placeholder used while loading or on failure.
                                if (!response.body().getData().getVerifyResult().getIDCardFrontImg().getValue().equals(Urls.url)) {
                                    GlideImageLoader.glideDisplayImage(mContext, response.body().getData().getVerifyResult().getIDCardFrontImg().getValue(), R.mipmap.ic_id_card_front, idCardFront);
                                } else {
                                    idCardFront.setBackgroundResource(R.mipmap.ic_id_card_front);
                                }

                                if (response.body().getData().getVerifyResult().getIDCardBackImg().getCheck().equals("0")) {//判断 0=标红
                                    if (verifyState.equals("2")) {
                                        tvIDCardBackImg.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
                                    }
                                    idCardBack.setBackgroundResource(R.mipmap.icon_right_gray_next);
                                } else {
                                    tvIDCardBackImg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                }
                                if (!response.body().getData().getVerifyResult().getIDCardBackImg().getValue().equals(Urls.url)) {
                                    GlideImageLoader.glideDisplayImage(mContext, response.body().getData().getVerifyResult().getIDCardBackImg().getValue(), R.mipmap.ic_id_card_back, idCardBack);
                                } else {
                                    idCardBack.setImageResource(R.mipmap.ic_id_card_back);
                                }

                                // The hand-held ID photo has two captions, one per place it is
                                // shown, and both get the same colour and tag.
                                if (response.body().getData().getVerifyResult().getIDCardHandImg().getCheck().equals("0")) {//判断 0=标红
                                    if (verifyState.equals("2")) {
                                        tvIDCardHandImg.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
                                        tvIDCardHandImg2.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
                                    }
                                    myIdCard.setBackgroundResource(R.mipmap.icon_right_gray_next);
                                } else {
                                    if (verifyState.equals("2")) {
                                        tvIDCardHandImg.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
                                        tvIDCardHandImg2.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
                                    }
                                }
                                tvIDCardHandImg.setTag(response.body().getData().getVerifyResult().getIDCardHandImg().getCheck());//判断 0=标红
                                tvIDCardHandImg2.setTag(response.body().getData().getVerifyResult().getIDCardHandImg().getCheck());//判断 0=标红
                                // The same stored hand-held photo is loaded into both
                                // shouChiIdCard and myIdCard, since each layout shows one of them.
                                if (!response.body().getData().getVerifyResult().getIDCardHandImg().getValue().equals(Urls.url)) {
                                    GlideImageLoader.glideDisplayImage(mContext, response.body().getData().getVerifyResult().getIDCardHandImg().getValue(), R.mipmap.ic_hand_id_car_null, shouChiIdCard);
                                    GlideImageLoader.glideDisplayImage(mContext, response.body().getData().getVerifyResult().getIDCardHandImg().getValue(), R.mipmap.ic_hand_id_car_null, myIdCard);
                                } else {
                                    myIdCard.setBackgroundResource(R.mipmap.ic_hand_id_car_null);
                                }
                            } else {//企业
                                enterpriseNameOld = response.body().getData().getVerifyResult().getEnterpriseName().getValue();
                                tvEnterprise.setText(enterpriseNameOld);
                                if (verifyState.equals("2")) {
                                    tvEnterprise1.setTextColor(ContextCompat.getColor(mContext, response.body().getData().getVerifyResult().getEnterpriseName().getCheck().equals("0") ? R.color.Red : R.color.text_gray));//判断 0=标红
                                }
                                tvEnterprise1.setTag(response.body().getData().getVerifyResult().getEnterpriseName().getCheck());//判断 0=标红

                                licenceNumberOld = response.body().getData().getVerifyResult().getLicenceNumber().getValue();
                                tvLicenseNo.setText(licenceNumberOld);
                                tvLicenseNo1.setTag(response.body().getData().getVerifyResult().getLicenceNumber().getCheck());//判断 0=标红
                                if (verifyState.equals("2")) {
                                    tvLicenseNo1.setTextColor(ContextCompat.getColor(mContext, response.body().getData().getVerifyResult().getLicenceNumber().getCheck().equals("0") ? R.color.Red : R.color.text_gray));//判断 0=标红
                                }

                                // In enterprise mode the server's name value is the principal, so
                                // it fills tvprincipal and nameOld, not tvName.
                                nameOld = response.body().getData().getVerifyResult().getName().getValue();
                                tvprincipal.setText(nameOld);//总负责人
                                tvLicenseNo.setTag(response.body().getData().getVerifyResult().getName().getValue());
                                // Copying the loaded value into licenceNumber means the submit map
                                // always carries it, even when the user never edited the licence
                                // number row.
                                licenceNumber = response.body().getData().getVerifyResult().getLicenceNumber().getValue();
                                tvLicenseNo.setText(licenceNumber);//营收执照号
                                if (verifyState.equals("2")) {
                                    tvprincipal1.setTextColor(ContextCompat.getColor(mContext, response.body().getData().getVerifyResult().getName().getCheck().equals("0") ? R.color.Red : R.color.text_gray));//判断 0=标红
                                }
                                tvprincipal1.setTag(response.body().getData().getVerifyResult().getName().getCheck());//判断 0=标红

                                IDCardNumberOld = response.body().getData().getVerifyResult().getIDCardNumber().getValue();
                                tvIdCar.setText(IDCardNumberOld);//身份证号
                                if (verifyState.equals("2")) {
                                    tvIdCar1.setTextColor(ContextCompat.getColor(mContext, response.body().getData().getVerifyResult().getIDCardNumber().getCheck().equals("0") ? R.color.Red : R.color.text_gray));//判断 0=标红
                                }
                                tvIdCar1.setTag(response.body().getData().getVerifyResult().getIDCardNumber().getCheck());//判断 0=标红

                                // Licence image check: a "0" flag turns the caption red and sets
                                // the arrow background only when the state is "2".
                                if (response.body().getData().getVerifyResult().getLicenceImg().getCheck().equals("0")) {//判断 0=标红
                                    if (verifyState.equals("2")) {
                                        tvLicence.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
                                        yingYeZhiZhao.setBackgroundResource(R.mipmap.icon_right_gray_next);
                                    }
                                } else {
                                    if (verifyState.equals("2")) {
                                        tvLicence.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
                                    }
                                }
                                tvLicence.setTag(response.body().getData().getVerifyResult().getLicenceImg().getCheck());//判断 0=标红
                                if (!response.body().getData().getVerifyResult().getLicenceImg().getValue().equals(Urls.url)) {
                                    GlideImageLoader.glideDisplayImage(getApplicationContext(), response.body().getData().getVerifyResult().getLicenceImg().getValue(), R.mipmap.ic_business_license_null, yingYeZhiZhao);
                                } else {
                                    yingYeZhiZhao.setBackgroundResource(R.mipmap.ic_business_license_null);
                                }

                                // The hand-held photo handling repeats the personal branch; its
                                // tags are what the enterprise submit check for tvIDCardHandImg
                                // reads.
                                if (response.body().getData().getVerifyResult().getIDCardHandImg().getCheck().equals("0")) {//判断 0=标红
                                    shouChiIdCard.setBackgroundResource(R.mipmap.icon_right_gray_next);
                                    if (verifyState.equals("2")) {
                                        tvIDCardHandImg.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
                                    }
                                    tvIDCardHandImg2.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
                                } else {
                                    if (verifyState.equals("2")) {
                                        tvIDCardHandImg.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
                                        tvIDCardHandImg2.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
                                    }
                                }
                                tvIDCardHandImg.setTag(response.body().getData().getVerifyResult().getIDCardHandImg().getCheck());//判断 0=标红
                                tvIDCardHandImg2.setTag(response.body().getData().getVerifyResult().getIDCardHandImg().getCheck());//判断 0=标红
                                if (!response.body().getData().getVerifyResult().getIDCardHandImg().getValue().equals(Urls.url)) {
                                    GlideImageLoader.glideDisplayImage(mContext, response.body().getData().getVerifyResult().getIDCardHandImg().getValue(), R.mipmap.ic_hand_id_car_null, shouChiIdCard);
                                    GlideImageLoader.glideDisplayImage(mContext, response.body().getData().getVerifyResult().getIDCardHandImg().getValue(), R.mipmap.ic_hand_id_car_null, myIdCard);
                                } else {
                                    shouChiIdCard.setBackgroundResource(R.mipmap.ic_hand_id_car_null);
                                }
                                if (!response.body().getData().getVerifyResult().getLicenceImg().getValue().equals(Urls.url)) {
                                    GlideImageLoader.glideDisplayImage(mContext, response.body().getData().getVerifyResult().getLicenceImg().getValue(), R.mipmap.ic_hand_id_car_null, yingYeZhiZhao);
                                } else {
                                    yingYeZhiZhao.setBackgroundResource(R.mipmap.ic_hand_id_car_null);
                                }
                            }

                        }
                    }
                });


    }

    /**
     * Builds the personal/enterprise wheel picker shown when the identity row is tapped; choosing
     * an entry rewrites verifyType and swaps which input rows are visible.
     */
    private void initOptionPicker() {
        optionsItems.add("个人");
        optionsItems.add("企业");
        optionPicker = new OptionsPickerView(mContext);
        optionPicker.setPicker(optionsItems);
        // Non-cyclic, so with two entries the wheel stops at each end instead of wrapping.
        optionPicker.setCyclic(false);//循环与否
        optionPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the index into optionsItems; the other two indices are unused
                // because only one column is set.
                tvIdentity.setText(optionsItems.get(options1));
                verifyType = options1 + "";

                // Compares with the display text, which matches index 1; the rows shown here are
                // the same ones verifyState() shows for type "1".
                if (optionsItems.get(options1).equals("企业")) {//企业
                    llEnterprise.setVisibility(View.VISIBLE);
                    llLicenseNo.setVisibility(View.VISIBLE);
                    llPrincipal.setVisibility(View.VISIBLE);
                    llQiye.setVisibility(View.VISIBLE);

                    llName.setVisibility(View.GONE);//名称
                    llGeRen.setVisibility(View.GONE);
                } else {//个人
                    llName.setVisibility(View.VISIBLE);//名称
                    llGeRen.setVisibility(View.VISIBLE);

                    llEnterprise.setVisibility(View.GONE);
                    llLicenseNo.setVisibility(View.GONE);
                    llPrincipal.setVisibility(View.GONE);
                    llQiye.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置字体颜色
     *
     * @param isBlack true 显示黑色
     */
    public void setTextViewColor(TextView tv, boolean isBlack) {
        if (isBlack) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
        }
        Log.i("setTextViewColor", isBlack + "");
    }

    /**
     * Configures the shared ImagePicker singleton: single selection with a camera option and a
     * rectangular crop whose output is saved as a rectangle.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setMultiMode(false);//单选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // The crop frame is 300dp square converted to pixels; at a density of 3.0 that gives 900
        // by 900 pixels.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(width);   //裁剪框的宽度。单位像素（圆形自动取高度）
        imagePicker.setFocusHeight(width);  //裁剪框的高度。单位像素（圆形自动取高度）
        // Saved images are half the screen size in each direction; on a 1080 by 1920 screen the
        // output is 540 by 960 pixels.
        imagePicker.setOutPutX((int) (getResources().getDisplayMetrics().widthPixels * 0.5)); //保存文件的宽度。单位像素
        imagePicker.setOutPutY((int) (getResources().getDisplayMetrics().heightPixels * 0.5)); //保存文件的高度。单位像素
    }

    /**
     * Opens a text input dialog prefilled with the current text of textView; on confirm it writes
     * the trimmed input back, stores it in the field chosen by the title, and recolours and
     * re-tags the matching label.
     */
    public void dialogShow(String title, String hint, TextView textView) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        ViewDiaLogHolder dialogHolder = new ViewDiaLogHolder(dialogView);
        dialogHolder.title.setText(title);
        dialogHolder.content.setHint(hint);
        dialogHolder.content.setText(textView.getText().toString().trim());
        // MaterialDialogUtils keeps the dialog in a static field, which the confirm listener
        // dismisses before reading the input.
        MaterialDialogUtils.way(mContext, dialogView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialDialogUtils.dialog.dismiss();
                String content = dialogHolder.content.getText().toString().trim();
                textView.setText(content);
                // The switch keys on the exact title literals the callers pass; any other title
                // only updates textView. Both "姓名" and "负责人" write the shared name field.
                switch (title) {
                    case "姓名":
                        name = content;
                        // The label turns black when the new text differs from the server value
                        // and red when it matches; for example, with nameOld "Li" and input "Li"
                        // the comparison is equal, isBlack is false, and the label stays red.
                        setTextViewColor(tvName1, !nameOld.equals(tvName.getText().toString().trim()));//判断是否修改
                        // The tag becomes "1" whatever the colour, so after any confirmed edit the
                        // state "2" submit check no longer blocks this field.
                        tvName1.setTag("1");
                        break;
                    case "负责人":
                        name = content;
                        setTextViewColor(tvprincipal1, !nameOld.equals(tvprincipal.getText().toString().trim()));//判断是否修改
                        tvprincipal1.setTag("1");
                        break;
                    case "身份证号":
                        IDCardNumber = content;
                        setTextViewColor(tvIdCar1, !IDCardNumberOld.equals(tvIdCar.getText().toString().trim()));//判断是否修改
                        tvIdCar1.setTag("1");
                        break;
                    case "企业名称":
                        enterpriseName = content;
                        setTextViewColor(tvEnterprise1, !enterpriseNameOld.equals(tvEnterprise.getText().toString().trim()));//判断是否修改
                        tvEnterprise1.setTag("1");
                        break;
                    case "营业执照号":
                        licenceNumber = content;
                        setTextViewColor(tvLicenseNo1, !licenceNumberOld.equals(tvLicenseNo.getText().toString().trim()));//判断是否修改
                        tvLicenseNo1.setTag("1");
                        break;
                }
            }
        });
    }

    /**
     * Binds the title and input views of the inflated dialog_view layout; the holder is created
     * per dialog and captured by the confirm listener.
     */
    class ViewDiaLogHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        EditText content;

        ViewDiaLogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Switches the whole form between editable and read-only: true enables taps on the text rows
     * and photo areas and shows their arrows, false disables the taps and removes the arrows.
     */
    public void setIsOnClickOfClearImg(boolean isOnClick) {//是否可以编辑
        llName.setClickable(isOnClick);
        llPrincipal.setClickable(isOnClick);
        llIDCard.setClickable(isOnClick);
        llEnterprise.setClickable(isOnClick);
        llLicenseNo.setClickable(isOnClick);

        rlShengFenIdCardFront.setClickable(isOnClick);
        rlShengFenIdCardBack.setClickable(isOnClick);
        rlMyIdCard.setClickable(isOnClick);
        rlYingYeZhiZhao.setClickable(isOnClick);
        rlShouChiIdCard.setClickable(isOnClick);
        // One Drawable instance is applied to all the text rows as the end (right) compound
        // drawable, drawn at its intrinsic bounds.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_right_gray_next);
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, isOnClick ? drawable : null, null);
        tvprincipal.setCompoundDrawablesWithIntrinsicBounds(null, null, isOnClick ? drawable : null, null);
        tvprincipal.setCompoundDrawablesWithIntrinsicBounds(null, null, isOnClick ? drawable : null, null);
        tvIdCar.setCompoundDrawablesWithIntrinsicBounds(null, null, isOnClick ? drawable : null, null);

        tvEnterprise.setCompoundDrawablesWithIntrinsicBounds(null, null, isOnClick ? drawable : null, null);
        tvLicenseNo.setCompoundDrawablesWithIntrinsicBounds(null, null, isOnClick ? drawable : null, null);

        // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the photo rows keep
        // their width when locked.
        IvIDCardFrontImgBack.setVisibility(isOnClick ? View.VISIBLE : View.INVISIBLE);
        ivIDCardBackImgBack.setVisibility(isOnClick ? View.VISIBLE : View.INVISIBLE);
        ivIDCardHandImgBack1.setVisibility(isOnClick ? View.VISIBLE : View.INVISIBLE);
        ivIDCardHandImgBack2.setVisibility(isOnClick ? View.VISIBLE : View.INVISIBLE);
        ivLicenceBack.setVisibility(isOnClick ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Single handler for back, every editable row, every photo area and submit; the photo areas
     * share one picker intent and are told apart by request codes 100 to 104.
     */
    @OnClick({R.id.mLeftImg, R.id.llName, R.id.llIDCard, R.id.llPrincipal, R.id.llEnterprise, R.id.llLicenseNo, R.id.llIdentity, R.id.rlYingYeZhiZhao, R.id.rlShouChiIdCard, R.id.rlShengFenIdCardFront, R.id.rlShengFenIdCardBack, R.id.rlMyIdCard, R.id.btSumbint})
    public void onClick(View view) {
        // Built on every click, but only the photo cases use it.
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            // Submit validates depending on type and state, then posts to urls. In state "0" it
            // reads the typed values and stops at the first missing one; in state "2" it refuses
            // while any field still carries a "0" tag.
            case R.id.btSumbint://点击提交
                if (verifyType.equals("1")) {//企业
                    // For a first enterprise submission the text views are copied into the send
                    // fields; an empty one reopens its input dialog and aborts the submit. Photos
                    // are not required on this path.
                    if (verifyState.equals("0")) {
                        enterpriseName = tvEnterprise.getText().toString().trim();
                        if (TextUtils.isEmpty(enterpriseName)) {
                            dialogShow("企业名称", "请输入企业名称", tvEnterprise);
                            return;
                        }
                        name = tvprincipal.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            dialogShow("负责人", "请输入营负责人", tvprincipal);
                            return;
                        }

                        licenceNumber = tvLicenseNo.getText().toString().trim();
                        if (TextUtils.isEmpty(licenceNumber)) {
                            dialogShow("营业执照号", "请输入营业执照号", tvLicenseNo);
                            return;
                        }
                        /*判断是否为空*/
                        IDCardNumber = tvIdCar.getText().toString().trim();
                        if (TextUtils.isEmpty(IDCardNumber)) {
                            dialogShow("身份证号", "请输入身份证号", tvIdCar);
                            return;
                        }
                    } else {
                        // A rejected enterprise record must have every flagged field changed
                        // first; each tag still "0" shows a toast and aborts the submit.
                        if (verifyState.equals("2")) {
                            if (tvEnterprise1.getTag().equals("0")) {
                                Toast.makeText(mContext, "请重新修改企业名称!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (tvprincipal1.getTag().equals("0")) {
                                Toast.makeText(mContext, "请重新修改负责人", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (tvLicenseNo1.getTag().equals("0")) {
                                Toast.makeText(mContext, "请重新修改营业执照号!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (tvIdCar1.getTag().equals("0")) {
                                Toast.makeText(mContext, "请重新修改身份证号", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if (tvLicence.getTag().equals("0")) {
                                Toast.makeText(mContext, "请重新上传营业执照照片!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (tvIDCardHandImg.getTag().equals("0")) {
                                Toast.makeText(mContext, "请重新上传手持身份证照片!", Toast.LENGTH_SHORT).show();
                                return;
                            }

                        }
                    }
                } else {//个人

                    // A first personal submission needs a name and ID number, plus all three photo
                    // strings, which only onActivityResult fills.
                    if (verifyState.equals("0")) {
                        name = tvName.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            dialogShow("姓名", "请输入姓名", tvName);
                            return;
                        }
                        /*判断是否为空*/
                        IDCardNumber = tvIdCar.getText().toString().trim();
                        if (TextUtils.isEmpty(IDCardNumber)) {
                            dialogShow("身份证号", "请输入身份证号", tvIdCar);
                            return;
                        }
                        if (TextUtils.isEmpty(IDCardFrontImg)) {
                            Toast.makeText(mContext, "请上传身份证正面照片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(IDCardBackImg)) {
                            Toast.makeText(mContext, "请上传身份证后面照片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(IDCardHandImg)) {
                            Toast.makeText(mContext, "请上传手持身份证后面照片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (verifyState.equals("2")) {
                        if (tvName1.getTag().equals("0")) {
                            Toast.makeText(mContext, "请重新修改姓名!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (tvIdCar1.getTag().equals("0")) {
                            Toast.makeText(mContext, "请重新修改身份证号", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (tvIdCar1.getTag().equals("0")) {
                            Toast.makeText(mContext, "请重新修改身份证号", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (tvIDCardFrontImg.getTag().equals("0")) {
                            Toast.makeText(mContext, "请重新上传身份证正面照片!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (tvIDCardBackImg.getTag() != null && tvIDCardBackImg.getTag().equals("0")) {
                            Toast.makeText(mContext, "请重新上传身份证反面照片!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (tvIDCardHandImg2.getTag() != null && tvIDCardHandImg2.getTag().equals("0")) {
                            Toast.makeText(mContext, "请重新上传手持身份证照片!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // Only non-empty values are added, so in state "2" the request carries just the
                // fields the user edited or re-picked, plus anything verifyResult() preloaded into
                // a send field.
                Map<String, String> map = new HashMap<>();
                map.put("id", App.getLoginUserId());
                map.put("verifyType", verifyType);

                if (!TextUtils.isEmpty(name)) {
                    map.put("name", name);
                }
                if (!TextUtils.isEmpty(IDCardNumber)) {
                    map.put("IDCardNumber", IDCardNumber);
                }
                if (!TextUtils.isEmpty(enterpriseName)) {
                    map.put("enterpriseName", enterpriseName);
                }
                if (!TextUtils.isEmpty(licenceNumber)) {
                    map.put("licenceNumber", licenceNumber);
                }
                if (!TextUtils.isEmpty(IDCardFrontImg)) {
                    map.put("IDCardFrontImg", IDCardFrontImg);
                }
                if (!TextUtils.isEmpty(IDCardBackImg)) {
                    map.put("IDCardBackImg", IDCardBackImg);
                }
                if (!TextUtils.isEmpty(IDCardHandImg)) {
                    map.put("IDCardHandImg", IDCardHandImg);
                }
                if (!TextUtils.isEmpty(licenceImg)) {
                    map.put("licenceImg", licenceImg);
                }
                // Here requestCheck is the salted MD5 of the user id alone, with no timestamp,
                // unlike the two query requests.
                map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(), App.salt).toLowerCase());
                OkGo.<NetEntity<String>>post(urls)
                        .params(map)
                        .tag(this)
                        .execute(new DialogCallback<NetEntity<String>>(mContext) {
                            @Override
                            public void onSuccess(Response<NetEntity<String>> response) {
                                // The screen closes only on success, but the server message is
                                // toasted in both cases so a rejection reason is still shown.
                                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                                    finish();
                                }
                                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            // Opens the personal/enterprise picker; its listener changes verifyType and the
            // visible rows.
            case R.id.llIdentity://选择身份
                optionPicker.show();
                break;
            case R.id.llName://姓名
                dialogShow("姓名", "请输入姓名", tvName);
                break;
            case R.id.llEnterprise://企业名称
                dialogShow("企业名称", "请输入企业名称", tvEnterprise);
                break;
            case R.id.llLicenseNo://营业执照号
                dialogShow("营业执照号", "请输入营业执照号", tvLicenseNo);
                break;
            case R.id.llPrincipal://负责人
                dialogShow("负责人", "请输入营负责人", tvprincipal);
                break;
            case R.id.llIDCard://身份证
                dialogShow("身份证号", "请输入身份证号", tvIdCar);
                break;
            case R.id.rlYingYeZhiZhao://营业执照
                // Request codes map to the photo slots: 100 licence, 101 hand-held ID, 102 ID
                // front, 103 ID back, 104 the second hand-held ID view.
                startActivityForResult(intent, 100);
                break;
            case R.id.rlShouChiIdCard://手持身份证
                startActivityForResult(intent, 101);
                break;
            case R.id.rlShengFenIdCardFront://身份证正面
                startActivityForResult(intent, 102);
                break;
            case R.id.rlShengFenIdCardBack://身份证反面
                startActivityForResult(intent, 103);
                break;
            case R.id.rlMyIdCard://我的身份证
                startActivityForResult(intent, 104);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The picker is in single mode, so the first item is the chosen image.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            switch (requestCode) {
                case 100://营业执照
                    // A newly picked photo always counts as fixed: the caption turns black and its
                    // tag becomes "1" so the state "2" check lets it through.
                    setTextViewColor(tvLicence, true);//营业执照取消红色
                    tvLicence.setTag("1");//营业执照修改过
                    // The whole file is read into memory and base64 encoded; that string becomes
                    // the licenceImg parameter, so the request size grows with the image file.
                    licenceImg = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(FileUtils.getFileByPath(images.get(0).path)));
                    yingYeZhiZhao.setImageURI(Uri.fromFile(new File(images.get(0).path)));
                    break;
                case 101://手持身份证
                    setTextViewColor(tvIDCardHandImg, true);//手持身份证取消红色
                    tvIDCardHandImg.setTag("1");//手持身份证修改过
                    // Codes 101 and 104 both write IDCardHandImg, so whichever hand-held photo was
                    // picked last is the one submitted.
                    IDCardHandImg = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(FileUtils.getFileByPath(images.get(0).path)));
                    shouChiIdCard.setImageURI(Uri.fromFile(new File(images.get(0).path)));
                    break;
                case 102://身份证正面照
                    setTextViewColor(tvIDCardFrontImg, true);//身份证正面照取消红色
                    tvIDCardFrontImg.setTag("1");//身份证正面照修改过
                    IDCardFrontImg = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(FileUtils.getFileByPath(images.get(0).path)));
                    idCardFront.setImageURI(Uri.fromFile(new File(images.get(0).path)));
                    break;
                case 103://身份证反面
                    setTextViewColor(tvIDCardBackImg, true);//身份证反面照取消红色
                    tvIDCardBackImg.setTag("1");//身份证反面照修改过
                    IDCardBackImg = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(FileUtils.getFileByPath(images.get(0).path)));
                    idCardBack.setImageURI(Uri.fromFile(new File(images.get(0).path)));
                    break;
                case 104://手持身份证正面照
                    setTextViewColor(tvIDCardHandImg2, true);//手持身份证正面照取消红色
                    tvIDCardHandImg2.setTag("1");//手持身份证正面照修改过
                    // Only myIdCard's preview and tvIDCardHandImg2's tag change here, while the
                    // personal state "2" check reads tvIDCardHandImg2; code 101 clears the other
                    // caption.
                    IDCardHandImg = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(FileUtils.getFileByPath(images.get(0).path)));
                    myIdCard.setImageURI(Uri.fromFile(new File(images.get(0).path)));
                    break;
            }
        }
    }
}
