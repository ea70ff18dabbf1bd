/*
 * Drives one screen that creates or edits a listing in one of six forms, chosen by the exact
 * "className" intent extra. The form's rows are parsed from JSON held in JsonUtils and shown in a
 * RecyclerView. Each row tap goes to that form's assign method, which opens an option picker, the
 * address picker, the date picker, the brand screen or a text dialog. The chosen value is written
 * into the row at `position` and into a string field, and the submit methods later copy the
 * non-empty fields into a POST. With an "infoId" extra, the saved record is loaded first and the
 * edit URL is used instead. For the rental and sale forms, local photos are uploaded one at a time
 * before the submit.
 */
package com.dordanor.steelfliggy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.imageloder.GlideImageLoader;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;
import cn.com.evlero.lib.myframework.view.CustomLoadMoreView;
import cn.com.evlero.lib.myframework.view.CustomProgress;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.PhotoAdadapter;
import com.dordanor.steelfliggy.adapter.ReleaseAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.AreaEntity;
import com.dordanor.steelfliggy.entity.BrandBean;
import com.dordanor.steelfliggy.entity.CategoryEntity;
import com.dordanor.steelfliggy.entity.KeyOfValueEntity;
import com.dordanor.steelfliggy.entity.PhotoEntity;
import com.dordanor.steelfliggy.entity.ReleaseDetailEntity;
import com.dordanor.steelfliggy.entity.ReleaseJsonEntity;
import com.dordanor.steelfliggy.entity.User;
import com.dordanor.steelfliggy.utils.JsonUtils;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.dordanor.steelfliggy.utils.SPutils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布求租/出租/出售/求购/招聘/求职
 */
public class ReleaseActivity extends BaseActivity {

    /**
     * onActivityResult compares this against the result code, not the request code, when it checks
     * for a returned brand; the brand screen is also started with it as the request code.
     */
    public static final int RESULTCODE_BRAND = 1001;//请求码
    /**
     * Selects the form, the URLs, the click routing and the submit method. Every switch compares
     * it against exact label strings, so a label that matches no case gets no rows, no URL and no
     * click handling.
     */
    String className = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    ReleaseAdapter mReleaseAdapter;
    /**
     * Rows of the current form parsed from JSON. Their keys are the labels that every picker,
     * dialog and submit switch tests. The adapter holds this list once setNewData has been called.
     */
    List<KeyOfValueEntity> data;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    PhotoAdadapter mPhotoAdadapter;
    /**
     * Tiles of the photo grid. Type "1" is the add tile, which the insert code keeps last. Type
     * "2" holds a local file path and type "3" holds a server image path.
     */
    List<PhotoEntity> list = new ArrayList<>();
    OptionsPickerView optionPicker;
    OptionsPickerView optionPickerAddress;
    TimePickerView timePicker;

    ArrayList<String> drivingYearsArr = new ArrayList<>();//驾龄数组
    ArrayList<String> factoryTimeArr = new ArrayList<>();//出厂时间数组
    /**
     * Keys of all rows, gathered when the pickers are built; the picker listener's default case
     * reads from it by index.
     */
    ArrayList<String> keyList = new ArrayList<>();//过渡数组
    /**
     * Parallel to CategoryList: index i names entry i, so the index returned by the picker picks
     * the matching id.
     */
    ArrayList<String> CategoryStrList = new ArrayList<>();//机型数组
    List<CategoryEntity> CategoryList = new ArrayList<>();//机型
    /**
     * Parallel to ModelList in the same way; initModel refills both together.
     */
    ArrayList<String> ModelStrList = new ArrayList<>();//型号数组
    List<CategoryEntity> ModelList = new ArrayList<>();//型号
    /**
     * Area tree last given to initAddress. Each entry carries a name, an id and a list of
     * sub-areas.
     */
    List<AreaEntity> listAddress;//地址
    ArrayList<String> hourRangeList = new ArrayList<>();//小时数
    ArrayList<String> ageRangeList = new ArrayList<>();//年限范围
    ArrayList<String> priceRangeList = new ArrayList<>();//价格范围
    ArrayList<String> moneyRangeList = new ArrayList<>();//薪资范围
    /**
     * Index i of optionsCities is the city list of province i; initAddress builds both lists in
     * the same loop so that they line up.
     */
    private ArrayList<String> optionsProvinces = new ArrayList<>();  //选项1
    private ArrayList<ArrayList<String>> optionsCities = new ArrayList<>(); //选项2
    /**
     * Indexes last chosen in the address picker. They are restored with setSelectOptions when the
     * picker is reopened, so it opens where the user left off.
     */
    int optionsAddress1 = 0;
    int optionsAddress2 = 0;
    int optionsAddress3 = 0;
    /**
     * Index of the row last tapped. Option pickers, the date picker, the address picker and the
     * brand result all write into this row, so each assign method sets it before opening anything.
     */
    int position;
    String address = "";
    /**
     * Submit endpoint for the current form. initView picks the create or the edit URL depending on
     * whether infoId is empty.
     */
    String releaseUrls = "";//发布信息的网络地址
    String releaseDetailUrls = "";//编辑信息的详情数据
    /**
     * Non-empty means edit mode. Required-field checks are skipped, the id is sent with the
     * submit, and it is joined to the user id in requestCheck.
     */
    String infoId = "";
    /**
     * This field and the ones below keep what the server gets for each row. That is an id rather
     * than a display name (brand, area, category, model), or a value with display units removed.
     */
    String brandId = "";
    String areaId = "";
    String categoryId = "";
    String modelId = "";
    String produceDate = "";
    String enterDate = "";
    String dayCount = "";
    String needCount = "";
    String describe = "";
    String hourCount = "";
    String price = "";
    String title = "";
    String moneyRange = "";
    String phone = "";
    String contact = "";
    String machineImg = "";
    String ageRange = "";
    String priceRange = "";
    String driveAge = "";
    /**
     * Server paths of removed type "3" tiles, each followed by a comma. The rental and sale
     * submits strip the last comma before sending.
     */
    String deleteImg = "";//要删除的图片
    /**
     * Queue of local paths that UploadImage consumes from the front, one request per entry.
     */
    public List<String> photoList = new ArrayList<>();//等待上传的图片
    String img = "";

