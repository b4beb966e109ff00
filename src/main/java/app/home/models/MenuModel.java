/*
 * Holds which of the four profile-completion rows to show and, on bind, applies that to a recycled
 * MenuHolder. The four flags start false and change only through the chained show* setters, so a
 * row stays hidden unless its setter was called with true. Every bind sets both the visibility and
 * the click listener of each row. Three rows open a home-screen panel through a local broadcast,
 * and the ID row starts a screen directly. equals and hashCode depend only on the flags, which is
 * how Epoxy decides whether a new instance needs a rebind.
 */
package app.home.models;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.utils.constants.AppConstants;

import app.home.main.HomeNavigator;
import app.tracking.events.MenuScreenTracker;

/**
 * The steps left to complete the profile. Each show* call sets whether its row shows (returning
 * this for chaining); a tap opens the step (through the home screen's "launch_panel" broadcast,
 * or the ID verification screen) and is tracked.
 */
public class MenuModel extends MenuView {

    private final Context context;
    private final MenuScreenTracker tracker;
    private boolean mobileVerification;
    private boolean addHoroscope;
    private boolean addPhoto;
    private boolean ralteBex;

    public MenuModel(Context context, MenuScreenTracker tracker) {
        this.context = context;
        this.tracker = tracker;
        // Epoxy matches this block across list rebuilds by this fixed id.
        id("my_zalvara_complete_profile");
    }

    public MenuModel showMobileVerification(boolean show) {
        this.mobileVerification = show;
        return this;
    }

    public MenuModel showAddHoroscope(boolean show) {
        this.addHoroscope = show;
        return this;
    }

    public MenuModel showAddPhoto(boolean show) {
        this.addPhoto = show;
        return this;
    }

    /** The ID (Aadhaar) verification row. */
    public MenuModel showRalteBex(boolean show) {
        this.ralteBex = show;
        return this;
    }

    @Override
    public void bind(MenuHolder holder) {
        // Visibility is set on every bind because the holder's views may still carry the state of
        // an earlier model.
        holder.addPhoto.setVisibility(addPhoto ? View.VISIBLE : View.GONE);
        holder.verifyMobile.setVisibility(mobileVerification ? View.VISIBLE : View.GONE);
        holder.addHoroscope.setVisibility(addHoroscope ? View.VISIBLE : View.GONE);
        holder.verifyId.setVisibility(ralteBex ? View.VISIBLE : View.GONE);
        holder.addPhoto.setOnClickListener(v -> {
            // Each tap first opens its step and then records the matching tracking event.
            openPanel(AppConstants.PANEL_ITEMS.ADD_PHOTOS);
            tracker.trackMenuEvent(MenuScreenTrackingEvents.complete_profile_upload_photo);
        });
        holder.verifyMobile.setOnClickListener(v -> {
            openPanel(AppConstants.PANEL_ITEMS.NUMBER_VERIFICATION);
            tracker.trackMenuEvent(MenuScreenTrackingEvents.complete_profile_verify_mobile);
        });
        holder.addHoroscope.setOnClickListener(v -> {
            openPanel(AppConstants.PANEL_ITEMS.ASTRO_DETAILS);
            tracker.trackMenuEvent(MenuScreenTrackingEvents.complete_profile_add_astro);
        });
        holder.verifyId.setOnClickListener(v -> {
            // This row does not go through openPanel. A HomeNavigator built from the model's
            // context launches the screen itself.
            new HomeNavigator(context).launchIdVerification();
            tracker.trackMenuEvent(MenuScreenTrackingEvents.complete_profile_upload_aadhar);
        });
    }

    /** The home screen opens the panel whose ordinal the "launch_panel" broadcast carries. */
    private void openPanel(AppConstants.PANEL_ITEMS panel) {
        Intent intent = new Intent("launch_panel");
        // The receiver gets only the enum's position, so reordering PANEL_ITEMS changes which
        // panel a tap opens.
        intent.putExtra("tab", panel.ordinal());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Context and tracker play no part in equality, so two models with the same four flags
        // count as equal and Epoxy skips the rebind.
        if (!(o instanceof MenuModel) || !super.equals(o)) return false;
        MenuModel that = (MenuModel) o;
        return mobileVerification == that.mobileVerification && addHoroscope == that.addHoroscope
                && addPhoto == that.addPhoto && ralteBex == that.ralteBex;
    }

    @Override
    public int hashCode() {
        // Folds the flags in the same order equals compares them, so equal models always hash
        // alike.
        int result = super.hashCode();
        result = 31 * result + (mobileVerification ? 1 : 0);
        result = 31 * result + (addHoroscope ? 1 : 0);
        result = 31 * result + (addPhoto ? 1 : 0);
        result = 31 * result + (ralteBex ? 1 : 0);
        return result;
    }
}
