/*
 * Shows six tabs, each a ViewPagerListFragment made with one category code, in a sliding tab
 * layout over a ViewPager. The title comes from the "className" intent extra. The class also
 * receives permission results for request code 200: a grant places a phone call to
 * MaterialDialogUtils.numberStr, and a denial shows a toast.
 */
package com.dordanor.steelfliggy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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
import com.dordanor.steelfliggy.fragment.ViewPagerListFragment;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Codes "1" to "6" are passed to ViewPagerListFragment.newInstance; their order matches
     * tabTitles.
     */
    public static final String Auction_Status_1 = "1";    //求租
    public static final String Auction_Status_2 = "2";    //出租
    public static final String Auction_Status_3 = "3";    //卖车
    public static final String Auction_Status_4 = "4";    //求购
    public static final String Auction_Status_5 = "5";    //招聘
    public static final String Auction_Status_6 = "6";    //求职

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
        return R.layout.activity_release_center;
    }

    /**
     * Fragments in tab order; index i pairs with tabTitles[i].
     */
    ArrayList<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        list.add(ViewPagerListFragment.newInstance(Auction_Status_1));    //求租
        list.add(ViewPagerListFragment.newInstance(Auction_Status_2));    //出租
        list.add(ViewPagerListFragment.newInstance(Auction_Status_3));    //卖车
        list.add(ViewPagerListFragment.newInstance(Auction_Status_4));    //求购
        list.add(ViewPagerListFragment.newInstance(Auction_Status_5));    //招聘
        list.add(ViewPagerListFragment.newInstance(Auction_Status_6));    //求职
        // The titles must stay in the same order as list, since the tab layout pairs them by
        // index.
        String[] tabTitles = new String[]{"求租", "出租", "卖车", "求购", "招聘", "求职"};
        tabs.setViewPager(pager, tabTitles, this, list);
        // All indicator margins are set to 0.
        tabs.setIndicatorMargin(0, 0, 0, 0);
    }

    @OnClick(R.id.mLeftImg)
    public void onClick() {
        finish();
    }

    /**
     * Called by the permission library when request 200 is granted. The number is read from the
     * static MaterialDialogUtils.numberStr at call time, and CALL_PHONE is checked again before
     * startActivity; if not granted, the method returns without calling.
     */
    @PermissionYes(200)
    private void getPermissionYes(List<String> grantedPermissions) {

        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + MaterialDialogUtils.numberStr));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);

    }

    /**
     * Called when request 200 is denied; the user is told only to enable the call permission, and
     * no call is made.
     */
    @PermissionNo(200)
    private void getPermissionNo(List<String> deniedPermissions) {
        Toast.makeText(mContext, "请开启拨打电话权限", Toast.LENGTH_SHORT).show();
    }
}