    /**
     * Sets the title from the "className" extra. In edit mode, initView replaces 发布 with 编辑 in
     * that title.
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
        return R.layout.activity_release;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initImagePicker();
        initCategory();
        // The worker thread only posts message 1 to the handler. initOptionPicker therefore runs
        // on the main thread in a later loop pass, after initView has built `data` and the adapter
        // rows that it reads. optionPicker, optionPickerAddress and timePicker stay null until
        // that message is handled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.obtainMessage(1).sendToTarget();
            }
        }) {
        }.start();
    }

    /**
     * Loads the machine-type list once at start-up. Until the response arrives, CategoryStrList is
     * empty and the 机型 picker has nothing to show.
     */
    private void initCategory() {//请求机型数据
        Map<String, String> map = new HashMap<>();
        // requestCheck is the lowercase MD5 string that EncryptUtils computes from the endpoint
        // name together with App.salt. Every request in this class carries one built the same way
        // from its own input.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString("Category.aspx", App.salt).toLowerCase());
        OkGo.<NetEntity<List<CategoryEntity>>>post(Urls.Category)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<List<CategoryEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<CategoryEntity>>> response) {
                        // Only a success code fills the lists; any other code leaves them as they
                        // were.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            CategoryList = response.body().getData();
                            for (CategoryEntity item : CategoryList)
                                CategoryStrList.add(item.getName());
                        }
                    }
                });
    }

    /**
     * Sends the categoryId and brandId held at call time, either of which may be empty, and
     * replaces the model lists with the result.
     */
    private void initModel() {//请求型号数据
        Map<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);//机型id
        map.put("brandId", brandId);//品牌id
        map.put("requestCheck", EncryptUtils.encryptMD5ToString("Model.aspx", App.salt).toLowerCase());
        OkGo.<NetEntity<List<CategoryEntity>>>post(Urls.Model)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<List<CategoryEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<CategoryEntity>>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // Clearing before refilling keeps ModelStrList aligned with the new
                            // ModelList. Stale names would otherwise shift the indexes that the
                            // picker maps to ids.
                            ModelStrList.clear();
                            ModelList = response.body().getData();
                            for (CategoryEntity item : ModelList) {
                                ModelStrList.add(item.getName());
                                Log.i("ModelName", "ModelName=" + item.getName());
                            }
                        }
                    }
                });
    }

    /**
     * Runs from the handler after initView, because it reads `data` and the adapter rows. It
     * builds the shared option picker, starts loading the address picker, fills the year list and
     * builds the date picker.
     */
    private void initOptionPicker() {//初始化选择器
        for (KeyOfValueEntity item : data) {
            keyList.add(item.getKey());
        }
        optionPicker = new OptionsPickerView<>(mContext);
        optionPickerAddress = new OptionsPickerView<>(mContext);
        // A single listener serves every option list. It branches on the key of the row at
        // `position` to decide which field receives the chosen index's value.
        optionPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                switch (mReleaseAdapter.getData().get(position).getKey()) {
                    case "型号":
                        // options1 indexes ModelList directly, which holds only while
                        // ModelStrList, the list shown in the picker, stays parallel to it.
                        mReleaseAdapter.getData().get(position).setVlaue(ModelList.get(options1).getName());
                        modelId = ModelList.get(options1).getId();
                        break;
                    // Both 品牌 and 型号 depend on the machine type, so their displayed values and
                    // ids are blanked when it changes.
                    case "机型"://清空型号和品牌
                        mReleaseAdapter.getData().get(position).setVlaue(CategoryStrList.get(options1));
                        categoryId = CategoryList.get(options1).getId();
                        brandId = "";
                        modelId = "";
                        for (KeyOfValueEntity item : mReleaseAdapter.getData()) {
                            if (item.getKey().equals("品牌") || item.getKey().equals("型号")) {
                                mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue("");
                                mReleaseAdapter.notifyItemChanged(mReleaseAdapter.getData().indexOf(item));
                            }
                        }
                        break;
                    case "出厂时间":
                        // produceDate and the row both receive the year string as it stands, e.g.
                        // index 0 gives the current year.
                        produceDate = factoryTimeArr.get(options1);
                        mReleaseAdapter.getData().get(position).setVlaue(factoryTimeArr.get(options1));
                        break;
                    case "小时数":
                        hourCount = hourRangeList.get(options1);
                        mReleaseAdapter.getData().get(position).setVlaue(hourRangeList.get(options1));
                        break;
                    case "年限范围":
                        mReleaseAdapter.getData().get(position).setVlaue(ageRangeList.get(options1));
                        // Sends the label minus its last character. The row still shows the full
                        // label.
                        ageRange = ageRangeList.get(options1).substring(0, ageRangeList.get(options1).length() - 1);
                        break;
                    case "价格区间":
                        mReleaseAdapter.getData().get(position).setVlaue(priceRangeList.get(options1));
                        // Same trimming as 年限范围: the last character of the label is dropped for
                        // priceRange.
                        priceRange = priceRangeList.get(options1).substring(0, priceRangeList.get(options1).length() - 1);
                        break;
                    case "薪资待遇":
                        moneyRange = moneyRangeList.get(options1);
                        mReleaseAdapter.getData().get(position).setVlaue(moneyRangeList.get(options1));
                        priceRange = moneyRangeList.get(options1).substring(0, moneyRangeList.get(options1).length());
                        break;
                    default:
                        mReleaseAdapter.getData().get(position).setVlaue(keyList.get(options1));
                        mReleaseAdapter.getData().get(position).setVlaue(keyList.get(options1));
                        break;
                }
                mReleaseAdapter.notifyItemChanged(position);
            }
        });
        // Area data cached under "address" in SPutils is used when present, which avoids the
        // network request; otherwise it is fetched, and initAddress runs once the response
        // arrives.
        if (!TextUtils.isEmpty(SPutils.getString(mContext, "address"))) {
            initAddress(JSON.parseArray(SPutils.getString(mContext, "address"), AreaEntity.class));
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("requestCheck", EncryptUtils.encryptMD5ToString("Area.aspx", App.salt).toLowerCase());
            OkGo.<NetEntity<List<AreaEntity>>>post(Urls.Area)
                    .params(map)
                    .tag(this)
                    .execute(new JsonCallback<NetEntity<List<AreaEntity>>>() {
                        @Override
                        public void onSuccess(Response<NetEntity<List<AreaEntity>>> response) {
                            if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                                initAddress(response.body().getData());
                            }
                        }
                    });
        }

        // Builds the 出厂时间 list from the device clock, newest year first.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        int year = c.get(Calendar.YEAR);

        // Runs 19 times (i from 20 down to 2), so with current year Y the list is Y, Y-1, …, Y-18.
        for (int i = 20; i > 1; i--) {
            factoryTimeArr.add(year + "");
            year--;
        }
        for (int i = 50; i > 1; i--) {
            drivingYearsArr.add(year + "");
        }

        //获得当前时间的年月日
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Date picker for 最迟进场. Years run from the current year to 30 years after it, and it opens
        // on today.
        timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 30);//设置可选时间范围
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);//不循环滚动

        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // Formats as four-digit year, two-digit month and two-digit day joined by hyphens.
                // Both enterDate and the row get that text.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                enterDate = formatter.format(date);
                mReleaseAdapter.getData().get(position).setVlaue(formatter.format(date));
                mReleaseAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Flattens the area tree into the two parallel name lists that the address picker shows, and
     * installs the listener that turns the chosen indexes back into a name and an id.
     */
    private void initAddress(final List<AreaEntity> listAddress) {
        this.listAddress = listAddress;
        optionPickerAddress = new OptionsPickerView<>(mContext);
        // One pass per province appends the province name and a list of its sub-area names at the
        // same index. A province with no sub-areas gets an empty city list.
        for (AreaEntity p : listAddress) {
            ArrayList<String> city = new ArrayList<>();
            optionsProvinces.add(p.getAreaName());
            for (AreaEntity.SubAreaEntity c : p.getSubArea()) {
                city.add(c.getAreaName());
            }
            optionsCities.add(city);
        }

        optionPickerAddress.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The indexes are kept so that the next setSelectOptions call reopens on the same
                // choice.
                optionsAddress1 = options1;
                optionsAddress2 = option2;
                optionsAddress3 = options3;
                areaId = "";
                // The province name and id are taken first; they stand alone when the province has
                // no sub-areas.
                address = listAddress.get(options1).getAreaName();
                areaId = listAddress.get(options1).getAreaId();
                // When the province has cities, the picked one's name is appended and its areaId
                // replaces the province's. For example, province P with cities [C0, C1]: picking
                // C1 gives address "PC1" and C1's id, picking C0 gives "PC0" and C0's id.
                if (listAddress.get(options1).getSubArea().size() > 0) {
                    address += listAddress.get(options1).getSubArea().get(option2).getAreaName();
                    areaId = listAddress.get(options1).getSubArea().get(option2).getAreaId();
                }
                mReleaseAdapter.getData().get(position).setVlaue(address);
                mReleaseAdapter.notifyItemChanged(position);

            }
        });
    }

    /**
     * Sets up single-image picking with a camera button and rectangular cropping.
     */
    private void initImagePicker() {//图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);//单选模式
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // The crop frame is 300dp square in pixels, e.g. 900px at a density of 3. The saved output
        // is half the screen width square, e.g. 540x540 on a 1080px-wide screen.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(width);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(width);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX((int) (getResources().getDisplayMetrics().widthPixels * 0.5));            //保存文件的宽度。单位像素
        imagePicker.setOutPutY((int) (getResources().getDisplayMetrics().widthPixels * 0.5));
    }

    @SuppressLint("NewApi")
    private void initView() {
        className = getIntent().getStringExtra("className");
        if (getIntent().hasExtra("infoId")) {
            infoId = getIntent().getStringExtra("infoId");
            mTitle.setText(className.replace("发布", "编辑"));
        }
        mReleaseAdapter = new ReleaseAdapter();
        mReleaseAdapter.setLoadMoreView(new CustomLoadMoreView());
        mReleaseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mReleaseAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, new RelativeLayout(mContext), false));
        mRecyclerView1.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.line_bg)));
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView1.setAdapter(mReleaseAdapter);
        // The footer that holds the photo grid is added once. Forms other than rental and sale
        // hide the grid itself.
        View viewFooter = LayoutInflater.from(mContext).inflate(R.layout.release_footer, null);
        mReleaseAdapter.addFooterView(viewFooter);
        ViewHolder footerHolder = new ViewHolder(viewFooter);

        // The grid starts with only the add tile, and new photos are inserted in front of it.
        list.add(new PhotoEntity(R.mipmap.icon_photo_pai, "1"));

        mPhotoAdadapter = new PhotoAdadapter();
        mPhotoAdadapter.setNewData(list);
        mPhotoAdadapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mPhotoAdadapter.setLoadMoreView(new CustomLoadMoreView());
        footerHolder.mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        footerHolder.mRecyclerView2.setAdapter(mPhotoAdadapter);
        // The add tile opens the image picker. A local or server tile is removed when tapped, and
        // server tiles are also recorded for deletion.
        footerHolder.mRecyclerView2.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoEntity item = (PhotoEntity) adapter.getData().get(position);
                switch (item.getType()) {
                    case "1":
                        // The size includes the add tile, so the picker opens only up to 4 photos
                        // plus the tile. With single-select mode, the grid therefore stops at 5
                        // photos.
                        if (adapter.getData().size() < 6) {
                            Intent intent = new Intent(mContext, ImageGridActivity.class);
                            startActivityForResult(intent, 100);
                        }
                        break;
                    case "2"://本地图片
                    case "3"://网络图片
                        // Only server images need to be deleted on the server. Removing a local
                        // tile is enough to keep it out of the upload queue built at submit time.
                        if (item.getType().equals("3")) {
                            deleteImg += item.getPhotoImg() + ",";
                        }
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        mRecyclerView1.smoothScrollToPosition(0);
        // Each case picks the create or the edit URL, the row JSON and any range lists its pickers
        // need, and decides whether the photo grid shows.
        switch (className) {
            case "发布求租":
                if (TextUtils.isEmpty(infoId)) {
                    releaseUrls = Urls.SeekRentInfo;
                } else {
                    releaseUrls = Urls.SeekRentInfoEdit;
                    releaseDetailUrls = Urls.MySeekRentInfoDetail;
                    // releaseDetailUrls must be set before this call because the request posts to
                    // it. The response is handled after initView returns, when setNewData has
                    // installed the rows it fills.
                    myInfoDetail();
                }
                data = JSON.parseArray(JsonUtils.jsonQiuzu, KeyOfValueEntity.class);
                footerHolder.mRecyclerView2.setVisibility(View.GONE);
                break;
            case "发布出租":
                if (TextUtils.isEmpty(infoId)) {
                    releaseUrls = Urls.LeaseInfo;
                } else {
                    releaseUrls = Urls.LeaseInfoEdit;
                    releaseDetailUrls = Urls.MyLeaseInfoDetail;
                    myInfoDetail();
                }
                data = JSON.parseArray(JsonUtils.jsonChuZu, KeyOfValueEntity.class);
                footerHolder.mRecyclerView2.setVisibility(View.VISIBLE);
                break;
            case "发布出售":
                if (TextUtils.isEmpty(infoId)) {
                    releaseUrls = Urls.SaleInfo;
                } else {
                    releaseUrls = Urls.SaleInfoEdit;
                    releaseDetailUrls = Urls.MySaleInfoDetail;
                    myInfoDetail();
                }
                // The range lists are filled only for forms that have those rows. In other forms
                // they stay empty.
                for (ReleaseJsonEntity item : JsonUtils.getJson(JsonUtils.hourRangeJson))
                    hourRangeList.add(item.getName());
                data = JSON.parseArray(JsonUtils.jsonChuShou, KeyOfValueEntity.class);
                footerHolder.mRecyclerView2.setVisibility(View.VISIBLE);
                break;
            case "发布求购":
                if (TextUtils.isEmpty(infoId)) {
                    releaseUrls = Urls.BuyInfo;
                } else {
                    releaseUrls = Urls.BuyInfoEdit;
                    releaseDetailUrls = Urls.MyBuyInfoDetail;
                    myInfoDetail();
                }
                for (ReleaseJsonEntity item : JsonUtils.getJson(JsonUtils.hourRangeJson))
                    hourRangeList.add(item.getName());
                for (ReleaseJsonEntity item : JsonUtils.getJson(JsonUtils.ageRangeJson))
                    ageRangeList.add(item.getName());
                for (ReleaseJsonEntity item : JsonUtils.getJson(JsonUtils.priceRangeJson))
                    priceRangeList.add(item.getName());
                data = JSON.parseArray(JsonUtils.jsonQiuGou, KeyOfValueEntity.class);
                footerHolder.mRecyclerView2.setVisibility(View.GONE);
                break;
            case "发布招聘":
                if (TextUtils.isEmpty(infoId)) {
                    releaseUrls = Urls.InviteJobInfo;
                } else {
                    releaseUrls = Urls.InviteJobInfoEdit;
                    releaseDetailUrls = Urls.MyInviteJobInfoDetail;
                    myInfoDetail();
                }
                for (ReleaseJsonEntity item : JsonUtils.getJson(JsonUtils.moneyRangeJson))
                    moneyRangeList.add(item.getName());

                data = JSON.parseArray(JsonUtils.jsonZhaoPin, KeyOfValueEntity.class);
                footerHolder.mRecyclerView2.setVisibility(View.GONE);
                break;
            case "发布求职":
                if (TextUtils.isEmpty(infoId)) {
                    releaseUrls = Urls.SeekJobInfo;
                } else {
                    releaseUrls = Urls.SeekJobInfoEdit;
                    releaseDetailUrls = Urls.MySeekJobInfoDetail;
                    myInfoDetail();
                }
                for (ReleaseJsonEntity item : JsonUtils.getJson(JsonUtils.moneyRangeJson))
                    moneyRangeList.add(item.getName());

                data = JSON.parseArray(JsonUtils.jsonQiuZhi, KeyOfValueEntity.class);
                footerHolder.mRecyclerView2.setVisibility(View.GONE);
                break;
        }
        // From here on, the adapter's list is the one that every later lookup by row index and key
        // reads and edits.
        mReleaseAdapter.setNewData(data);
        // Routes a row tap to the assign method of the current form, which records the index in
        // `position` and opens the right input for the row key.
        mRecyclerView1.addOnItemTouchListener(new OnItemClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (className) {
                    case "发布求租":
                        assignQiuZu(adapter.getData(), position);
                        break;
                    case "发布出租":
                        assignChuZu(adapter.getData(), position);
                        break;
                    case "发布出售":
                        assignChuShou(adapter.getData(), position);
                        break;
                    case "发布求购":
                        assignQiuGou(adapter.getData(), position);
                        break;
                    case "发布招聘":
                        assignZhaoPin(adapter.getData(), position);
                        break;
                    case "发布求职":
                        assignQiuZhi(adapter.getData(), position);
                        break;
                }
            }
        });

        // Prefills the first 电话 row with the phone stored in SPutils and sets the phone field to
        // match. The loop stops after that row.
        for (KeyOfValueEntity item : mReleaseAdapter.getData()) {//设置用户电话
            if (item.getKey().equals("电话")) {
                phone = SPutils.getString(mContext, "phone");
                mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(SPutils.getString(mContext, "phone"));
                mReleaseAdapter.notifyItemChanged(mReleaseAdapter.getData().indexOf(item));
                break;
            }
        }

    }

    /**
     * Shared by all six forms. It fills each row that the current form has from
     * the saved record, together with the id or raw value that the submit methods send.
     */
    private void myInfoDetail() {//我发布的信息详情
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());//用户ID
        map.put("infoId", getIntent().getStringExtra("infoId"));//信息id
        // The check string is the MD5 of the user id followed by the infoId, salted with App.salt.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + getIntent().getStringExtra("infoId"), App.salt).toLowerCase());
        OkGo.<NetEntity<ReleaseDetailEntity>>post(releaseDetailUrls)
                .params(map)
                .tag(this)
                .execute(new DialogCallback<NetEntity<ReleaseDetailEntity>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<ReleaseDetailEntity>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // Only keys that the current form has are filled. Each case sets both
                            // the row text and the value the submit methods send, such as the id
                            // for 机型, 品牌, 型号 and area rows.
                            for (KeyOfValueEntity item : mReleaseAdapter.getData()) {
                                switch (item.getKey()) {
                                    case "标题":
                                        title = response.body().getData().getTitle();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getTitle());
                                        break;
                                    case "机型":
                                        categoryId = response.body().getData().getCategory().getId();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getCategory().getName());
                                        break;
                                    case "品牌":
                                        brandId = response.body().getData().getBrand().getId();
                                        // Fetching models here lets the 型号 picker work in edit
                                        // mode without choosing the brand again.
                                        initModel();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getBrand().getName());
                                        break;
                                    case "型号":
                                        modelId = response.body().getData().getModel().getId();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getModel().getName());
                                        break;
                                    case "出厂时间":
                                        produceDate = response.body().getData().getProduceDate();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getProduceDate());
                                        break;
                                    // Both location labels map to the same area fields, so either
                                    // form's row takes the record's area name and id.
                                    case "施工地点":
                                    case "工作地点":
                                        areaId = response.body().getData().getArea().getAreaId();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getArea().getAreaName());
                                        break;
                                    case "所在地":
                                        areaId = response.body().getData().getArea().getAreaId();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getArea().getAreaName());
                                        break;
                                    case "最迟进场":
                                        enterDate = response.body().getData().getEnterDate();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getEnterDate());
                                        break;
                                    case "驾龄":
                                        driveAge = response.body().getData().getDriveAge();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getDriveAge());
                                        break;
                                    case "小时数":
                                        hourCount = response.body().getData().getHourRange();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getHourRange());
                                        break;
                                    case "价格":
                                        price = response.body().getData().getPrice();
                                        // The row shows the price with 万 appended, while `price`
                                        // keeps the bare number.
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getPrice() + "万");
                                        break;
                                    case "年限范围":
                                        ageRange = response.body().getData().getAgeRange();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getAgeRange());
                                        break;
                                    case "价格区间":
                                        priceRange = response.body().getData().getPriceRange();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getPriceRange());
                                        break;
                                    case "薪资待遇":
                                        moneyRange = response.body().getData().getMoneyRange();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getMoneyRange());
                                        break;
                                    case "工期(天)":
                                        dayCount = response.body().getData().getDayCount();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getDayCount());
                                        break;
                                    case "需求数量(辆)":
                                        needCount = response.body().getData().getNeedCount();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getNeedCount());
                                        break;
                                    case "描述":
                                        describe = response.body().getData().getDescribe();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getDescribe());
                                        break;
                                    case "电话":
                                        phone = response.body().getData().getPhone();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getPhone());
                                        break;
                                    case "联系人":
                                        contact = response.body().getData().getContact();
                                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue(response.body().getData().getContact());
                                        break;
                                }

                                // When the record has images, the grid is rebuilt. The tile list
                                // is cleared, the add tile is put back, and each server path is
                                // inserted before it as a type "3" tile and appended with a comma
                                // to machineImg.
                                if (response.body().getData().getMachineImg() != null) {
                                    mPhotoAdadapter.getData().clear();
                                    list.add(new PhotoEntity(R.mipmap.icon_photo_pai, "1"));
                                    mPhotoAdadapter.setNewData(list);
                                    for (String img : response.body().getData().getMachineImg()) {
                                        machineImg += img + ",";
                                        mPhotoAdadapter.getData().add(mPhotoAdadapter.getData().size() - 1, new PhotoEntity(img, "3"));
                                    }
                                }
                                mReleaseAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
    }

    /**
     * Row handler for 发布求租. Besides the shared pickers and dialogs, it has 施工地点, the 最迟进场 date
     * picker, and number dialogs for 工期 and 需求数量.
     */
    @SuppressLint("NewApi")
    private void assignQiuZu(List<KeyOfValueEntity> data, int position_) {
        position = position_;
        switch (data.get(position).getKey()) {
            case "机型":
                optionPicker.setPicker(CategoryStrList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "品牌":
                // The precondition is read from the row directly above 品牌, not looked up by key,
                // so the form JSON must keep the row that the toast names right above it.
                if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 1).getVlaue())) {
                    Intent intent = new Intent(mContext, BrandActivity.class);
                    intent.putExtra("name", mReleaseAdapter.getData().get(position).getVlaue());
                    // Only this form passes categoryId to the brand screen. The other forms send
                    // just the current name and the ViewShow flag.
                    intent.putExtra("categoryId", categoryId);
                    intent.putExtra("ViewShow", true);
                    startActivityForResult(intent, RESULTCODE_BRAND);
                } else {
                    Toast.makeText(this, "请选择机型", Toast.LENGTH_SHORT).show();
                }
                break;
            case "施工地点":
                // Any exception from the address picker, such as when it has not been built yet,
                // is swallowed, and the tap then does nothing.
                try {
                    optionPickerAddress.setPicker(optionsProvinces, optionsCities, true);
                    optionPickerAddress.setSelectOptions(optionsAddress1, optionsAddress2, optionsAddress3);
                    optionPickerAddress.setCyclic(false);
                    optionPickerAddress.show();
                } catch (Exception e) {
                }
                break;
            case "最迟进场":
                timePicker.show();
                break;
            case "工期(天)":
                dialogShow(position, "工期(天)", "请输入工期");
                break;
            case "需求数量(辆)":
                dialogShow(position, "需求数量(辆)", "请输入需求数量");
                break;
            case "描述":
                dialogShow(position, "描述", "请输入描述信息");
                break;
            case "电话":
                dialogShow(position, "联系电话", "请输入电话");
                break;
            case "联系人":
                dialogShow(position, "联系人", "请输入联系人信息");
                break;
            case "型号":
                // 型号 needs the two rows above it filled, read as position-2 and position-1. An
                // empty model list shows a toast instead of an empty picker.
                if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 2).getVlaue())) {
                    if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 1).getVlaue())) {
                        optionPicker.setPicker(ModelStrList);
                        optionPicker.setCyclic(false);
                        if (ModelStrList.size() > 0) {
                            optionPicker.show();
                        } else {
                            Toast.makeText(this, "暂无型号!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请选择品牌", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请选择机型", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Row handler for 发布出租. It adds the 出厂时间 year list and the 所在地 address picker, and has no 工期,
     * 需求数量 or date rows.
     */
    @SuppressLint("NewApi")
    private void assignChuZu(List<KeyOfValueEntity> data, int position_) {
        position = position_;
        switch (data.get(position).getKey()) {
            case "机型":
                optionPicker.setPicker(CategoryStrList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "品牌":
                if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 1).getVlaue())) {
                    Intent intent = new Intent(mContext, BrandActivity.class);
                    intent.putExtra("name", mReleaseAdapter.getData().get(position).getVlaue());
                    intent.putExtra("ViewShow", true);
                    startActivityForResult(intent, RESULTCODE_BRAND);
                } else {
                    Toast.makeText(this, "请选择机型", Toast.LENGTH_SHORT).show();
                }
                break;
            case "出厂时间":
                optionPicker.setPicker(factoryTimeArr);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "所在地":
                try {
                    optionPickerAddress.setPicker(optionsProvinces, optionsCities, true);
                    optionPickerAddress.setSelectOptions(optionsAddress1, optionsAddress2, optionsAddress3);
                    optionPickerAddress.setCyclic(false);
                    optionPickerAddress.show();
                } catch (Exception e) {
                }
                break;
            case "描述":
                dialogShow(position, "描述", "请输入描述信息");
                break;
            case "电话":
                dialogShow(position, "联系电话", "请输入电话");
                break;
            case "联系人":
                dialogShow(position, "联系人", "请输入联系人信息");
                break;
            case "型号":
                if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 2).getVlaue())) {
                    if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 1).getVlaue())) {
                        optionPicker.setPicker(ModelStrList);
                        optionPicker.setCyclic(false);
                        if (ModelStrList.size() > 0) {
                            optionPicker.show();
                        } else {
                            Toast.makeText(this, "暂无型号!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请选择品牌", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请选择机型", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Row handler for 发布出售. It is like the rental one, and adds the 小时数 list and a number dialog
     * for 价格.
     */
    @SuppressLint("NewApi")
    private void assignChuShou(List<KeyOfValueEntity> data, int position_) {
        position = position_;
        switch (data.get(position).getKey()) {
            case "机型":
                optionPicker.setPicker(CategoryStrList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "品牌":
                if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 1).getVlaue())) {
                    Intent intent = new Intent(mContext, BrandActivity.class);
                    intent.putExtra("name", mReleaseAdapter.getData().get(position).getVlaue());
                    intent.putExtra("ViewShow", true);
                    startActivityForResult(intent, RESULTCODE_BRAND);
                } else {
                    Toast.makeText(this, "请选择机型", Toast.LENGTH_SHORT).show();
                }
                break;
            case "出厂时间":
                optionPicker.setPicker(factoryTimeArr);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "所在地":
                optionPickerAddress.setPicker(optionsProvinces, optionsCities, true);
                optionPickerAddress.setSelectOptions(optionsAddress1, optionsAddress2, optionsAddress3);
                optionPickerAddress.setCyclic(false);
                optionPickerAddress.show();
                break;
            case "小时数":
                optionPicker.setPicker(hourRangeList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "价格":
                dialogShow(position, "价格", "请输入价格(万)");
                break;
            case "描述":
                dialogShow(position, "描述", "请输入描述信息");
                break;
            case "电话":
                dialogShow(position, "联系电话", "请输入电话");
                break;
            case "联系人":
                dialogShow(position, "联系人", "请输入联系人信息");
                break;
            case "型号":
                if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 2).getVlaue())) {
                    if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 1).getVlaue())) {
                        optionPicker.setPicker(ModelStrList);
                        optionPicker.setCyclic(false);
                        if (ModelStrList.size() > 0) {
                            optionPicker.show();
                        } else {
                            Toast.makeText(this, "暂无型号!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请选择品牌", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请选择机型", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Row handler for 发布求购. It offers the hour, age and price range lists, and each selection
     * feeds a separate field sent by releaseQiuGou.
     */
    @SuppressLint("NewApi")
    private void assignQiuGou(List<KeyOfValueEntity> data, int position_) {
        position = position_;
        switch (data.get(position).getKey()) {
            case "机型":
                optionPicker.setPicker(CategoryStrList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "品牌":
                if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 1).getVlaue())) {
                    Intent intent = new Intent(mContext, BrandActivity.class);
                    intent.putExtra("name", mReleaseAdapter.getData().get(position).getVlaue());
                    intent.putExtra("ViewShow", true);
                    startActivityForResult(intent, RESULTCODE_BRAND);
                } else {
                    Toast.makeText(this, "请选择机型", Toast.LENGTH_SHORT).show();
                }
                break;
            case "所在地":
                try {
                    optionPickerAddress.setPicker(optionsProvinces, optionsCities, true);
                    optionPickerAddress.setSelectOptions(optionsAddress1, optionsAddress2, optionsAddress3);
                    optionPickerAddress.setCyclic(false);
                    optionPickerAddress.show();
                } catch (Exception e) {
                }
                break;
            case "小时数":
                optionPicker.setPicker(hourRangeList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "年限范围":
                optionPicker.setPicker(ageRangeList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "价格区间":
                optionPicker.setPicker(priceRangeList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "描述":
                dialogShow(position, "描述", "请输入描述信息");
                break;
            case "电话":
                dialogShow(position, "联系电话", "请输入电话");
                break;
            case "联系人":
                dialogShow(position, "联系人", "请输入联系人信息");
                break;
            case "型号":
                if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 2).getVlaue())) {
                    if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 1).getVlaue())) {
                        optionPicker.setPicker(ModelStrList);
                        optionPicker.setCyclic(false);
                        if (ModelStrList.size() > 0) {
                            optionPicker.show();
                        } else {
                            Toast.makeText(this, "暂无型号!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请选择品牌", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请选择机型", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Row handler for 发布招聘. It has no brand or model rows, so it has none of their preconditions;
     * 薪资待遇 comes from moneyRangeList.
     */
    @SuppressLint("NewApi")
    private void assignZhaoPin(List<KeyOfValueEntity> data, int position_) {
        position = position_;
        switch (data.get(position).getKey()) {
            case "标题":
                dialogShow(position, "标题", "请输入标题");
                break;
            case "机型":
                optionPicker.setPicker(CategoryStrList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "工作地点":
                optionPickerAddress.setPicker(optionsProvinces, optionsCities, true);
                optionPickerAddress.setSelectOptions(optionsAddress1, optionsAddress2, optionsAddress3);
                optionPickerAddress.setCyclic(false);
                optionPickerAddress.show();
                break;
            case "薪资待遇":
                optionPicker.setPicker(moneyRangeList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "电话":
                dialogShow(position, "联系电话", "请输入电话");
                break;
            case "联系人":
                dialogShow(position, "联系人", "请输入联系人信息");
                break;
            case "描述":
                dialogShow(position, "描述", "请输入描述信息");
                break;
        }
    }

    /**
     * Row handler for 发布求职. It matches the recruiting form and adds a 驾龄 text dialog.
     */
    @SuppressLint("NewApi")
    private void assignQiuZhi(List<KeyOfValueEntity> data, int position_) {
        position = position_;
        switch (data.get(position).getKey()) {
            case "标题":
                dialogShow(position, "标题", "请输入标题");
                break;
            case "机型":
                optionPicker.setPicker(CategoryStrList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "工作地点":
                optionPickerAddress.setPicker(optionsProvinces, optionsCities, true);
                optionPickerAddress.setSelectOptions(optionsAddress1, optionsAddress2, optionsAddress3);
                optionPickerAddress.setCyclic(false);
                optionPickerAddress.show();
                break;
            case "薪资待遇":
                optionPicker.setPicker(moneyRangeList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "驾龄":
                dialogShow(position, "驾龄", "请输入驾龄");
                break;
            case "描述":
                dialogShow(position, "描述", "请输入描述信息");
                break;
            case "电话":
                dialogShow(position, "联系电话", "请输入电话");
                break;
            case "联系人":
                dialogShow(position, "联系人", "请输入联系人信息");
                break;
        }
    }

    /**
     * Shows an edit dialog for one row, seeded with the row's current text. The input type and
     * length depend on the dialog title, and a confirmed value is written back into the row and
     * its field.
     */
    public void dialogShow(final int position_, final String title, String hint) {//弹出窗
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        final ViewDiaLogHolder dialogHolder = new ViewDiaLogHolder(dialogView);
        dialogHolder.title.setText(title);
        dialogHolder.content.setText(mReleaseAdapter.getData().get(position_).getVlaue());
        dialogHolder.content.setHint(hint);
        // The switch is on the dialog title, not the row key, so 电话 rows arrive here as "联系电话".
        switch (title) {
            case "标题":
            case "联系人":
            case "薪资待遇":
            case "驾龄":
                dialogHolder.content.setInputType(InputType.TYPE_CLASS_TEXT);
                // Free text is limited to 20 characters.
                dialogHolder.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            case "描述":
                dialogHolder.content.setMinHeight(150);
                break;
            case "工期(天)":
            case "需求数量(辆)":
            case "小时数":
            case "价格":
                String value = mReleaseAdapter.getData().get(position_).getVlaue();

                // Drops the unit of the current value, e.g. a 价格 row showing "12万" is edited as
                // "12". The other rows hold bare numbers and are left as they are.
                dialogHolder.content.setText(value.endsWith("万") ? value.substring(0, value.length() - 1) : value);
                // Only 价格 takes a decimal point; 工期 and 需求数量 are whole numbers.
                dialogHolder.content.setInputType(InputType.TYPE_CLASS_NUMBER | (title.equals("价格") ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
                // Numbers are limited to 6 characters. This keeps whole-number input inside int
                // range for the parseInt checks below.
                dialogHolder.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                break;
            case "联系电话":
                dialogHolder.content.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Phone input is digits only, at most 11.
                dialogHolder.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
        }

        // On empty input the dialog stays open and a toast names the title. Only a non-empty value
        // is written and dismisses the dialog.
        MaterialDialogUtils.way(mContext, dialogView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = dialogHolder.content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(ReleaseActivity.this, "请输入" + title, Toast.LENGTH_SHORT).show();
                } else {
                    // The row takes the new text before the per-title checks. That is why the
                    // checks that reject a value put the old field value back.
                    mReleaseAdapter.getData().get(position_).setVlaue(content);
                    switch (title) {
                        case "工期(天)":
                            // Below one, the row keeps its earlier value.
                            if (Integer.parseInt(content) < 1) {
                                mReleaseAdapter.getData().get(position_).setVlaue(dayCount);
                                Toast.makeText(ReleaseActivity.this, "输入的工期不得小于一天", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            dayCount = content;
                            break;
                        case "薪资待遇":
                            moneyRange = content;
                            break;
                        case "需求数量(辆)":
                            // Same rule as 工期: a count below one, e.g. "0", restores needCount and
                            // keeps the dialog open.
                            if (Integer.parseInt(content) < 1) {
                                mReleaseAdapter.getData().get(position_).setVlaue(needCount);
                                Toast.makeText(ReleaseActivity.this, "输入的需求数量(辆)不得小于一辆", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            needCount = content;
                            break;
                        case "描述":
                            describe = content;
                            break;
                        case "标题":
                            ReleaseActivity.this.title = content;
                            break;
                        case "价格":
                            // For input "12.5", price becomes "12.5万", and the row shows the same.
                            // releaseMaiChe removes 万 again before sending.
                            price = content + "万";
                            mReleaseAdapter.getData().get(position_).setVlaue(price);
                            break;
                        case "联系电话":
                            phone = content;
                            break;
                        case "联系人":
                            contact = content;
                            break;
                        case "驾龄":
                            driveAge = content;
                            break;
                    }
                    // Refreshes only the edited row, then closes the dialog held by
                    // MaterialDialogUtils.
                    mReleaseAdapter.notifyItemChanged(position_);
                    MaterialDialogUtils.dialog.dismiss();
                }
            }
        });
    }

    /**
     * Binds the photo grid inside the footer view.
     */
    static class ViewHolder {
        @BindView(R.id.mRecyclerView2)
        RecyclerView mRecyclerView2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the dialog's title and input field.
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
     * Handles the back icon and the submit button. Submit goes to the method of the current form;
     * rental and sale go through the photo upload first.
     */
    @OnClick({R.id.mLeftImg, R.id.release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.release:
                switch (className) {
                    case "发布求租":
                        releaseQiuZu();
                        break;
                    case "发布出租":
                        // machineImg and the upload queue are reset so they hold only this
                        // attempt's paths. Images already on the server are not sent again, and
                        // removals travel through deleteImg.
                        machineImg = "";
                        photoList.clear();
                        CustomProgress.show(mContext, "加载中", false, null);

                        // Collects only local ("2") tiles for upload. Server tiles are already
                        // stored, and the add tile has no path.
                        if (mPhotoAdadapter.getData().size() > 0) {
                            for (PhotoEntity item : mPhotoAdadapter.getData()) {
                                if (item.getType().equals("2")) {
                                    photoList.add((String) item.getPhotoImg());
                                }
                            }
                            if (photoList.size() > 0) {
                                // The state string tells UploadImage which submit to call once the
                                // queue is empty: "2" leads to releaseChuZu, and anything else to
                                // releaseMaiChe.
                                UploadImage("2");
                            } else {
                                releaseChuZu();
                            }
                        }
                        break;
                    case "发布出售":
                        machineImg = "";
                        photoList.clear();
                        CustomProgress.show(mContext, "加载中", false, null);
                        if (mPhotoAdadapter.getData().size() > 0) {
                            for (PhotoEntity item : mPhotoAdadapter.getData()) {
                                if (item.getType().equals("2")) {
                                    photoList.add((String) item.getPhotoImg());
                                }
                            }
                            if (photoList.size() > 0) {
                                UploadImage("3");
                            } else {
                                releaseMaiChe();
                            }
                        }
                        break;
                    case "发布求购":
                        releaseQiuGou();
                        break;
                    case "发布招聘":
                        releaseZhaoPin();
                        break;
                    // The job-seeking form shares the recruiting submit. It still posts to its own
                    // endpoint because releaseUrls was set per form in initView.
                    case "发布求职":
                        releaseZhaoPin();
                        break;
                }
                break;
        }
    }

    /**
     * Submits the 求租 form. Only non-empty fields are added to the map, so rows left blank in edit
     * mode are left out of the request.
     */
    private void releaseQiuZu() {//发布求租
        // The required check runs only when creating. An empty row other than 品牌, 型号 or 描述 stops
        // the submit with a toast naming the row.
        if (TextUtils.isEmpty(infoId)) {
            for (KeyOfValueEntity item : mReleaseAdapter.getData()) {
                if (TextUtils.isEmpty(item.getVlaue())) {
                    if (!item.getKey().equals("品牌") && !item.getKey().equals("型号")) {
                        if (!item.getKey().equals("描述")) {
                            Toast.makeText(mContext, "请输入" + item.getKey(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());//用户ID
        if (!TextUtils.isEmpty(infoId))
            map.put("infoId", infoId);//信息id
        if (!TextUtils.isEmpty(categoryId))
            map.put("categoryId", categoryId);//机型id
        if (!TextUtils.isEmpty(brandId))
            map.put("brandId", brandId);//品牌id
        if (!TextUtils.isEmpty(modelId))
            map.put("modelId", modelId);//型号id
        if (!TextUtils.isEmpty(areaId))
            map.put("areaId", areaId);//地区ID
        if (!TextUtils.isEmpty(enterDate))
            map.put("enterDate", enterDate);//最迟进场
        if (!TextUtils.isEmpty(dayCount))
            map.put("dayCount", dayCount);//工期
        if (!TextUtils.isEmpty(needCount))
            map.put("needCount", needCount);//需求数量
        if (!TextUtils.isEmpty(describe))
            map.put("describe", describe);//描述
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);//电话
        if (!TextUtils.isEmpty(contact))
            map.put("contact", contact);//联系人
        // For a new listing infoId is empty, so the check string reduces to the salted MD5 of the
        // user id alone.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + infoId, App.salt).toLowerCase());
        OkGo.<NetEntity<User>>post(releaseUrls)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<User>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<User>> response) {
                        // The screen closes only on a success code, while the server message is
                        // toasted in every case.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            finish();
                        }
                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Submits the 求购 form. The required check exempts the same rows as 求租, and the range fields
     * are sent in place of dates and counts.
     */
    private void releaseQiuGou() {//发布求购
        if (TextUtils.isEmpty(infoId)) {
            for (KeyOfValueEntity item : mReleaseAdapter.getData()) {
                if (TextUtils.isEmpty(item.getVlaue())) {
                    if (!item.getKey().equals("品牌") && !item.getKey().equals("型号")) {
                        if (!item.getKey().equals("描述")) {
                            Toast.makeText(mContext, "请输入" + item.getKey(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());//用户ID
        if (!TextUtils.isEmpty(infoId))
            map.put("infoId", infoId);//信息id
        if (!TextUtils.isEmpty(categoryId))
            map.put("categoryId", categoryId);//机型id
        if (!TextUtils.isEmpty(brandId))
            map.put("brandId", brandId);//品牌id
        if (!TextUtils.isEmpty(modelId))
            map.put("modelId", modelId);//型号id
        if (!TextUtils.isEmpty(areaId))
            map.put("areaId", areaId);//地区ID
        // This form sends the hour range under the key "hourRange", while the sale submit sends
        // the same field as "hourCount".
        if (!TextUtils.isEmpty(hourCount))
            map.put("hourRange", hourCount);//小时数
        if (!TextUtils.isEmpty(ageRange))
            map.put("ageRange", ageRange);//年限范围
        if (!TextUtils.isEmpty(priceRange))
            map.put("priceRange", priceRange);//价格区间
        if (!TextUtils.isEmpty(describe))
            map.put("describe", describe);//描述
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);//电话
        if (!TextUtils.isEmpty(contact))
            map.put("contact", contact);//联系人
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + infoId, App.salt).toLowerCase());
        OkGo.<NetEntity<User>>post(releaseUrls)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<User>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<User>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            finish();
                        }
                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Submits both the recruiting and the job-seeking form. Only 薪资待遇 and 描述 may be blank when
     * creating.
     */
    private void releaseZhaoPin() {//发布招聘
        if (TextUtils.isEmpty(infoId)) {
            for (KeyOfValueEntity item : mReleaseAdapter.getData()) {
                if (TextUtils.isEmpty(item.getVlaue())) {
                    if (!item.getKey().equals("薪资待遇") && !item.getKey().equals("描述")) {
                        Toast.makeText(mContext, "请输入" + item.getKey(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());//用户ID
        if (!TextUtils.isEmpty(infoId))
            map.put("infoId", infoId);//信息id
        if (!TextUtils.isEmpty(title))
            map.put("title", title);//标题
        if (!TextUtils.isEmpty(categoryId))
            map.put("categoryId", categoryId);//机型id
        if (!TextUtils.isEmpty(areaId))
            map.put("areaId", areaId);//地区ID
        if (!TextUtils.isEmpty(moneyRange))
            map.put("moneyRange", moneyRange);//薪资待遇
        if (!TextUtils.isEmpty(driveAge))
            map.put("driveAge", driveAge);//驾龄
        if (!TextUtils.isEmpty(describe))
            map.put("describe", describe);//描述
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);//电话
        if (!TextUtils.isEmpty(contact))
            map.put("contact", contact);//联系人
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + infoId, App.salt).toLowerCase());
        OkGo.<NetEntity<User>>post(releaseUrls)
                .params(map)
                .tag(this)
                .execute(new DialogCallback<NetEntity<User>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<User>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            finish();
                        }
                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Built on the main thread with the activity, so message 1 from onCreate's thread runs
     * initOptionPicker on the main thread. Other message codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initOptionPicker();
            }
        }
    };

    /**
     * Reads the asset file city.json line by line and joins the lines without separators. On an
     * IOException it returns whatever text was read before the error.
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

    /**
     * Dismisses any upload or submit progress dialog first, ignoring errors from that call, and
     * then goes back as usual.
     */
    @Override
    public void onBackPressed() {
        try {
            CustomProgress.disMiss();
        } catch (Exception e) {
        }
        super.onBackPressed();
    }

    /**
     * Uploads the queued local images one per request, in order. Each success appends the returned
     * server path plus a comma to machineImg, drops the head of the queue and calls this method
     * again. Once the queue is empty, the state picks the submit.
     */
    private void UploadImage(final String state) {//上传图片
        if (photoList.size() > 0) {
            // The file at the head of the queue is read whole and sent as a Base64 string in the
            // imgData form field.
            String imgData = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(FileUtils.getFileByPath(photoList.get(0))));
            Map<String, String> map = new HashMap<>();
            map.put("userId", App.getLoginUserId());//用户ID
            map.put("imgData", imgData);//图片数据
            map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId(), App.salt).toLowerCase());
            OkGo.<NetEntity<String>>post(Urls.UploadImage)
                    .params(map)
                    .tag(this)
                    .execute(new JsonCallback<NetEntity<String>>() {
                        @Override
                        public void onSuccess(Response<NetEntity<String>> response) {
                            if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                                machineImg += response.body().getData() + ",";
                                photoList.remove(0);
                                // Recursion moves on only after a success. For example, the queue
                                // [a, b] makes machineImg "pa,pb," and then, with the queue empty,
                                // calls the submit.
                                UploadImage(state);
                            } else
                                CustomProgress.disMiss();
                        }

                        @Override
                        public void onError(Response<NetEntity<String>> response) {
                            super.onError(response);
                            CustomProgress.disMiss();
                        }
                    });
        } else {
            // The submit is made only if at least one upload added a path.
            if (!TextUtils.isEmpty(machineImg)) {
                if (state.equals("2")) {
                    releaseChuZu();
                } else {
                    releaseMaiChe();
                }
            }
        }
    }

    /**
     * Submits the rental form. When creating, every row except 描述 must be filled; on failure the
     * progress shown by onClick is hidden before the toast.
     */
    private void releaseChuZu() {//发布出租
        if (TextUtils.isEmpty(infoId)) {
            for (KeyOfValueEntity item : mReleaseAdapter.getData()) {
                if (TextUtils.isEmpty(item.getVlaue())) {
                    if (!item.getKey().equals("描述")) {
                        CustomProgress.disMiss();
                        Toast.makeText(mContext, "请输入" + item.getKey(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());//用户ID
        if (!TextUtils.isEmpty(infoId))
            map.put("infoId", infoId);//信息id
        if (!TextUtils.isEmpty(categoryId))
            map.put("categoryId", categoryId);//机型id
        if (!TextUtils.isEmpty(brandId))
            map.put("brandId", brandId);//品牌id
        if (!TextUtils.isEmpty(modelId))
            map.put("modelId", modelId);//型号id
        if (!TextUtils.isEmpty(produceDate))
            map.put("produceDate", produceDate);//出厂时间
        if (!TextUtils.isEmpty(areaId))
            map.put("areaId", areaId);//地区ID
        if (!TextUtils.isEmpty(describe))
            map.put("describe", describe);//描述
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);//电话
        if (!TextUtils.isEmpty(contact))
            map.put("contact", contact);//联系人
        // The trailing comma is dropped, so "pa,pb," is sent as "pa,pb". deleteImg is trimmed the
        // same way.
        if (!TextUtils.isEmpty(machineImg))
            map.put("machineImg", machineImg.substring(0, machineImg.length() - 1));//图片路径
        if (!TextUtils.isEmpty(deleteImg))
            map.put("deleteImg", deleteImg.substring(0, deleteImg.length() - 1));//要删除的图片
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + infoId, App.salt).toLowerCase());
        OkGo.<NetEntity<User>>post(releaseUrls)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<User>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<User>> response) {
                        CustomProgress.disMiss();
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            finish();
                        }
                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Response<NetEntity<User>> response) {
                        super.onError(response);
                        CustomProgress.disMiss();
                    }
                });
    }

    /**
     * Submits the sale form. It matches the rental submit and adds 小时数 and 价格.
     */
    private void releaseMaiChe() {//发布出售
        if (TextUtils.isEmpty(infoId)) {
            for (KeyOfValueEntity item : mReleaseAdapter.getData()) {
                if (TextUtils.isEmpty(item.getVlaue())) {
                    if (!item.getKey().equals("描述")) {
                        CustomProgress.disMiss();
                        Toast.makeText(mContext, "请输入" + item.getKey(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());//用户ID
        if (!TextUtils.isEmpty(infoId))
            map.put("infoId", infoId);//信息id
        if (!TextUtils.isEmpty(categoryId))
            map.put("categoryId", categoryId);//机型id
        if (!TextUtils.isEmpty(brandId))
            map.put("brandId", brandId);//品牌id
        if (!TextUtils.isEmpty(modelId))
            map.put("modelId", modelId);//型号id
        if (!TextUtils.isEmpty(produceDate))
            map.put("produceDate", produceDate);//出厂时间
        if (!TextUtils.isEmpty(areaId))
            map.put("areaId", areaId);//地区ID
        if (!TextUtils.isEmpty(hourCount))
            map.put("hourCount", hourCount);//小时数
        if (!TextUtils.isEmpty(price))
            map.put("price", price.replace("万", ""));//价格
        if (!TextUtils.isEmpty(machineImg))
            map.put("machineImg", machineImg);//图片路径
        if (!TextUtils.isEmpty(describe))
            map.put("describe", describe);//描述
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);//电话
        if (!TextUtils.isEmpty(contact))
            map.put("contact", contact);//联系人
        // A second put on the same HashMap key replaces the first, so machineImg goes out with its
        // trailing comma removed.
        if (!TextUtils.isEmpty(machineImg))
            map.put("machineImg", machineImg.substring(0, machineImg.length() - 1));//图片路径
        if (!TextUtils.isEmpty(deleteImg))
            map.put("deleteImg", deleteImg.substring(0, deleteImg.length() - 1));//要删除的图片
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + infoId, App.salt).toLowerCase());
        OkGo.<NetEntity<User>>post(releaseUrls)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<User>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<User>> response) {
                        CustomProgress.disMiss();
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            finish();
                        }
                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Response<NetEntity<User>> response) {
                        super.onError(response);
                        CustomProgress.disMiss();
                    }
                });
    }

    /**
     * Handles two returns. The image picker adds photo tiles, and the brand screen sets the brand
     * row, clears the model and reloads the models.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {// 添加图片返回
            try {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (ImageItem item : images) {
                    // Each image goes just before the add tile, and the notify targets the
                    // inserted index. From [tile], the insert at index 0 gives [img, tile], and
                    // index 0 is refreshed.
                    mPhotoAdadapter.getData().add(mPhotoAdadapter.getData().size() - 1, new PhotoEntity(item.path, "2"));
                    mPhotoAdadapter.notifyItemChanged(mPhotoAdadapter.getData().size() - 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Matched on the result code, so a brand result is handled whatever request started it.
        switch (resultCode) {
            case RESULTCODE_BRAND:
                if (data != null && data.getSerializableExtra("bean") != null) {
                    BrandBean.BrandEntity brand = (BrandBean.BrandEntity) data.getSerializableExtra("bean");
                    brandId = brand.getId();
                    mReleaseAdapter.getData().get(position).setVlaue(brand.getName());
                    mReleaseAdapter.notifyItemChanged(position);
                } else {
                    // Without a returned brand, brandId is cleared and the row reads 不限. Submits
                    // then leave out brandId, since they skip empty fields.
                    brandId = "";
                    mReleaseAdapter.getData().get(position).setVlaue("不限");
                    mReleaseAdapter.notifyItemChanged(position);
                }
                // A model only makes sense for one brand, so every brand change blanks the 型号 row
                // and its id.
                modelId = "";
                for (KeyOfValueEntity item : mReleaseAdapter.getData()) {//清空型号
                    if (item.getKey().equals("型号")) {
                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(item)).setVlaue("");
                        mReleaseAdapter.notifyItemChanged(mReleaseAdapter.getData().indexOf(item));
                    }
                }
                // The recruiting and job-seeking forms have no 型号 row, so no model list is fetched
                // for them.
                if (!className.equals("发布招聘") && !className.equals("发布求职")) {
                    initModel();
                }
                break;
        }
    }
}
