/*
 * Connects RenZhengActivity's view fields to views in a layout and sends clicks on thirteen views
 * to the activity's single onClick(View). The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each id under source, casts it to the
 * field's type, and keeps every clickable view in a field of its own. unbind later uses those
 * fields to remove the listeners. unbind nulls the activity's view fields, then detaches and drops
 * each held clickable view, and a second call throws because target has already been cleared.
 */
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanor.steelfliggy.R;

public class RenZhengActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this as its guard against being called twice.
     */
    private RenZhengActivity target;

    /**
     * Each of these fields holds one view that receives a click listener in the constructor, kept
     * only so that unbind can remove that listener again.
     */
    private View view2131755273;
    private View view2131755282;
    private View view2131755271;
    private View view2131755285;
    private View view2131755276;
    private View view2131755279;
    private View view2131755299;
    private View view2131755303;
    private View view2131755307;
    private View view2131755294;
    private View view2131755290;
    private View view2131755270;
    /**
     * Holds the mLeftImg view, which has a listener but no matching field on the activity.
     */
    private View view2131755191;

    @UiThread
    public RenZhengActivity_ViewBinding(RenZhengActivity target) {
        // Using the decor view as the root searches the whole window for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
        // quoted description goes into that error message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
        target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tvEnterprise, "field 'tvEnterprise'", TextView.class);
        target.tvEnterprise1 = Utils.findRequiredViewAsType(source, R.id.tvEnterprise1, "field 'tvEnterprise1'", TextView.class);
        target.tvLicenseNo = Utils.findRequiredViewAsType(source, R.id.tvLicenseNo, "field 'tvLicenseNo'", TextView.class);
        target.tvLicenseNo1 = Utils.findRequiredViewAsType(source, R.id.tvLicenseNo1, "field 'tvLicenseNo1'", TextView.class);
        target.tvprincipal = Utils.findRequiredViewAsType(source, R.id.tvprincipal, "field 'tvprincipal'", TextView.class);
        target.tvprincipal1 = Utils.findRequiredViewAsType(source, R.id.tvprincipal1, "field 'tvprincipal1'", TextView.class);
        target.tvIdCar = Utils.findRequiredViewAsType(source, R.id.tvIdCar, "field 'tvIdCar'", TextView.class);
        target.tvIdCar1 = Utils.findRequiredViewAsType(source, R.id.tvIdCar1, "field 'tvIdCar1'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
        // Clickable views are looked up first and cast separately, because the same view both
        // fills a field and receives a listener. Its description names both uses.
        view = Utils.findRequiredView(source, R.id.llName, "field 'llName' and method 'onClick'");
        target.llName = Utils.castView(view, R.id.llName, "field 'llName'", LinearLayout.class);
        view2131755273 = view;
        // ButterKnife's debouncing listener ignores a second click that arrives while an earlier
        // one is still being handled, so a quick double tap fires onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound view calls this same onClick and passes itself, so the clicked view
                // is the only thing that tells the callers apart.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPrincipal, "field 'llPrincipal' and method 'onClick'");
        target.llPrincipal = Utils.castView(view, R.id.llPrincipal, "field 'llPrincipal'", LinearLayout.class);
        view2131755282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These image views are bound without listeners; their clicks are taken by the rl
        // containers bound further down.
        target.yingYeZhiZhao = Utils.findRequiredViewAsType(source, R.id.yingYeZhiZhao, "field 'yingYeZhiZhao'", ImageView.class);
        target.shouChiIdCard = Utils.findRequiredViewAsType(source, R.id.shouChiIdCard, "field 'shouChiIdCard'", ImageView.class);
        target.idCardFront = Utils.findRequiredViewAsType(source, R.id.idCardFront, "field 'idCardFront'", ImageView.class);
        target.idCardBack = Utils.findRequiredViewAsType(source, R.id.idCardBack, "field 'idCardBack'", ImageView.class);
        target.myIdCard = Utils.findRequiredViewAsType(source, R.id.myIdCard, "field 'myIdCard'", ImageView.class);
        // Containers assigned as plain fields, with no click handling attached here.
        target.llQiye = Utils.findRequiredViewAsType(source, R.id.llQiye, "field 'llQiye'", LinearLayout.class);
        target.llGeRen = Utils.findRequiredViewAsType(source, R.id.llGeRen, "field 'llGeRen'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llIdentity, "field 'llIdentity' and method 'onClick'");
        target.llIdentity = Utils.castView(view, R.id.llIdentity, "field 'llIdentity'", LinearLayout.class);
        view2131755271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Text labels that are bound only; they need no entry in unbind beyond being nulled.
        target.tvLicence = Utils.findRequiredViewAsType(source, R.id.tvLicence, "field 'tvLicence'", TextView.class);
        target.tvIDCardHandImg = Utils.findRequiredViewAsType(source, R.id.tvIDCardHandImg, "field 'tvIDCardHandImg'", TextView.class);
        target.tvIDCardFrontImg = Utils.findRequiredViewAsType(source, R.id.tvIDCardFrontImg, "field 'tvIDCardFrontImg'", TextView.class);
        target.tvIDCardBackImg = Utils.findRequiredViewAsType(source, R.id.tvIDCardBackImg, "field 'tvIDCardBackImg'", TextView.class);
        target.tvIDCardHandImg2 = Utils.findRequiredViewAsType(source, R.id.tvIDCardHandImg2, "field 'tvIDCardHandImg2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llIDCard, "field 'llIDCard' and method 'onClick'");
        target.llIDCard = Utils.castView(view, R.id.llIDCard, "field 'llIDCard'", LinearLayout.class);
        view2131755285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llEnterprise, "field 'llEnterprise' and method 'onClick'");
        target.llEnterprise = Utils.castView(view, R.id.llEnterprise, "field 'llEnterprise'", LinearLayout.class);
        view2131755276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLicenseNo, "field 'llLicenseNo' and method 'onClick'");
        target.llLicenseNo = Utils.castView(view, R.id.llLicenseNo, "field 'llLicenseNo'", LinearLayout.class);
        view2131755279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same lookup, store and listen pattern as above, but cast to RelativeLayout to match
        // the field's type.
        view = Utils.findRequiredView(source, R.id.rlShengFenIdCardFront, "field 'rlShengFenIdCardFront' and method 'onClick'");
        target.rlShengFenIdCardFront = Utils.castView(view, R.id.rlShengFenIdCardFront, "field 'rlShengFenIdCardFront'", RelativeLayout.class);
        view2131755299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlShengFenIdCardBack, "field 'rlShengFenIdCardBack' and method 'onClick'");
        target.rlShengFenIdCardBack = Utils.castView(view, R.id.rlShengFenIdCardBack, "field 'rlShengFenIdCardBack'", RelativeLayout.class);
        view2131755303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMyIdCard, "field 'rlMyIdCard' and method 'onClick'");
        target.rlMyIdCard = Utils.castView(view, R.id.rlMyIdCard, "field 'rlMyIdCard'", RelativeLayout.class);
        view2131755307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlShouChiIdCard, "field 'rlShouChiIdCard' and method 'onClick'");
        target.rlShouChiIdCard = Utils.castView(view, R.id.rlShouChiIdCard, "field 'rlShouChiIdCard'", RelativeLayout.class);
        view2131755294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlYingYeZhiZhao, "field 'rlYingYeZhiZhao' and method 'onClick'");
        target.rlYingYeZhiZhao = Utils.castView(view, R.id.rlYingYeZhiZhao, "field 'rlYingYeZhiZhao'", RelativeLayout.class);
        view2131755290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain image lookups; a wrong type in the layout fails here, before any listener is
        // attached.
        target.IvIDCardFrontImgBack = Utils.findRequiredViewAsType(source, R.id.IvIDCardFrontImgBack, "field 'IvIDCardFrontImgBack'", ImageView.class);
        target.ivIDCardBackImgBack = Utils.findRequiredViewAsType(source, R.id.ivIDCardBackImgBack, "field 'ivIDCardBackImgBack'", ImageView.class);
        target.ivIDCardHandImgBack1 = Utils.findRequiredViewAsType(source, R.id.ivIDCardHandImgBack1, "field 'ivIDCardHandImgBack1'", ImageView.class);
        target.ivIDCardHandImgBack2 = Utils.findRequiredViewAsType(source, R.id.ivIDCardHandImgBack2, "field 'ivIDCardHandImgBack2'", ImageView.class);
        target.ivLicenceBack = Utils.findRequiredViewAsType(source, R.id.ivLicenceBack, "field 'ivLicenceBack'", ImageView.class);
        // The submit button goes through the same shared onClick as the rows above it.
        view = Utils.findRequiredView(source, R.id.btSumbint, "field 'btSumbint' and method 'onClick'");
        target.btSumbint = Utils.castView(view, R.id.btSumbint, "field 'btSumbint'", Button.class);
        view2131755270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description mentions only the method, because this view fills no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
        view2131755191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RenZhengActivity target = this.target;
        // A second unbind, or one after a failed construction left target null, throws instead of
        // silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below so the guard above trips on any later call.
        this.target = null;

        // Dropping these references stops the activity from holding on to its views after unbind.
        target.mTitle = null;
        target.toolbar = null;
        target.tvIdentity = null;
        target.tvEnterprise = null;
        target.tvEnterprise1 = null;
        target.tvLicenseNo = null;
        target.tvLicenseNo1 = null;
        target.tvprincipal = null;
        target.tvprincipal1 = null;
        target.tvIdCar = null;
        target.tvIdCar1 = null;
        target.tvName = null;
        target.tvName1 = null;
        target.llName = null;
        target.llPrincipal = null;
        target.yingYeZhiZhao = null;
        target.shouChiIdCard = null;
        target.idCardFront = null;
        target.idCardBack = null;
        target.myIdCard = null;
        target.llQiye = null;
        target.llGeRen = null;
        target.llIdentity = null;
        target.tvLicence = null;
        target.tvIDCardHandImg = null;
        target.tvIDCardFrontImg = null;
        target.tvIDCardBackImg = null;
        target.tvIDCardHandImg2 = null;
        target.llIDCard = null;
        target.llEnterprise = null;
        target.llLicenseNo = null;
        target.rlShengFenIdCardFront = null;
        target.rlShengFenIdCardBack = null;
        target.rlMyIdCard = null;
        target.rlShouChiIdCard = null;
        target.rlYingYeZhiZhao = null;
        target.IvIDCardFrontImgBack = null;
        target.ivIDCardBackImgBack = null;
        target.ivIDCardHandImgBack1 = null;
        target.ivIDCardHandImgBack2 = null;
        target.ivLicenceBack = null;
        target.btSumbint = null;

        // Each listener captures target, so a view that outlives the activity would keep it
        // reachable until its listener is removed here.
        view2131755273.setOnClickListener(null);
        view2131755273 = null;
        view2131755282.setOnClickListener(null);
        view2131755282 = null;
        view2131755271.setOnClickListener(null);
        view2131755271 = null;
        view2131755285.setOnClickListener(null);
        view2131755285 = null;
        view2131755276.setOnClickListener(null);
        view2131755276 = null;
        view2131755279.setOnClickListener(null);
        view2131755279 = null;
        view2131755299.setOnClickListener(null);
        view2131755299 = null;
        view2131755303.setOnClickListener(null);
        view2131755303 = null;
        view2131755307.setOnClickListener(null);
        view2131755307 = null;
        view2131755294.setOnClickListener(null);
        view2131755294 = null;
        view2131755290.setOnClickListener(null);
        view2131755290 = null;
        view2131755270.setOnClickListener(null);
        view2131755270 = null;
        // mLeftImg is cleared last, like the other clickable views, even though it had no field on
        // the activity to null.
        view2131755191.setOnClickListener(null);
        view2131755191 = null;
    }
}
