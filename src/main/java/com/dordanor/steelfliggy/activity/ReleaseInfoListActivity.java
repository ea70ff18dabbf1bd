/*
 * Shows a paged, pull-to-refresh list of listings fetched from the list endpoint that the infoType
 * intent extra selects, with a sort popup, a province/city picker and a filter popup above it.
 * onCreate binds views, picks the endpoint, builds the popups, starts fetching filter options,
 * queues the area picker setup on the main thread and requests page 1. Both refresh and load more
 * go through initData, which reads the shared fields areaId, sift, prepareId, page and urlList.
 * The picker and filter dismissals, the preset popup and the sell/buy toggle change those fields
 * and then call onRefresh. refreshState decides whether a response replaces the list or is
 * appended to it.
 */
package com.dordanor.steelfliggy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;
import cn.com.evlero.lib.myframework.view.DrawableCenterButton;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.MaineAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.AreaEntity;
import com.dordanor.steelfliggy.entity.MaineEntity;
import com.dordanor.steelfliggy.entity.MyPresetEntity;
import com.dordanor.steelfliggy.entity.OnListEntity;
import com.dordanor.steelfliggy.entity.SearchFilterEntity;
import com.dordanor.steelfliggy.pop.FilterPop;
import com.dordanor.steelfliggy.pop.OnListPop;
import com.dordanor.steelfliggy.pop.PopMore;
import com.dordanor.steelfliggy.utils.JsonUtils;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.dordanor.steelfliggy.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class ReleaseInfoListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.rbBuy)
    RadioButton rbBuy;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.mRightImg)
    ImageView mRightImg;
    @BindView(R.id.rbSell)
    RadioButton rbSell;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb1)
    DrawableCenterButton rb1;
    @BindView(R.id.rb2)
    DrawableCenterButton rb2;
    @BindView(R.id.rb3)
    DrawableCenterButton rb3;
    @BindView(R.id.rb)
    RadioGroup rb;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    List<MaineEntity> list = new ArrayList<>();

    FilterPop mFilterPop;
    OnListPop mSortPop;
    PopMore mPopMore;
    /**
     * Area tree as passed to initAddress, including the 不限 entry inserted at index 0, so picker
     * province positions index straight into it.
     */
    List<AreaEntity> listAddress;
    /**
     * Title of the selected sort option, shown on rb1; it stays 综合排序 until the sort popup is
     * dismissed with a selection.
     */
    String sortName = "综合排序";
    /**
     * Province name with the city name appended without a separator when a city is picked; set by
     * the picker but not sent with requests.
     */
    String address = "";
    /**
     * 省份
     */
    private ArrayList<String> optionsProvinces = new ArrayList<>();
    /**
     * 地级市
     */
    private ArrayList<ArrayList<String>> optionsCities = new ArrayList<>();
    /**
     * 县级
     */
    private ArrayList<ArrayList<ArrayList<String>>> optionsCounties = new ArrayList<>();

    OptionsPickerView pvOptions;
    /**
     * Last picker positions, kept so that reopening the picker from rb2 starts at the previous
     * choice.
     */
    int optionsAddress1 = 0;
    int optionsAddress2 = 0;
    int optionsAddress3 = 0;
    private String state = "1";

    String className = "";
    /**
     * Chooses the list endpoint and is written into every loaded item; 3 is used when the intent
     * carries no infoType extra.
     */
    int infoType = 3;
    /**
     * Endpoint that initData posts to; it stays empty if infoType matches none of the cases 1 to
     * 6.
     */
    String urlList = "";
    /**
     * Area filter for requests; empty means no area, which is also what the 不限 choice yields.
     */
    String areaId = "";
    /**
     * Selected filter ids, each followed by a comma, such as "12,15,"; initData drops the last
     * comma before sending.
     */
    String sift = "";
    MaineAdapter adapter;
    /**
     * Id of the preset chosen in mPopMore; sent as prepareId only when not empty.
     */
    String prepareId = "";

    /**
     * Next page to request: onRefresh resets it to 1 and each success-coded list response adds
     * one.
     */
    int page = 1;
    /**
     * Tells the pending response whether to replace the list (refresh) or be appended to it (load
     * more).
     */
    private int refreshState = Constants.RefreshState.STATE_REFRESH;

    @Override
    public boolean initToolbar() {
        // Removes the toolbar's default content insets so the custom title layout can use its full
        // width.
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        // The className extra, when present, becomes the title; otherwise the layout's own text
        // stays.
        if (getIntent().hasExtra("className")) {
            mTitle.setText(getIntent().getStringExtra("className"));
        }
        return false;
    }


    @Override
    public int setInflateId() {
        return R.layout.activity_ershoujixie;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initPop touch them.
        ButterKnife.bind(this);
        initView();
        // initPop has to run before initSift, because initSift's callbacks write into mFilterPop.
        initPop();
        initSift();
        // The handler is bound to the main thread's looper, so message 1 makes initPickerView run
        // there after onCreate returns, not on this worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.obtainMessage(1).sendToTarget();
            }
        }).start();
        // Loads page 1 with no area, filter or preset set yet.
        onRefresh();
    }

    private void initSift() {
        Map<String, String> map = new HashMap<>();
        map.put("infoType", infoType + "");
        // requestCheck is the lowercase MD5 hex of the infoType text combined with App.salt; the
        // other requests here follow the same scheme with their own signed value.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(infoType + "", App.salt).toLowerCase());
        OkGo.<NetEntity<List<SearchFilterEntity>>>post(Urls.Sift).params(map).tag(this)
                .execute(new JsonCallback<NetEntity<List<SearchFilterEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<SearchFilterEntity>>> response) {
                        // A non-success code leaves the filter popup without data.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            mFilterPop.setData(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Response<NetEntity<List<SearchFilterEntity>>> response) {
                        super.onError(response);
                        // On a network error the popup falls back to the filter list bundled in
                        // JsonUtils.filterJSon.
                        mFilterPop.setData(JSON.parseArray(JsonUtils.filterJSon,
                                SearchFilterEntity.class));
                    }
                });
    }

    private void initPickerView() {
        // Area data cached under "address" is parsed and used directly; the Area endpoint is asked
        // only when that cache is empty.
        if (!TextUtils.isEmpty(SPutils.getString(mContext, "address"))) {
            initAddress(JSON.parseArray(SPutils.getString(mContext, "address"), AreaEntity.class));
        } else {
            Map<String, String> map = new HashMap<>();
            // Here the signed value is the fixed text Area.aspx rather than one of the request
            // parameters.
            map.put("requestCheck", EncryptUtils.encryptMD5ToString("Area.aspx", App.salt).toLowerCase());
            OkGo.<NetEntity<List<AreaEntity>>>post(Urls.Area).params(map).tag(this)
                    .execute(new JsonCallback<NetEntity<List<AreaEntity>>>() {
                        @Override
                        public void onSuccess(Response<NetEntity<List<AreaEntity>>> response) {
                            if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                                Log.i("addressJSON", JSON.toJSONString(response.body().getData()));
                                // With a non-success code no picker is built, so pvOptions stays
                                // null and tapping rb2 does nothing.
                                initAddress(response.body().getData());
                            }
                        }
                    });
        }
    }

    private void initAddress(final List<AreaEntity> listAddress) {
        this.listAddress = listAddress;
        List<AreaEntity.SubAreaEntity> subAreaEntityList = new ArrayList<>();

        AreaEntity areaEntity = new AreaEntity();
        areaEntity.setAreaName("不限");
        areaEntity.setAreaId("");
        areaEntity.setSubArea(subAreaEntityList);
        // The 不限 entry with empty id and no cities is inserted into the very list passed in, so
        // picker position 0 means no area and position N maps to listAddress.get(N).
        listAddress.add(0, areaEntity);

        pvOptions = new OptionsPickerView(mContext);
        // Builds the two picker columns in step: the province at index i in optionsProvinces has
        // its city names in optionsCities at the same index i.
        for (AreaEntity p : listAddress) {
            ArrayList<String> city = new ArrayList<>();//该省的城市列表（第二级）
            optionsProvinces.add(p.getAreaName());//添加省份

            // Each city column starts with 不限, so city position k above 0 stands for subArea k-1;
            // for the 不限 province the column holds only 不限.
            city.add("不限");
            for (AreaEntity.SubAreaEntity c : p.getSubArea()) { //遍历该省份的所有城市
                city.add(c.getAreaName());//添加城市
            }
            optionsCities.add(city);//添加城市列表
        }
        // Only the province and city lists are given to the picker; options3 is merely remembered
        // for setSelectOptions.
        pvOptions.setPicker(optionsProvinces, optionsCities, true);
        // The reload hangs on dismissal, not on the confirm button, so closing the picker without
        // confirming also reloads with the current areaId.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // rb2 shows yellow text and the filled address icon while an area is set.
                setGrayOrYellowColor(rb2, !TextUtils.isEmpty(areaId), "所在地", "1");
                onRefresh();
            }
        });
        //设置是否循环滚动
        pvOptions.setCyclic(false);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                try {
                    // areaId is cleared first, so if a lookup below throws (caught and printed),
                    // the reload on dismiss goes out with no area filter rather than a stale one.
                    // That reload is the only one: a second one here, answered too, left page at 3
                    // and the next load-more skipped page 2.
                    areaId = "";
                    optionsAddress1 = options1;
                    optionsAddress2 = option2;
                    optionsAddress3 = options3;

                    //返回的分别是三个级别的选中位置
                    address = listAddress.get(options1).getAreaName();
                    areaId = listAddress.get(options1).getAreaId();
                    if (option2 != 0) {
                        address += listAddress.get(options1).getSubArea().get(option2 - 1).getAreaName();
                        areaId = listAddress.get(options1).getSubArea().get(option2 - 1).getAreaId();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only message 1 is handled, and it builds the area picker on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initPickerView();
                    break;
            }
        }
    };

    private void initPop() {
        // Sort options come from the bundled JsonUtils.sort list.
        mSortPop = new OnListPop(this);
        mSortPop.setData(JSON.parseArray(JsonUtils.sort,
                OnListEntity.class));

        // On dismissal the first selected option's title becomes sortName, and the previous name
        // stays if none is selected; only rb1's look changes and no reload is started here.
        mSortPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (OnListEntity onList : mSortPop.getData()) {
                    if (onList.isSelect()) {
                        sortName = onList.getTitle();
                        break;
                    }
                }
                setGrayOrYellowFilter(rb1, TextUtils.isEmpty(sortName), sortName);
            }
        });
        //筛选
        mFilterPop = new FilterPop(this);
        mFilterPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // sift is rebuilt from scratch on each dismissal from every selected sub-option in
                // every filter group, and then the list reloads from page 1.
                sift = "";
                for (SearchFilterEntity filter : mFilterPop.getData()) {
                    for (SearchFilterEntity.SubSiftEntity sub : filter.getSubSift()) {
                        if (sub.getSelect()) {
                            sift += sub.getSiftId() + ",";
                        }
                    }
                }
                // rb3 shows yellow text and the active filter icon while any filter is selected.
                setGrayOrYellowColor(rb3, !TextUtils.isEmpty(sift), "筛选", "2");
                onRefresh();
            }
        });
    }

    /**
     * flag true gives a black arrow and black text, false a yellow arrow and yellow text, and the
     * text is always sortName; initPop passes true only for an empty sortName, so a chosen sort
     * shows yellow.
     */
    private void setGrayOrYellowFilter(RadioButton view, boolean flag, String label) {
        if (flag) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ershoujixie_info_jiantou), null);
            view.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ershoujixie_info_jiantou_yellow), null);
            view.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
        }
        view.setChecked(flag);
        view.setText(sortName);
    }

    /**
     * type "1" picks the address icons and any other value the filter icons; in both cases flag
     * true means yellow text and the true icon.
     */
    private void setGrayOrYellowColor(RadioButton view, boolean flag, String label, String type) {
        view.setText(label);
        if (type.equals("1")) {
            setRbColor(view, flag);
            if (flag) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_address_yellow_true), null);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_address_yellow_false), null);
            }
        } else {
            setRbColor(view, flag);
            if (flag) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_ershoujixie_filter_true), null);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_ershoujixie_filter_false), null);
            }
        }
    }

    /**
     * Shared by both icon branches of setGrayOrYellowColor: yellow text when flag is set, black
     * otherwise.
     */
    public void setRbColor(RadioButton view, boolean flag) {
        if (flag) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
        } else {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
    }

    private void initView() {
        if (getIntent().hasExtra("className")) {
            className = getIntent().getStringExtra("className");
        }

        if (getIntent().hasExtra("infoType")) {
            infoType = getIntent().getIntExtra("infoType", infoType);
        }

        // Maps infoType to its list endpoint; types 1 and 2 hide the sell/buy toggle, while types
        // 3 to 6 show it.
        switch (infoType) {
            case 1:
                urlList = Urls.SeekRentInfoList;
                rb.setVisibility(View.GONE);
                break;
            case 2:
                urlList = Urls.LeaseInfoList;
                rb.setVisibility(View.GONE);
                break;
            case 3:
                urlList = Urls.SaleInfoList;
                rb.setVisibility(View.VISIBLE);
                break;
            case 4:
                urlList = Urls.BuyInfoList;
                rb.setVisibility(View.VISIBLE);
                break;
            case 5:
                urlList = Urls.InviteJobInfoList;
                rb.setVisibility(View.VISIBLE);
                break;
            case 6:
                urlList = Urls.SeekJobInfoList;
                rb.setVisibility(View.VISIBLE);
                break;
        }

        // type "1" labels the toggle as sale/purchase and type "2" as hiring/job seeking; without
        // the extra the layout's labels stay.
        if (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("1")) {
            rbSell.setText("出售");
            rbBuy.setText("求购");
        } else if (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("2")) {
            rbSell.setText("招聘");
            rbBuy.setText("求职");
        }

        mPopMore = new PopMore(this);
        adapter = new MaineAdapter();
        // The empty view is inflated against a throwaway RelativeLayout only for its layout
        // params, and setHeaderAndEmpty lets headers show together with it.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, new RelativeLayout(mContext), false));
        adapter.setHeaderAndEmpty(true);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.line_bg)));
        refresh.setOnRefreshListener(this);

        mRightImg.setVisibility(View.GONE);
        // Choosing a preset leaves only that item selected, stores its id as prepareId and reloads
        // from page 1.
        mPopMore.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPopMore.dismiss();
                for (MyPresetEntity entity : mPopMore.getData()) {
                    entity.setSelect(false);
                }
                mPopMore.getData().get(position).setSelect(true);
                prepareId = mPopMore.getData().get(position).getId();
                onRefresh();
            }
        });
        rb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // The toggle switches between paired types: with "type" "2", sell is 5 and buy is
                // 6. Otherwise ("1", or none and the layout's 出售/求购), sell is 3 and buy is 4. The
                // list then reloads from the new endpoint.
                switch (checkedId) {
                    case R.id.rbSell:
                        state = "1";
                        if (!"2".equals(getIntent().getStringExtra("type"))) {
                            infoType = 3;
                            urlList = Urls.SaleInfoList;
                        } else {
                            infoType = 5;
                            urlList = Urls.InviteJobInfoList;
                        }
                        break;
                    case R.id.rbBuy:
                        if (!"2".equals(getIntent().getStringExtra("type"))) {
                            infoType = 4;
                            urlList = Urls.BuyInfoList;
                        } else {
                            infoType = 6;
                            urlList = Urls.SeekJobInfoList;
                        }
                        break;
                }
                onRefresh();
            }
        });
        // The titles 我的收藏 and 浏览记录 hide the area and filter buttons; any other title leaves them
        // visible.
        switch (className) {
            case "我的收藏":
                setVisibilityRb();
                break;
            case "浏览记录":
                setVisibilityRb();
                break;
        }
        // Load more is registered against recyclerView after the adapter has been attached to it.
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    /**
     * Fetches the logged-in user's presets, signing the user id; the popup opens under radioGroup
     * only when at least one preset exists, otherwise a toast says there are none.
     */
    private void myPrepareList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + "", App.salt).toLowerCase());
        OkGo.<NetEntity<List<MyPresetEntity>>>post(Urls.MyPrepareList).params(map).tag(this)
                .execute(new JsonCallback<NetEntity<List<MyPresetEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<MyPresetEntity>>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            if (response.body().getData().size() > 0) {
                                mPopMore.showPopupWindow(radioGroup);
                                mPopMore.setData(response.body().getData());
                            } else {
                                Toast.makeText(mContext, "暂无预设!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<NetEntity<List<MyPresetEntity>>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Hides the area and filter buttons along with the right-hand image.
     */
    public void setVisibilityRb() {
        rb2.setVisibility(View.GONE);
        rb3.setVisibility(View.GONE);
        mRightImg.setVisibility(View.GONE);
    }

    /**
     * mLeftImg is the back arrow: it first closes an open area picker and finishes the activity
     * only when no picker is showing.
     */
    @OnClick({R.id.mLeftImg, R.id.rb1, R.id.rb2, R.id.rb3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                if (pvOptions != null && pvOptions.isShowing()) {
                    pvOptions.dismiss();
                } else {
                    finish();
                }
                break;
            case R.id.rb1:
                if (mSortPop != null) {
                    mSortPop.showPopupWindow(line);
                }
                break;
            case R.id.rb2:
                // pvOptions is null until the area data has arrived, so rb2 does nothing before
                // that; reopening the picker restores the last positions.
                if (pvOptions != null) {
                    pvOptions.setSelectOptions(optionsAddress1, optionsAddress2, optionsAddress3);
                    pvOptions.show();
                }
                break;
            case R.id.rb3:
                if (mFilterPop != null) {
                    mFilterPop.showPopupWindow();
                }
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Swipe stays disabled until the response or error arrives, so a second pull cannot start
        // another page-1 request in the meantime.
        refresh.setEnabled(false);
        page = 1;
        refreshState = Constants.RefreshState.STATE_REFRESH;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is not reset here, because it already points past the last loaded page.
        refreshState = Constants.RefreshState.STATE_LOAD_MORE;
        initData();
    }


    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("sequenceType", "0");
        // Optional parameters go out only when set; sift loses its trailing comma, so "12,15," is
        // sent as "12,15".
        if (!TextUtils.isEmpty(areaId)) {
            map.put("areaId", areaId);
        }
        if (!TextUtils.isEmpty(sift)) {
            map.put("sift", sift.substring(0, sift.length() - 1));
        }
        if (!TextUtils.isEmpty(prepareId)) {
            map.put("prepareId", prepareId);
        }
        map.put("page", page + "");
        // requestCheck signs only the page number with App.salt.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(page + "", App.salt).toLowerCase());
        OkGo.<NetEntity<List<MaineEntity>>>post(urlList).params(map).tag(this).execute(new JsonCallback<NetEntity<List<MaineEntity>>>() {
            @Override
            public void onSuccess(Response<NetEntity<List<MaineEntity>>> response) {
                refresh.setEnabled(true);
                refresh.setRefreshing(false);
                if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                    // A refresh replaces the list; a load more appends any data it received and
                    // then ends the loading footer.
                    if (refreshState == Constants.RefreshState.STATE_REFRESH) {
                        adapter.setNewData(response.body().getData());
                    } else {
                        if (response.body().getData() != null) {
                            adapter.addData(response.body().getData());
                        }
                        adapter.loadMoreComplete();
                    }
                    // page advances after any success-coded response, empty or not. Example: a
                    // refresh on page 1 gets 10 items and page becomes 2; the next load more asks
                    // for page 2, gets none, calls loadMoreEnd, and page becomes 3.
                    page = page + 1;
                    if (response.body().getData() != null && response.body().getData().size() >= 1) {
                        // Every item the adapter holds, old and new, is stamped with the current
                        // infoType, and then the whole list is redrawn.
                        for (MaineEntity maineEntity : adapter.getData()) {
                            maineEntity.setInfoType(infoType + "");
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else if (refreshState == Constants.RefreshState.STATE_LOAD_MORE) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<NetEntity<List<MaineEntity>>> response) {
                super.onError(response);
                // A network error ends loading more and re-enables the swipe, whether the request
                // was a refresh or a load more.
                adapter.loadMoreEnd();
                refresh.setEnabled(true);
                refresh.setRefreshing(false);
            }
        });
    }

    @PermissionYes(200)
    private void getPermissionYes(List<String> grantedPermissions) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + MaterialDialogUtils.numberStr));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @PermissionNo(200)
    private void getPermissionNo(List<String> deniedPermissions) {
        Toast.makeText(mContext, "请开启拨打电话权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        } else {
            finish();
        }
    }

    /**
     * Reads assets/city.json line by line and joins the lines with no separators; on an
     * IOException it returns whatever was read so far, which may be empty.
     */
    public String getJson() {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = mContext.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open("city.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
