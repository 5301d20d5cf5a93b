/*
 * Full-screen lucky draw popup with a wheel page, a result page, five chances a day and a banner
 * ad. The constructor binds its views through delegates indexed by DELEGATED_PROPERTIES, resets
 * the chances when the day changes, starts an ad load and wires the taps. The listeners share two
 * flags: animating guards the entry and exit zooms, and luckyDrawRunning guards a spin. Closing
 * goes through dismiss, which first returns from the result page to the wheel, then plays the
 * zoom-out and leaves the real close to LuckyDrawHideListener.
 */
package app.history;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.core.view.ViewBinder;
import app.json.Logger;
import app.player.ui.ViewIds;
import app.settings.AppSettings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.quamevel.player.R;

import unnamed.LuckyDrawCloseClickListener;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class LuckyDrawPopup extends PopupWindow {
    // property references handed to the view delegates
    public static final KProperty[] DELEGATED_PROPERTIES;
    /**
     * True while the entry or exit zoom plays; dismiss does nothing while it is set.
     */
    public boolean animating;
    /**
     * True from the start of a spin until its animations end.
     */
    public boolean luckyDrawRunning;
    /**
     * Replaced on every setupAdView call and destroyed when the window closes.
     */
    public AdView adView;
    public final Activity activity;
    /**
     * Length in milliseconds of each of the three spin parts.
     */
    public final long animDuration;
    public final Lazy adUnit;
    /**
     * Each view field is bound to the content view and an id; its getValue call passes the
     * matching DELEGATED_PROPERTIES entry.
     */
    public final ReadOnlyProperty lyMain;
    public final ReadOnlyProperty lyResult;
    public final ReadOnlyProperty flLuckyDrawMain;
    public final ReadOnlyProperty ivLuckyDrawGo;
    public final ReadOnlyProperty flLuckyDrawAd;
    public final ReadOnlyProperty ivLuckyDrawClose;
    public final ReadOnlyProperty flLuckyDrawResult;
    public final ReadOnlyProperty tvLuckyDrawRest;

    static {
        // Slot order is fixed: 0 ad unit, 1 main, 2 result, 3 wheel, 4 go, 5 ad slot, 6 close, 7
        // result frame, 8 rest count. Every getValue call depends on these indexes.
        KProperty[] properties = new KProperty[9];
        PropertyReference1Impl adUnitRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LuckyDrawPopup.class),
                "adUnit", "getAdUnit()Ljava/lang/String;");
        Reflection.property1(adUnitRef);
        properties[0] = adUnitRef;
        PropertyReference1Impl lyMainRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LuckyDrawPopup.class),
                "ly_main", "getLy_main()Landroid/widget/LinearLayout;");
        Reflection.property1(lyMainRef);
        properties[1] = lyMainRef;
        PropertyReference1Impl lyResultRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LuckyDrawPopup.class),
                "ly_result", "getLy_result()Landroid/widget/LinearLayout;");
        Reflection.property1(lyResultRef);
        properties[2] = lyResultRef;
        PropertyReference1Impl flLuckyDrawMainRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LuckyDrawPopup.class),
                "fl_lucky_draw_main", "getFl_lucky_draw_main()Landroid/widget/FrameLayout;");
        Reflection.property1(flLuckyDrawMainRef);
        properties[3] = flLuckyDrawMainRef;
        PropertyReference1Impl ivLuckyDrawGoRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LuckyDrawPopup.class),
                "iv_lucky_draw_go", "getIv_lucky_draw_go()Landroid/widget/ImageView;");
        Reflection.property1(ivLuckyDrawGoRef);
        properties[4] = ivLuckyDrawGoRef;
        PropertyReference1Impl flLuckyDrawAdRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LuckyDrawPopup.class),
                "fl_lucky_draw_ad", "getFl_lucky_draw_ad()Landroid/widget/FrameLayout;");
        Reflection.property1(flLuckyDrawAdRef);
        properties[5] = flLuckyDrawAdRef;
        PropertyReference1Impl ivLuckyDrawCloseRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LuckyDrawPopup.class),
                "iv_lucky_draw_close", "getIv_lucky_draw_close()Landroid/widget/ImageView;");
        Reflection.property1(ivLuckyDrawCloseRef);
        properties[6] = ivLuckyDrawCloseRef;
        PropertyReference1Impl flLuckyDrawResultRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LuckyDrawPopup.class),
                "fl_lucky_draw_result", "getFl_lucky_draw_result()Landroid/widget/FrameLayout;");
        Reflection.property1(flLuckyDrawResultRef);
        properties[7] = flLuckyDrawResultRef;
        PropertyReference1Impl tvLuckyDrawRestRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LuckyDrawPopup.class),
                "tv_lucky_draw_rest", "getTv_lucky_draw_rest()Landroid/widget/TextView;");
        Reflection.property1(tvLuckyDrawRestRef);
        properties[8] = tvLuckyDrawRestRef;
        DELEGATED_PROPERTIES = properties;
    }

    public LuckyDrawPopup(Activity activity) {
        // Inflates the lucky draw layout as the content and fills the whole window in both
        // directions.
        super(View.inflate(activity, R.layout.dialog_lucky_draw, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        animDuration = 1000L;
        // Resolved only when setupAdView first needs the id.
        adUnit = LazyKt.lazy(LuckyDrawAdUnitProvider.INSTANCE);
        // The delegates are made after super because each one needs the content view that super
        // set.
        lyMain = ViewBinder.bindView(this, getContentView(), ViewIds.ly_main);
        lyResult = ViewBinder.bindView(this, getContentView(), ViewIds.ly_result);
        flLuckyDrawMain = ViewBinder.bindView(this, getContentView(), ViewIds.fl_lucky_draw_main);
        ivLuckyDrawGo = ViewBinder.bindView(this, getContentView(), ViewIds.iv_lucky_draw_go);
        flLuckyDrawAd = ViewBinder.bindView(this, getContentView(), ViewIds.fl_lucky_draw_ad);
        ivLuckyDrawClose = ViewBinder.bindView(this, getContentView(), ViewIds.iv_lucky_draw_close);
        flLuckyDrawResult = ViewBinder.bindView(this, getContentView(), ViewIds.fl_lucky_draw_result);
        tvLuckyDrawRest = ViewBinder.bindView(this, getContentView(), ViewIds.tv_lucky_draw_rest);
        int lastLuckyDay = AppSettings.instance.getLastLuckyDay();
        Calendar curDay = Calendar.getInstance();
        // Chances reset to five when the stored day differs from today. The day is stored as
        // year * 1000 + day of year, so the same date of another month or year is another day.
        int today = curDay.get(Calendar.YEAR) * 1000 + curDay.get(Calendar.DAY_OF_YEAR);
        // Day of year never reaches 1000, so no two dates share a value.
        if (lastLuckyDay != today) {
            Logger.INSTANCE.logInfo("reset lucky day count");
            AppSettings.instance.setLuckyDrawChanceCount(5);
            AppSettings.instance.setLastLuckyDay(today);
        }
        // Assigns adView before any close can happen, and starts the first ad load.
        setupAdView();
        // Because the window is focusable, it takes key input, so back goes through the dismiss
        // override.
        setFocusable(true);
        // Lets the window reach past the screen bounds so it can cover the whole display.
        setClippingEnabled(false);
        ((TextView) tvLuckyDrawRest.getValue(this, DELEGATED_PROPERTIES[8]))
                .setText(String.valueOf(AppSettings.instance.getLuckyDrawChanceCount()));
        // An alpha of 0xC0 out of 255 dims the screen behind with black at about three quarters
        // opacity.
        setBackgroundDrawable(new ColorDrawable(Color.argb(0xC0, 0, 0, 0)));
        // A tap on the backdrop closes with the zoom-out, while the close button on the result page
        // goes back to the wheel.
        getContentView().setOnClickListener(new LuckyDrawCloseClickListener(0, this));
        ((ImageView) ivLuckyDrawGo.getValue(this, DELEGATED_PROPERTIES[4])).setOnClickListener(new LuckyDrawClickListener(this));
        ((ImageView) ivLuckyDrawClose.getValue(this, DELEGATED_PROPERTIES[6])).setOnClickListener(new LuckyDrawCloseClickListener(1, this));
    }

    @Override
    public void dismiss() {
        // On the result page, a close request does not close the window; it clicks close, which
        // goes back to the wheel.
        if (getLyResult().getVisibility() == View.VISIBLE) {
            ((ImageView) ivLuckyDrawClose.getValue(this, DELEGATED_PROPERTIES[6])).performClick();
            return;
        }
        // A second request during the entry or exit zoom is dropped.
        if (animating) {
            return;
        }
        animating = true;
        LinearLayout layout = getLyMain();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_out);
        animation.setAnimationListener(new LuckyDrawHideListener(this));
        // The window stays open until LuckyDrawHideListener runs at the end of this zoom-out.
        layout.startAnimation(animation);
    }

    public final void setupAdView() {
        // Emptied first, so the slot holds no old ad or placeholder when the new ad arrives.
        getFlLuckyDrawAd().removeAllViews();
        // The ad it replaces is released with its view.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(activity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId((String) adUnit.getValue());
        // The listener adds the view to the slot only once an ad has loaded.
        adView.setAdListener(new LuckyDrawAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    // closes the window without the exit animation
    public static final void finishDismiss(LuckyDrawPopup popup) {
        // Routes through the private superDismiss, so listeners can close the window without
        // re-entering the dismiss override.
        popup.superDismiss();
    }

    public final FrameLayout getFlLuckyDrawAd() {
        // Index 5 matches the ad slot entry set in the static block.
        return (FrameLayout) flLuckyDrawAd.getValue(this, DELEGATED_PROPERTIES[5]);
    }

    public final FrameLayout getFlLuckyDrawMain() {
        return (FrameLayout) flLuckyDrawMain.getValue(this, DELEGATED_PROPERTIES[3]);
    }

    public final ImageView getIvLuckyDrawClose() {
        return (ImageView) ivLuckyDrawClose.getValue(this, DELEGATED_PROPERTIES[6]);
    }

    public final LinearLayout getLyMain() {
        return (LinearLayout) lyMain.getValue(this, DELEGATED_PROPERTIES[1]);
    }

    public final LinearLayout getLyResult() {
        return (LinearLayout) lyResult.getValue(this, DELEGATED_PROPERTIES[2]);
    }

    private void superDismiss() {
        // adView is never null here, because the constructor's setupAdView call assigns it and
        // later calls only replace it.
        adView.destroy();
        // Calls PopupWindow's own dismiss, so the result-page and animation checks in the override
        // do not run again.
        super.dismiss();
    }
}
