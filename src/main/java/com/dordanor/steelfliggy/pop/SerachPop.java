/*
 * Shows a category picker that drops in from above and slides out to the left. A tap on a category
 * stores a label and a numeric type code, then dismisses the popup. The caller reads both values
 * through the getters, most usefully after dismissal. The fields are never reset, so closing the
 * popup by tapping its body leaves the previous choice, or the defaults "" and 2.
 */
package com.dordanor.steelfliggy.pop;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.dordanor.steelfliggy.R;

import razerdp.basepopup.BasePopupWindow;

public class SerachPop extends BasePopupWindow {

    String result = "";
    /**
     * Codes set by the clicks: qiuzu 1, chuzu 2, chushou 3, qiugou 4, zhaopin 5, qiuzhi 6.
     */
    int infoType = 2;

    public SerachPop(Activity context) {
        super(context);
    }

    @Override
    protected Animation initShowAnimation() {
        // Starts 80% of the screen height above its place. For a 2000-pixel screen that is -1600.
        Animation animation = new TranslateAnimation(0, 0, (float) (-ScreenUtils.getScreenHeight() * 0.8), 0);
        animation.setDuration(400);
        return animation;
    }

    @Override
    protected Animation initExitAnimation() {
        // Exits sideways by a full screen width rather than back upward.
        Animation animation = new TranslateAnimation(0, -ScreenUtils.getScreenWidth(), 0, 0);
        animation.setDuration(400);
        return animation;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View inflate = View.inflate(getContext(), R.layout.pop_serach, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llLay);
    }

    /**
     * Every branch sets both fields before dismissing, so they always describe the same choice.
     */
    @OnClick({R.id.chuzu, R.id.qiuzu, R.id.qiugou, R.id.zhaopin, R.id.qiuzhi, R.id.chushou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qiuzu:
                result = "求租";
                infoType = 1;
                dismiss();
                break;
            case R.id.chuzu:
                result = "出租";
                infoType = 2;
                dismiss();
                break;
            case R.id.qiugou:
                result = "求购";
                infoType = 4;
                dismiss();
                break;
            case R.id.zhaopin:
                result = "招聘";
                infoType = 5;
                dismiss();
                break;
            case R.id.qiuzhi:
                result = "求职";
                infoType = 6;
                dismiss();
                break;
            case R.id.chushou:
                result = "出售";
                infoType = 3;
                dismiss();
                break;
        }
    }


    public int getInfoType() {
        return infoType;
    }

    public String getResult() {
        return result;
    }

}
