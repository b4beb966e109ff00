/*
 * Builds a settings menu with four entries and sends each tap to a HomeNavigator screen or to a
 * help page in a Custom Tab. The constructor clears the items and adds entries whose click
 * listeners capture a numeric id. handleMenuClick switches on that id, opens the target and
 * reports one event through MenuScreenTracker. The help entry first checks connectivity and shows
 * a toast when offline. Otherwise it builds a redirect URL from the default web handler
 * parameters.
 */
package app.menu;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.network.models.SettingsMenuListData_;
import com.zalvara.android.feature.base.BaseSettingsMenu;
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.yadavshaadi.android.R;

import app.home.main.HomeNavigator;

import app.tracking.events.MenuScreenTracker;

import java.util.HashMap;
import java.util.Map;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

public class DorvaNiaSettingsMenu extends BaseSettingsMenu {
    private final HomeNavigator settingsManager;
    private final Context context;
    int position;
    /**
     * Called once for each handled tap. It is assigned first in the constructor, before any
     * listener exists.
     */
    private MenuScreenTracker trackingListener;

    /**
     * Each listener only forwards its captured id, so the mapping from id to action lives in
     * handleMenuClick alone.
     */
    private View.OnClickListener createClickListener(final int id) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleMenuClick(v, id);
            }
        };
    }

    // Ids: 11 contact filters, 12 partner preferences, 13 account settings, 14 help and support.
    private void handleMenuClick(View v, int id) {
        // An id without a case falls through with no navigation and no tracking event.
        switch (id) {
            case 12:
                settingsManager.openPartnerPreferences(false);
                trackingListener.trackMenuEvent(MenuScreenTrackingEvents.setting_partner_preference);
                break;

            case 11:
                settingsManager.openContactFilters();
                trackingListener.trackMenuEvent(MenuScreenTrackingEvents.setting_contact_filter);
                break;
            case 13:
                settingsManager.openAccountSettings(false);
                trackingListener.trackMenuEvent(MenuScreenTrackingEvents.setting_account);
                break;
            case 14:
                // When offline, no URL is built, no tab is launched and no event is tracked.
                if (!Utility.checkInternetAvailable(context)) {
                    Toast.makeText(context, context.getString(R.string.snackbar_error_network), Toast.LENGTH_LONG).show();
                } else {
                    // "help-support" is sent as the redirect_page parameter.
                    String helpUrl = buildHelpUrl("help-support");
                    
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabColorSchemeParams colorParams = buildTabsOptions();
                    // The toolbar color comes from buildTabsOptions. The title is shown, and the
                    // URL bar may hide while scrolling.
                    builder.setDefaultColorSchemeParams(colorParams);
                    builder.setShowTitle(true);
                    builder.setUrlBarHidingEnabled(true);
                    CustomTabsIntent customTabsIntent = builder.build();
                    // Pinning the intent to the Chrome package means the first launch can throw
                    // when Chrome cannot handle it, and the catch below deals with that.
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    try {
                        customTabsIntent.launchUrl(context, Uri.parse(helpUrl));
                    } catch (Exception ex) {
                        // Chrome could not open the page; retry without forcing a browser package.
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        customTabsIntent.intent.setPackage(null);
                        // An exception from this second launch is not caught and leaves onClick.
                        customTabsIntent.launchUrl(context, Uri.parse(helpUrl));
                    }
                    // Tracked after whichever launch went through.
                    trackingListener.trackMenuEvent(MenuScreenTrackingEvents.setting_help_support);
                }
                break;
        }
    }

    /**
     * Only the toolbar color is set. It is read through ContextCompat from the colorPrimary
     * resource in a library R class.
     */
    private CustomTabColorSchemeParams buildTabsOptions() {
        return new CustomTabColorSchemeParams
                .Builder()
                .setToolbarColor(androidx.core.content.ContextCompat.getColor(context, in.juspay.hypersdk.R.color.colorPrimary))
                .build();
    }

    private String buildHelpUrl(String path) {
        // Starts from an empty map for ZalvaraUtils to fill with its default web handler
        // parameters.
        HashMap<String, String> params = new HashMap<>();
        Map paramsBuilder = ZalvaraUtils.addDefaultParameterforWebHandler(context, params);
        // redirect_page is put into the returned map, and that map is the one turned into a
        // string.
        paramsBuilder.put("redirect_page", path);
        // The string form from Utility.getMapToStringUrl is appended to the
        // AppConstants.WEBVIEW_REDIRECT prefix.
        return AppConstants.WEBVIEW_REDIRECT + Utility.getMapToStringUrl(paramsBuilder);
    }

    public DorvaNiaSettingsMenu(Context context, int position, MenuScreenTracker menuScreenTracker) {
        this.trackingListener = menuScreenTracker;
        // Called before addItems, so the menu is built from an empty item list.
        clearItems();
        this.position = position;
        this.context = context;
        // Each menu creates its own navigator from the same context.
        settingsManager = new HomeNavigator(context);

        // Entries appear in the order partner preferences, contact filters, account settings,
        // help. Their ids are 12, 11, 13 and 14, so display order differs from numeric order.
        addItems(
                new SettingsMenuListData_(context)
                        .titile(context.getString(R.string.dorvania_os_event_partner_pref))
                        .icon(R.drawable.pp)
                        .clickListener(createClickListener(12)),

                new SettingsMenuListData_(context)
                        .titile(context.getString(R.string.dorvania_os_event_contact_filters))
                        .icon(R.drawable.contactfilter)
                        .clickListener(createClickListener(11)),

                new SettingsMenuListData_(context)
                        .titile(context.getString(R.string.dorvania_os_event_account_settings))
                        .icon(R.drawable.settings)
                        .clickListener(createClickListener(13)),

                new SettingsMenuListData_(context)
                        .titile(context.getString(R.string.dorvania_os_event_help_support))
                        .icon(R.drawable.help_sprt)
                        .clickListener(createClickListener(14))

        );
    }
}
