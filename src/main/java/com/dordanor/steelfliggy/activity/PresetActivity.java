/*
 * Builds a form for adding or editing a preset, with rows for name, type, category, brand, model
 * and location. Each row is a KeyOfValueEntity whose text is filled by a text dialog, a picker,
 * the brand screen or the detail request. Picker and dialog callbacks write into the row at the
 * shared field position and also keep the matching ids in string fields. Those fields are read
 * when 保存 builds the POST. initView must run before initOptionPicker, because the picker setup
 * reads the row list that initView parses.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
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
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;
import cn.com.evlero.lib.myframework.view.CustomLoadMoreView;
import cn.com.evlero.lib.myframework.view.CustomProgress;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.ReleaseAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.AreaEntity;
import com.dordanor.steelfliggy.entity.BrandBean;
import com.dordanor.steelfliggy.entity.CategoryEntity;
import com.dordanor.steelfliggy.entity.KeyOfValueEntity;
import com.dordanor.steelfliggy.entity.MyPrepareDetailEntity;
import com.dordanor.steelfliggy.utils.JsonUtils;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.dordanor.steelfliggy.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增或者编辑预设
 */
public class PresetActivity extends BaseActivity {

    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight)
    TextView mRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;

    /**
     * Copied from the "className" intent extra. Only "新增预设" and "预设编辑" pick a save URL and make
     * rows respond to taps.
     */
    String className = "";
    ReleaseAdapter mReleaseAdapter;
    ArrayList<String> drivingYearsArr = new ArrayList<>();//使用年限
    ArrayList<String> factoryTimeArr = new ArrayList<>();//生产日期
    /**
     * Row keys in row order. The generic picker case reads from it by index. initOptionPicker
     * appends to it each time it runs.
     */
    ArrayList<String> keyList = new ArrayList<>();//解析数据key
    ArrayList<String> prepateTypeList = new ArrayList<>();//类型 1-求租  2-出租
    /**
     * optionPicker is a single-column picker reused for type, category and model. setPicker swaps
     * its items on each tap, and onOptionsSelect branches on the tapped row's key.
     * optionPickerAddress is a two-level province/city picker.
     */
    OptionsPickerView optionPicker, optionPickerAddress;
    private ArrayList<String> optionsProvinces = new ArrayList<>(); //解析地区数据
    private ArrayList<ArrayList<String>> optionsCities = new ArrayList<>();//地级市
    /**
     * Last chosen indexes in the location picker, passed back to setSelectOptions so the picker
     * reopens on the previous choice.
     */
    int optionsAddress1 = 0;//地区
    int optionsAddress2 = 0;//地区
    int optionsAddress3 = 0;//地区

    /**
     * CategoryStrList and CategoryList are filled in the same order, so a picker index into the
     * names is also the index of the entity whose id is kept.
     */
    ArrayList<String> CategoryStrList = new ArrayList<>();//机型名称
    List<CategoryEntity> CategoryList = new ArrayList<>();//机型列表

    /**
     * ModelStrList carries an extra "不限" at index 0 that ModelList lacks, so its indexes are one
     * ahead of ModelList.
     */
    ArrayList<String> ModelStrList = new ArrayList<>();//型号名称
    List<CategoryEntity> ModelList = new ArrayList<>();//型号列表
    /**
     * Index of the row last tapped, set in assignQiuZu. The picker callbacks, the text dialog and
     * onActivityResult all write their result into this row.
     */
    int position;

    List<AreaEntity> listAddress;
    List<KeyOfValueEntity> data;
    /**
     * Empty for a new preset. When set, the detail is loaded, the required-field check on save is
     * skipped, and the id is sent and folded into requestCheck.
     */
    String prepareId = "";//预设ID

    String title = "";
    String prepateType = "";
    /**
     * Selected ids and text that go into the save request. An empty value means nothing chosen or
     * "不限", and that key is left out of the POST.
     */
    String categoryId = "";
    String brandId = "";
    String modelId = "";
    String areaId = "";
    String address = "";

    /**
     * Save endpoint, chosen in initView from className.
     */
    String PrepareUrls = "";

    /**
     * Request code for BrandActivity. onActivityResult compares it against resultCode, not
     * requestCode.
     */
    public static final int RESULTCODE_BRAND = 1001;//跳转品牌界面

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mRight.setTextSize(18);
        mRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        mRight.setText("保存");
        // The toolbar title shows the same className extra that selects add or edit mode.
        mTitle.setText(getIntent().getStringExtra("className"));
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_preset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView parses the rows into data, and initOptionPicker loops over data.
        // initCategory then fills the category picker lists asynchronously.
        initView();
        initOptionPicker();
        initCategory();
        // The thread only posts message 1 to handler. handleMessage then runs initOptionPicker a
        // second time on the thread that created the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.obtainMessage(1).sendToTarget();
            }
        }) {
        }.start();
    }

    /**
     * 获取机型列表
     */
    private void initCategory() {
        Map<String, String> map = new HashMap<>();
        // Each request signs itself with requestCheck, the lowercase hex MD5 of an
        // endpoint-specific string combined with App.salt. Here the string is the page name.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString("Category.aspx", App.salt).toLowerCase());
        OkGo.<NetEntity<List<CategoryEntity>>>post(Urls.Category)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<List<CategoryEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<CategoryEntity>>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // Appends to CategoryStrList without clearing it, so a second
                            // successful call would duplicate the names.
                            CategoryList = response.body().getData();
                            for (CategoryEntity category : CategoryList) {
                                CategoryStrList.add(category.getName());
                            }
                        }
                    }
                });
    }

    /**
     * 获取型号列表
     */
    private void initModel() {
        Map<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("brandId", brandId);
        map.put("requestCheck", EncryptUtils.encryptMD5ToString("Model.aspx", App.salt).toLowerCase());
        OkGo.<NetEntity<List<CategoryEntity>>>post(Urls.Model)
                .params(map)
                .tag(this)
                .execute(new JsonCallback<NetEntity<List<CategoryEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<CategoryEntity>>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            ModelStrList.clear();
                            // "不限" is prepended here. Picking it clears modelId instead of
                            // indexing ModelList.
                            ModelStrList.add("不限");
                            ModelList = response.body().getData();
                            for (CategoryEntity category : ModelList) {
                                ModelStrList.add(category.getName());
                            }
                        }
                    }
                });
    }


    /**
     * 初始化界面选择器
     */
    private void initOptionPicker() {
        // Requires data to be non-null, so initView must already have run.
        for (KeyOfValueEntity key : data) {
            keyList.add(key.getKey());
        }
        optionPicker = new OptionsPickerView(mContext);
        optionPickerAddress = new OptionsPickerView(mContext);
        optionPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Dispatch is on the key of the tapped row, not on which list the picker was
                // loaded with. The picker's list and this branch agree only because assignQiuZu
                // sets both from the same row.
                switch (mReleaseAdapter.getData().get(position).getKey()) {
                    //选择时间
                    case "出厂时间":
                        mReleaseAdapter.getData().get(position).setVlaue(factoryTimeArr.get(options1));
                        break;
                    case "类别":
                        mReleaseAdapter.getData().get(position).setVlaue(prepateTypeList.get(options1));
                        prepateType = prepateTypeList.get(options1);
                        break;
                    case "机型":
                        mReleaseAdapter.getData().get(position).setVlaue(CategoryStrList.get(options1));
                        // Example: with categories [A, B], options1 = 1 sets the row text to B's
                        // name and categoryId to B's id.
                        categoryId = CategoryList.get(options1).getId();
                        // 品牌 and 型号 depend on the category, so they are blanked, text and ids,
                        // when the category changes.
                        brandId = "";
                        modelId = "";
                        for (KeyOfValueEntity key : mReleaseAdapter.getData()) {
                            if (key.getKey().equals("品牌") || key.getKey().equals("型号")) {
                                mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(key)).setVlaue("");
                                mReleaseAdapter.notifyItemChanged(mReleaseAdapter.getData().indexOf(key));
                            }
                        }
                        break;
                    case "型号":
                        mReleaseAdapter.getData().get(position).setVlaue(ModelStrList.get(options1));
                        // Example: ModelStrList ["不限", X, Y] and options1 = 2 shows Y and takes
                        // ModelList.get(1), which is Y's id. options1 = 0 clears the id.
                        if (options1 > 0) {
                            modelId = ModelList.get(options1 - 1).getId();
                        } else {
                            modelId = "";
                        }
                        break;

                    default:
                        // Used for any other row key: the row text becomes the row key found at
                        // the picked index in keyList.
                        mReleaseAdapter.getData().get(position).setVlaue(keyList.get(options1));
                        break;
                }
                mReleaseAdapter.notifyItemChanged(position);
            }
        });
        initPickerView();
        // Year labels counting down from the current year. i runs from 20 to 2, giving 19 entries:
        // the current year Y, then Y−1, down to Y−18, each suffixed with 年.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        int year = c.get(Calendar.YEAR); //获取年
        for (int i = 20; i > 1; i--) {
            factoryTimeArr.add(year + "年");
            year--;
        }
        for (int i = 50; i > 1; i--) {
            drivingYearsArr.add(year + "年");
        }
    }

    private void initPickerView() {
        // Area data is read from the "address" entry in SPutils when present. Otherwise it is
        // fetched from the Area endpoint and passed straight to initAddress without being stored.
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
                                Log.i("addressJSON", JSON.toJSONString(response.body().getData()));
                                initAddress(response.body().getData());
                            }
                        }
                    });
        }
    }

    /**
     * Builds the province and city name lists for the two-level picker from listAddress. The
     * select callback indexes the same list, so the names and the entities must stay aligned.
     */
    private void initAddress(final List<AreaEntity> listAddress) {
        //地区选择
        optionPickerAddress = new OptionsPickerView(mContext);
        List<AreaEntity.SubAreaEntity> subAreaEntityList = new ArrayList<>();
        AreaEntity areaEntity = new AreaEntity();
        areaEntity.setAreaName("不限");
        areaEntity.setAreaId("");
        areaEntity.setSubArea(subAreaEntityList);
        AreaEntity.SubAreaEntity subAreaEntity = new AreaEntity.SubAreaEntity();
        subAreaEntity.setAreaName("不限");
        subAreaEntity.setAreaId("");
        subAreaEntityList.add(subAreaEntity);
        // Inserts a synthetic "不限" province with empty id at index 0, and mutates the caller's
        // list. It has one "不限" city, so the second column is never empty for it.
        listAddress.add(0, areaEntity);
        // The areas load twice (initOptionPicker runs again from the handler), so start afresh.
        optionsProvinces.clear();
        optionsCities.clear();
        for (AreaEntity p : listAddress) {
            ArrayList<String> city = new ArrayList<>();
            optionsProvinces.add(p.getAreaName());
            for (AreaEntity.SubAreaEntity c : p.getSubArea()) {
                city.add(c.getAreaName());
            }
            optionsCities.add(city);
        }

        // The callback closes over this listAddress. Each initAddress call replaces the picker and
        // its callback, so selections resolve against the latest list.
        optionPickerAddress.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                areaId = "";
                optionsAddress1 = options1;
                optionsAddress2 = option2;
                optionsAddress3 = options3;
                // The address is the province name with the city name appended. Example: province
                // "P" with city "C" at option2 gives "PC" and C's areaId. The city id replaces the
                // province id.
                address = listAddress.get(options1).getAreaName();
                areaId = listAddress.get(options1).getAreaId();
                // Without cities, the province's own name and id are kept, and option2 is not
                // used.
                if (listAddress.get(options1).getSubArea().size() > 0) {
                    address += listAddress.get(options1).getSubArea().get(option2).getAreaName();
                    areaId = listAddress.get(options1).getSubArea().get(option2).getAreaId();
                }
                mReleaseAdapter.getData().get(position).setVlaue(address);
                mReleaseAdapter.notifyItemChanged(position);
            }
        });
    }

    private void initView() {
        prepateTypeList.add("出租");
        prepateTypeList.add("求租");
        className = getIntent().getStringExtra("className");
        // Edit mode is detected by the presence of the extra. The detail request starts before the
        // adapter exists, and its callback later relies on mReleaseAdapter being set.
        if(getIntent().hasExtra("prepareId")){
            prepareId = getIntent().getStringExtra("prepareId");
            myPrepareDetail();
        }
        mReleaseAdapter = new ReleaseAdapter();
        mReleaseAdapter.setLoadMoreView(new CustomLoadMoreView());
        mReleaseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mReleaseAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, new RelativeLayout(mContext), false));
        mRecyclerView1.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.line_bg)));
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView1.setAdapter(mReleaseAdapter);
        // Row definitions come from a fixed JSON string, and their order matters. assignQiuZu and
        // myPrepareDetail assume 机型, 品牌 and 型号 are consecutive rows in that order.
        data = JSON.parseArray(JsonUtils.jsonYuShe, KeyOfValueEntity.class);
        switch (className){
            case "新增预设":
                PrepareUrls = Urls.PrepareAdd;
                break;
            case "预设编辑":
                PrepareUrls = Urls.PrepareEdit;
                break;
        }
        mReleaseAdapter.setNewData(data);
        // The callback's position shadows the field. assignQiuZu copies it into the field.
        mRecyclerView1.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (className) {
                    case "新增预设":
                    case "预设编辑":
                        assignQiuZu(adapter.getData(), position);
                        break;
                }
            }
        });
    }

    /**
     * 获取预设详情
     */
    private void myPrepareDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());
        map.put("prepareId",prepareId);
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId()+prepareId, App.salt).toLowerCase());
        OkGo.<NetEntity<MyPrepareDetailEntity>>post(Urls.MyPrepareDetail)
                .params(map)
                .tag(this)
                .execute(new DialogCallback<NetEntity<MyPrepareDetailEntity>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<MyPrepareDetailEntity>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS){
                            MyPrepareDetailEntity prepare = response.body().getData();
                            // The server encodes 求租 as "1". Any other value is shown as 出租, which
                            // mirrors the encoding used on save.
                            prepateType = prepare.getPrepateType().equals("1")?"求租":"出租";
                            // Rows are matched by key, and each row is refreshed after the switch
                            // whether or not its value changed.
                            for(KeyOfValueEntity key:mReleaseAdapter.getData()){
                                int index = mReleaseAdapter.getData().indexOf(key);
                                switch (key.getKey()) {
                                    case "名称":
                                        if(!TextUtils.isEmpty(prepare.getTitle()))
                                            mReleaseAdapter.getData().get(index).setVlaue(prepare.getTitle());
                                        break;
                                    case "类别":
                                        if(!TextUtils.isEmpty(prepare.getPrepateType()))
                                            mReleaseAdapter.getData().get(index).setVlaue(prepateType);
                                        break;
                                    case "机型":
                                        if(!TextUtils.isEmpty(prepare.getCategory().getName())){
                                            categoryId = prepare.getCategory().getId();
                                            mReleaseAdapter.getData().get(index).setVlaue(prepare.getCategory().getName());
                                        }
                                        break;
                                    case "品牌":
                                        if(!TextUtils.isEmpty(prepare.getBrand().getName())){
                                            brandId = prepare.getBrand().getId();
                                            // 机型 comes first, so categoryId is set for the models.
                                            initModel();
                                            mReleaseAdapter.getData().get(index).setVlaue(prepare.getBrand().getName());
                                        }
                                        break;
                                    case "型号":
                                        if(!TextUtils.isEmpty(prepare.getModel().getName())){
                                            modelId = prepare.getModel().getId();
                                            mReleaseAdapter.getData().get(index).setVlaue(prepare.getModel().getName());
                                        }
                                        break;
                                    case "所在地":
                                        if(!TextUtils.isEmpty(prepare.getArea().getAreaName())){
                                            areaId = prepare.getArea().getAreaId();
                                            mReleaseAdapter.getData().get(index).setVlaue(prepare.getArea().getAreaName());
                                        }
                                        break;
                                }
                                mReleaseAdapter.notifyItemChanged(index);
                            }
                        }
                    }
                });
    }


    /**
     * Opens the editor that fits the tapped row: a text dialog for 名称, the single picker for 类别,
     * 机型 and 型号, BrandActivity for 品牌, and the two-level picker for 所在地.
     */
    private void assignQiuZu(List<KeyOfValueEntity> data, int position) {
        // Must be stored before any picker or dialog opens, because their callbacks read the field
        // to know which row to update.
        this.position = position;
        switch (data.get(position).getKey()) {
            case "名称":
                dialogShow(position, "名称", "请输入名称");
                break;
            case "类别":
                optionPicker.setPicker(prepateTypeList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "机型":
                optionPicker.setPicker(CategoryStrList);
                optionPicker.setCyclic(false);
                optionPicker.show();
                break;
            case "品牌":
                // The row just above 品牌 is taken to be 机型. A brand can only be chosen once a
                // category has text.
                if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 1).getVlaue())) {
                    Intent intent = new Intent(mContext, BrandActivity.class);
                    // Passes the current brand text so BrandActivity can see the existing choice.
                    intent.putExtra("name", mReleaseAdapter.getData().get(position).getVlaue());
                    intent.putExtra("ViewShow", true);
                    startActivityForResult(intent, RESULTCODE_BRAND);
                } else {
                    Toast.makeText(this, "请选择机型", Toast.LENGTH_SHORT).show();
                }
                break;
            case "型号":
                // position−2 is taken to be 机型 and position−1 to be 品牌, so models require both.
                if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 2).getVlaue())) {
                    if (!TextUtils.isEmpty(mReleaseAdapter.getData().get(position - 1).getVlaue())) {//如果品牌有值
                        optionPicker.setPicker(ModelStrList);
                        optionPicker.setCyclic(false);
                        // After any successful initModel the list holds at least "不限". An empty
                        // list means the model request has not yet succeeded.
                        if (ModelStrList.size() > 0) {
                            optionPicker.show();
                        } else {
                            Toast.makeText(this, "暂无型号!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请选择品牌", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "请选择机型", Toast.LENGTH_SHORT).show();
                }
                break;

            case "所在地":
                //地区选择
                optionPickerAddress.setPicker(optionsProvinces, optionsCities, true);
                // Restores the last chosen province and city, which are index 0, 0 ("不限") until a
                // selection is made.
                optionPickerAddress.setSelectOptions(optionsAddress1, optionsAddress2, optionsAddress3);
                optionPickerAddress.setCyclic(false);
                optionPickerAddress.show();
                break;
        }
    }

    /**
     * Shows an input dialog prefilled with the row's current text. On confirm it writes the
     * trimmed text back to that row. position is captured here, so a later tap on another row does
     * not redirect the result.
     */
    public void dialogShow(final int position, final String title, String hint) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        final ViewDiaLogHolder dialogHolder = new ViewDiaLogHolder(dialogView);
        dialogHolder.title.setText(title);
        dialogHolder.content.setHint(hint);
        dialogHolder.content.setText(mReleaseAdapter.getData().get(position).getVlaue());
        MaterialDialogUtils.way(mContext, dialogView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialogUtils.dialog.dismiss();
                // Whitespace-only input becomes an empty string, which counts as missing in the
                // save check.
                String content = dialogHolder.content.getText().toString().trim();
                mReleaseAdapter.getData().get(position).setVlaue(content);
                mReleaseAdapter.notifyItemChanged(position);
                // Only 名称 mirrors its text into a request field. Any other title just updates the
                // row.
                switch (title) {
                    case "名称":
                        PresetActivity.this.title = content;
                        break;
                }
            }
        });
    }

    /**
     * ButterKnife binds the dialog's title and content views from the inflated dialog layout.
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
     * Reads the city.json asset line by line and joins the lines without separators. On an
     * IOException it returns whatever was read so far, possibly an empty string.
     */
    public String getJson() {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = mContext.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("city.json")))) {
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
     * Created during activity construction, so it binds to the main looper, and initOptionPicker
     * runs on the UI thread even though the message comes from a worker thread.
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

    @OnClick({R.id.mLeftImg, R.id.mRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.mRight:
                // The progress dialog must be dismissed on every exit path: after a failed check,
                // after a response, and after an error.
                CustomProgress.show(mContext, "加载中", false, null);
                // Only new presets are checked: every row except 品牌 and 型号 needs non-empty text.
                // The first empty row triggers a toast such as "请输入名称" and the save stops.
                if(TextUtils.isEmpty(prepareId)) {
                    for (KeyOfValueEntity key : mReleaseAdapter.getData()) {
                        if (TextUtils.isEmpty(key.getVlaue()) && !key.getKey().equals("品牌") && !key.getKey().equals("型号")) {
                            Toast.makeText(mContext, "请输入" + key.getKey(), Toast.LENGTH_SHORT).show();
                            CustomProgress.disMiss();
                            return;
                        }
                    }
                }
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", App.getLoginUserId());
                    // Each optional field is sent only when non-empty, so an edit that leaves a
                    // field unchanged in memory omits it.
                    if(!TextUtils.isEmpty(prepareId)) map.put("prepareId", prepareId);
                    if(!TextUtils.isEmpty(title)) map.put("title", title);
                    // Maps the display text back to the server code: 求租 becomes "1", and anything
                    // else becomes "2".
                    if(!TextUtils.isEmpty(prepateType)) map.put("prepateType", prepateType.equals("求租")?"1":"2");
                    if(!TextUtils.isEmpty(categoryId)) map.put("categoryId", categoryId);
                    if(!TextUtils.isEmpty(brandId)) map.put("brandId", brandId);
                    if(!TextUtils.isEmpty(modelId)) map.put("modelId", modelId);
                    if(!TextUtils.isEmpty(areaId)) map.put("areaId", areaId);
                    // The signature covers userId plus prepareId. For a new preset prepareId is
                    // "", so only the user id is signed.
                    map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId()+prepareId, App.salt).toLowerCase());
                    OkGo.<NetEntity<String>>post(PrepareUrls)
                            .params(map)
                            .tag(this)
                            .execute(new DialogCallback<NetEntity<String>>(mContext) {
                                @Override
                                public void onSuccess(Response<NetEntity<String>> response) {
                                    CustomProgress.disMiss();
                                    // On success the result code tells MyPresetActivity to refresh
                                    // before this screen closes.
                                    if (response.body().getCode() == Constants.NetCode.SUCCESS){
                                        setResult(MyPresetActivity.RESULTCODE_PRESET);//编辑或添加成功后返回1200
                                        finish();
                                    }
                                    // The server message is toasted for both success and failure
                                    // codes.
                                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                @Override
                                public void onError(Response<NetEntity<String>> response) {
                                    super.onError(response);
                                    CustomProgress.disMiss();
                                }
                            });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with a "bean" extra carries the chosen brand. A result without one is treated
        // as "不限", with an empty brandId.
        switch (resultCode) {
            case RESULTCODE_BRAND://品牌选择
                if (null != data && null != data.getSerializableExtra("bean")) {
                    BrandBean.BrandEntity brand = (BrandBean.BrandEntity) data.getSerializableExtra("bean");
                    brandId = brand.getId();
                    mReleaseAdapter.getData().get(position).setVlaue(brand.getName());
                    mReleaseAdapter.notifyItemChanged(position);
                } else {
                    // The model row is cleared in both branches below, because models are listed
                    // per category and brand.
                    brandId = "";
                    mReleaseAdapter.getData().get(position).setVlaue("不限");
                    mReleaseAdapter.notifyItemChanged(position);
                }
                //改变品牌后型号要重新赋值
                modelId = "";
                for (KeyOfValueEntity key : mReleaseAdapter.getData()) {
                    if (key.getKey().equals("型号")) {
                        mReleaseAdapter.getData().get(mReleaseAdapter.getData().indexOf(key)).setVlaue("");
                        mReleaseAdapter.notifyItemChanged(mReleaseAdapter.getData().indexOf(key));
                    }
                }
                // Reloads the model list for the current categoryId and the new brandId. An empty
                // brandId is still sent as a parameter.
                initModel();
                break;
        }
    }

}
