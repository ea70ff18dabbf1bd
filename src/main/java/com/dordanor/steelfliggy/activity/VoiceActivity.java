/*
 * Shows a screen whose toolbar title TextView is styled and filled in code, and closes the screen
 * when the mLeftImg view is tapped.
 */
package com.dordanor.steelfliggy.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.evlero.lib.myframework.base.BaseActivity;

import com.dordanor.steelfliggy.R;

/**
 * The 声音 entry of Settings: the toolbar with back and its title.
 */
public class VoiceActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTitle)
    TextView mTitle;

    @Override
    public boolean initToolbar() {
        // Zero content insets let the custom title layout use the toolbar's full width instead of
        // starting after the default inset.
        toolbar.setContentInsetsAbsolute(0, 0);
        // The size 18 is in scaled pixels, the default unit of setTextSize(float).
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitle.setText("声音");
        setSupportActionBar(toolbar);
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_voice;
    }

    /**
     * Declared with no View parameter, so the binding calls it without saying which view was
     * tapped.
     */
    @OnClick(R.id.mLeftImg)
    public void onClick() {
        finish();
    }
}
