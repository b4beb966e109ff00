package com.zalvara.android.utils.tabshelper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.bottombar.BottomCtaController;

/**
 * The home screen's bottom menu and top header, shared by the screens inside its tabs: the home
 * activity hands over its views once, the tab screens show or hide the bar (BottomCtaController
 * runs the animations) and read which sub-tab is selected.
 */
public final class TabsAndBottomHelperSingleton {

    private static TabsAndBottomHelperSingleton instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View ll_bottom_menu;
    private View ll_bottom_menu_shadow;
    private AppBarLayout mHeaderView;
    private AnimationSet animationSet;
    /** The bottom menu starts out shown. */
    private boolean BOTTOM_TOOLBAR_VISIBLE = true;
    private int currentSelectedTab;
    private boolean lastProfileVisitedActnBtnVisible;

    private TabsAndBottomHelperSingleton() {
    }

    public static synchronized TabsAndBottomHelperSingleton getInstance() {
        if (instance == null) {
            instance = new TabsAndBottomHelperSingleton();
        }
        return instance;
    }

    /** Posts to the main thread. */
    public Handler getHandler() {
        return handler;
    }

    public View getLl_bottom_menu() {
        return ll_bottom_menu;
    }

    public void setLl_bottom_menu(View ll_bottom_menu) {
        this.ll_bottom_menu = ll_bottom_menu;
    }

    public View getLl_bottom_menu_shadow() {
        return ll_bottom_menu_shadow;
    }

    public void setLl_bottom_menu_shadow(View ll_bottom_menu_shadow) {
        this.ll_bottom_menu_shadow = ll_bottom_menu_shadow;
    }

    public void setmHeaderView(AppBarLayout headerView) {
        this.mHeaderView = headerView;
    }

    public AnimationSet getAnimationSet() {
        return animationSet;
    }

    public void setAnimationSet(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }

    public boolean isBOTTOM_TOOLBAR_VISIBLE() {
        return BOTTOM_TOOLBAR_VISIBLE;
    }

    public void setBOTTOM_TOOLBAR_VISIBLE(boolean visible) {
        this.BOTTOM_TOOLBAR_VISIBLE = visible;
    }

    public int getCurrentSelectedTab() {
        return currentSelectedTab;
    }

    public void setCurrentSelectedTab(int currentSelectedTab) {
        this.currentSelectedTab = currentSelectedTab;
    }

    public boolean isLastProfileVisitedActnBtnVisible() {
        return lastProfileVisitedActnBtnVisible;
    }

    public void setLastProfileVisitedActnBtnVisible(boolean visible) {
        this.lastProfileVisitedActnBtnVisible = visible;
    }

    /** Slides the bottom menu in (on the main thread); nothing happens while no menu is set. */
    public void showBottomBarWithAnimation() {
        if (ll_bottom_menu != null) {
            BottomCtaController.INSTANCE.showBottomMenuAsync();
        }
    }

    /** Hides the bottom menu at once (on the main thread); nothing happens while no menu is set. */
    public void hideBottomBarWithAnimationInstant() {
        if (ll_bottom_menu != null) {
            BottomCtaController.INSTANCE.hideBottomMenuAsync();
        }
    }

    /** Shows the bottom menu with a profile's call-to-action bar riding above it. */
    public void showBottomBarWithAnimationDr(LinearLayout linearBottomCta) {
        if (ll_bottom_menu != null) {
            BottomCtaController.INSTANCE.showCtaAsync(linearBottomCta);
        }
    }

    /** Hides the bottom menu and lowers the call-to-action bar with it. */
    public void hideBottomBarWithAnimationDr(LinearLayout linearBottomCta) {
        if (ll_bottom_menu != null) {
            BottomCtaController.INSTANCE.hideBottomCta(linearBottomCta);
        }
    }

    /** Places the call-to-action bar right above the shown bottom menu. */
    public void showBottomCTAUpDefault(LinearLayout linearBottomCta) {
        if (ll_bottom_menu != null) {
            BottomCtaController.INSTANCE.showCtaLayout(linearBottomCta);
        }
    }

    /** Expands the header with the top tabs again. */
    public void showTopTabs() {
        if (mHeaderView != null) {
            mHeaderView.setExpanded(true, true);
        }
    }
}
