/*
 * Loads the signed-in user's presets into a MyPresetAdapter list and keeps it in step with the
 * backend by reloading after every change. Each request is a POST carrying userId and, for a
 * single preset, prepareId, plus a requestCheck: the lowercase MD5 of those values joined in that
 * order, salted with App.salt. onCreate builds the adapter and its row listeners before asking for
 * the list, since the list reply fills that adapter. Adds and edits come back through
 * onActivityResult, deletions through the delete reply, and both end in myPrepareList again.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;
import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.RecycleViewDivider;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.DialogCallback;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;

import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.adapter.MyPresetAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.MyPrepareDetailEntity;
import com.dordanor.steelfliggy.entity.MyPresetEntity;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的预设: the user's presets. 新增 adds one and a row tap edits it in PresetActivity, which
 * answers 1200 on success and the list reloads; a long press on a row opens the posts the preset
 * matches in PresetListActivity; the row's 删除 button deletes it once confirmed.
 */
public class MyPresetActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight)
    TextView mRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built once in initView; each successful list reply replaces its data wholesale.
     */
    MyPresetAdapter adapter;

    /**
     * PresetActivity's result code after an add or an edit; also the request code it is started
     * with.
     */
    public static final int RESULTCODE_PRESET = 1200;

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0, 0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("我的预设");
        // mRight shows 新增 and acts as the add button through onClick.
        mRight.setTextSize(18);
        mRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        mRight.setText("新增");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_my_preset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before the list reply arrives, as that reply calls
        // adapter.setNewData.
        initView();
        myPrepareList();
    }

    private void initView() {
        // The row's own listeners, not the list's touch listeners: a tap on 删除 is the button's
        // alone and never also edits the row.
        adapter = new MyPresetAdapter() {
            @Override
            protected void convert(BaseViewHolder helper, final MyPresetEntity item) {
                // super.convert fills the row first; the listeners are set on every bind so a
                // recycled row edits or opens the preset it now shows, not the one it showed
                // before.
                super.convert(helper, item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PresetActivity.class);
                        // A prepareId marks this as an edit; the add path in onClick sends only a
                        // title.
                        intent.putExtra("className", "预设编辑");
                        intent.putExtra("prepareId", item.getId());
                        startActivityForResult(intent, RESULTCODE_PRESET);
                    }
                });
                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        presetList(item);
                        // Returning true consumes the long press, so the row's click listener does
                        // not also fire and open the editor.
                        return true;
                    }
                });
            }
        };
        // Shown when the data list is empty; the throwaway RelativeLayout only supplies layout
        // params, as attachToRoot is false.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, new RelativeLayout(mContext), false));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.line_bg)));
        adapter.setOnbtnDeleteClick(new MyPresetAdapter.onbtnDeleteClick() {
            @Override
            public void onClick(final MyPresetEntity myPresetEntity) {
                // The delete request is sent only from the listener handed to Warning, not from
                // the delete tap itself.
                MaterialDialogUtils.Warning(mContext, "是否删除该预设", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MaterialDialogUtils.dialog.dismiss();
                        prepareDelete(myPresetEntity.getId());
                    }
                });
            }
        });
    }

    /**
     * 获取我的预设列表
     */
    private void myPrepareList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());
        // The signature covers userId alone; userId 12 signs "12" with the salt, lowercased
        // because the helper's hex is upper-case.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + "", App.salt).toLowerCase());
        OkGo.<NetEntity<List<MyPresetEntity>>>post(Urls.MyPrepareList).params(map).tag(this)
                .execute(new JsonCallback<NetEntity<List<MyPresetEntity>>>() {
                    @Override
                    public void onSuccess(Response<NetEntity<List<MyPresetEntity>>> response) {
                        // On any other code the old list stays and nothing is shown.
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            adapter.setNewData(response.body().getData());
                        }
                    }
                });
    }

    /**
     * 删除预设; the list reloads on success. The signature covers userId and prepareId.
     */
    private void prepareDelete(String prepareId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());
        map.put("prepareId", prepareId);
        // userId and prepareId are joined with no separator: userId 7 and prepareId 42 sign "742".
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + prepareId, App.salt).toLowerCase());
        OkGo.<NetEntity<String>>post(Urls.PrepareDelete).params(map).tag(this)
                .execute(new DialogCallback<NetEntity<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<String>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            // Reloads from the backend instead of dropping the row locally, so the
                            // list shows what the server now holds.
                            myPrepareList();
                        }
                        // Toasts the backend's message whether or not the delete succeeded.
                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Opens the posts a preset matches. The list item has no prepateType, which picks the list
     * PresetListActivity shows, so it comes from the preset's detail.
     */
    private void presetList(final MyPresetEntity preset) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getLoginUserId());
        map.put("prepareId", preset.getId());
        // Same signature as the delete: userId, then prepareId.
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + preset.getId(), App.salt).toLowerCase());
        OkGo.<NetEntity<MyPrepareDetailEntity>>post(Urls.MyPrepareDetail).params(map).tag(this)
                .execute(new DialogCallback<NetEntity<MyPrepareDetailEntity>>(mContext) {
                    @Override
                    public void onSuccess(Response<NetEntity<MyPrepareDetailEntity>> response) {
                        if (response.body().getCode() == Constants.NetCode.SUCCESS) {
                            Intent intent = new Intent(mContext, PresetListActivity.class);
                            intent.putExtra("className", preset.getTitle());
                            intent.putExtra("prepareId", preset.getId());
                            // Concatenation sends the type as a String extra, whatever type the
                            // entity returns.
                            intent.putExtra("prepateType", "" + response.body().getData().getPrepateType());
                            startActivity(intent);
                        } else {
                            // Only a failure toasts; success goes straight to the list screen.
                            Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Back closes the screen; 新增 opens PresetActivity for a new preset with request code 1200.
     */
    @OnClick({R.id.mLeftImg, R.id.mRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftImg:
                finish();
                break;
            case R.id.mRight:
                Intent intent = new Intent(mContext, PresetActivity.class);
                // No prepareId here, so PresetActivity gets only the 新增预设 title.
                intent.putExtra("className", "新增预设");
                startActivityForResult(intent, RESULTCODE_PRESET);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests resultCode, not requestCode: a result of RESULT_CANCELED (0) leaves the list as it
        // is, while any started activity answering 1200 reloads it.
        if (resultCode == RESULTCODE_PRESET) {
            myPrepareList();
        }
    }
}
