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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;

import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.BrandItemAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.BrandBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择品牌: the brands of Urls.Brand, one group per acronym. A pick finishes with result code
 * RESULTCODE_BRAND and the chosen BrandBean.BrandEntity as the Serializable extra "bean". Leaving
 * without a pick (back, or the 不限 row) answers the same code without "bean", which the callers
 * show as 不限. Extras: "name" the current brand text (that brand is ticked), "ViewShow" whether
 * the 不限 row is offered, "categoryId" (optional) only the brands that have models of it.
 */
public class BrandActivity extends BaseActivity {

    /**
     * The result code the callers switch on (ReleaseActivity and PresetActivity).
     */
    public static final int RESULTCODE_BRAND = 1001;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.brandList)
    LinearLayout brandList;

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("选择品牌");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until a brand is picked, finishing answers 不限.
        setResult(RESULTCODE_BRAND);
        all.setVisibility(getIntent().getBooleanExtra("ViewShow", false) ? View.VISIBLE : View.GONE);
        initBrand();
    }

    private void initBrand() {//请求品牌数据
        Map<String, String> map = new HashMap<>();
        String categoryId = getIntent().getStringExtra("categoryId");
        if (!TextUtils.isEmpty(categoryId))
            map.put("categoryId", categoryId);//机型id
        map.put("requestCheck", EncryptUtils.encryptMD5ToString("Brand.aspx", App.salt).toLowerCase());
        OkGo.<NetEntity<List<BrandBean>>>post(Urls.Brand)
                .params(map)
                .tag(this)
                .execute(new DialogCallback<NetEntity<List<BrandBean>>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<List<BrandBean>>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            for (BrandBean group : response.body().getData())
                                addGroup(group);
                        }
                    }
                });
    }

    /**
     * Adds one acronym with its brands; the brand named by the "name" extra is ticked.
     */
    private void addGroup(BrandBean group) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.brand_group, brandList, false);
        ViewHolder holder = new ViewHolder(view);
        holder.acronym.setText(group.getAcronym());
        for (BrandBean.BrandEntity brand : group.getBrand())
            brand.setSelect(brand.getName().equals(getIntent().getStringExtra("name")));
        BrandItemAdapter adapter = new BrandItemAdapter();
        adapter.setNewData(group.getBrand());
        adapter.setOnLickListener(new BrandItemAdapter.onLickListener() {
            @Override
            public void onClick(BrandBean.BrandEntity brandEntity) {
                Intent data = new Intent();
                data.putExtra("bean", brandEntity);
                setResult(RESULTCODE_BRAND, data);
                finish();
            }
        });
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        holder.mRecyclerView.setAdapter(adapter);
        brandList.addView(view);
    }

    @OnClick({R.id.mLeftImg, R.id.all})
    public void onClick(View view) {
        // Both leave without a bean, i.e. 不限.
        finish();
    }

    /**
     * Binds one acronym group.
     */
    static class ViewHolder {
        @BindView(R.id.acronym)
        TextView acronym;
        @BindView(R.id.mRecyclerView)
        RecyclerView mRecyclerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
