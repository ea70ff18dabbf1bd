package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;

import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.fragment.MainFragment;
import com.dordanor.steelfliggy.fragment.MineFragment;
import com.dordanor.steelfliggy.pop.ReleasePop;

/**
 * The launcher: the home tab (MainFragment) and the mine tab (MineFragment) above a bottom bar
 * whose middle button opens the publish sheet (ReleasePop). Settings' logout starts it again.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tabHome)
    TextView tabHome;
    @BindView(R.id.tabMine)
    TextView tabMine;
    MainFragment mainFragment;
    MineFragment mineFragment;
    ReleasePop releasePop;

    @Override
    public boolean initToolbar() {
        // The tabs bring their own bars: the home tab its search bar, the mine tab a toolbar.
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager has put the tabs back already.
        mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("main");
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        showTab(mineFragment == null || mineFragment.isHidden());
    }

    /**
     * Shows the home tab or the mine tab. A tab's fragment is added the first time it is shown and
     * only hidden afterwards, so it keeps its list and the mine tab loads the user only once it
     * has been opened (then again on every resume).
     */
    private void showTab(boolean home) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        if (home && mainFragment == null) {
            mainFragment = new MainFragment();
            t.add(R.id.content, mainFragment, "main");
        } else if (!home && mineFragment == null) {
            mineFragment = new MineFragment();
            t.add(R.id.content, mineFragment, "mine");
        }
        Fragment shown = home ? mainFragment : mineFragment;
        Fragment hidden = home ? mineFragment : mainFragment;
        t.show(shown);
        if (hidden != null) {
            t.hide(hidden);
        }
        t.commit();
        tabHome.setTextColor(ContextCompat.getColor(this, home ? R.color.yellow : R.color.gary_black));
        tabMine.setTextColor(ContextCompat.getColor(this, home ? R.color.gary_black : R.color.yellow));
    }

    @OnClick({R.id.tabHome, R.id.tabRelease, R.id.tabMine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tabHome:
                showTab(true);
                break;
            case R.id.tabRelease:
                // ReleasePop checks the sign-in and the verification before it opens a form.
                if (releasePop == null) {
                    releasePop = new ReleasePop(this);
                }
                releasePop.showPopupWindow();
                break;
            case R.id.tabMine:
                showTab(false);
                break;
        }
    }

    /**
     * MineFragment starts EditUserInfoActivity through this activity, and FragmentActivity hands
     * only the results of fragment-started requests on to fragments, so that one is passed here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MineFragment.RESULTCODE_USERINFO && mineFragment != null) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
