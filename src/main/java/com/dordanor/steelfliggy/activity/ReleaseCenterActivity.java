/*
 * Shows three ReleaseCenterFragment tabs, one per status code "1", "2" and "3", in a ViewPager
 * driven by a SlidingTabLayout. The title shown by default can be replaced according to an integer
 * "infoType" intent extra. The activity also handles the outcome of permission request code 200:
 * on grant it places a call to the number stored in MaterialDialogUtils.numberStr, and on denial
 * it shows a toast.
 */
package com.dordanor.steelfliggy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;

import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.fragment.ReleaseCenterFragment;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.ArrayList;
import java.util.List;

public class ReleaseCenterActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    /**
     * Each status code is handed to one fragment, and the order of the fragments has to match the
     * tab titles in initView.
     */
    public final static String Auction_Status_1 = "1";//审核中
    public final static String Auction_Status_2 = "2";//已通过
    public final static String Auction_Status_3 = "3";//未通过
    /**
     * The index in this list is the tab index, so it pairs up with tabTitles.
     */
    ArrayList<Fragment> list = new ArrayList<>();

    @Override
    public boolean initToolbar() {
        toolbar.setContentInsetsAbsolute(0,0);
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        // Default title; initView overwrites it when a recognised infoType is present.
        mTitle.setText("发布中心");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_release_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        list.add(ReleaseCenterFragment.newInstance(Auction_Status_1));
        list.add(ReleaseCenterFragment.newInstance(Auction_Status_2));
        list.add(ReleaseCenterFragment.newInstance(Auction_Status_3));
        String[] tabTitles = {"审核中", "已通过", "未通过"};
        // The titles array and the fragment list must have the same length and order, or tabs will
        // be labelled with the wrong status.
        tabs.setViewPager(pager, tabTitles, this, list);
        /**
         * 1 求租、2 出租、3 出售、4求购、5 招聘、6求职
         * */
        if (getIntent().hasExtra("infoType")) {
            // The extra is read as an int, so a value stored under another type falls back to 0.
            // 0, or anything outside 1 to 6, leaves the default title.
            int infoType = getIntent().getIntExtra("infoType", 0);
            switch (infoType) {
                case 1:
                    mTitle.setText("我的求租");
                    break;
                case 2:
                    mTitle.setText("我的出租");
                    break;
                case 3:
                    mTitle.setText("我的出售");
                    break;
                case 4:
                    mTitle.setText("我的求购");
                    break;
                case 5:
                    mTitle.setText("我的招聘");
                    break;
                case 6:
                    mTitle.setText("我的求职");
                    break;
            }
        }
    }

    /**
     * Runs when the permission library reports that request 200 was granted.
     */
    @PermissionYes(200)
    private void getPermissionYes(@NonNull List<String> grantedPermissions) {
        // The number is read from the static field when permission is granted, not when the
        // permission was requested.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + MaterialDialogUtils.numberStr));
        // ACTION_CALL requires CALL_PHONE, so the grant is checked again before the activity is
        // started.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @PermissionNo(200)
    private void getPermissionNo(@NonNull List<String> deniedPermissions) {
        Toast.makeText(mContext, "请开启拨打电话权限", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.mLeftImg})
    public void onClick() {
        finish();
    }
}
