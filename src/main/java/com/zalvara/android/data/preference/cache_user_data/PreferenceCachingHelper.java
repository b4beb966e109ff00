/*
 * Refreshes the cached member data from one DorvaNiaResponse, then hands control to a subclass
 * through onSaved and landingPage. save reads each stored entry from the helper, lets the
 * extractor update it from the response and writes the result back, with captureOtherInfo writing
 * to the helper directly in between. The landing screen comes from BatchDataDump's batch data, not
 * from the response given here.
 */
package com.zalvara.android.data.preference.cache_user_data;

import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.auth.batch.BatchDataDump;

/**
 * Stores what the extractor captures (member, experiment, screening and setting entries and the
 * other values) in the preferences, then calls onSaved; when the last batch names a landing
 * screen, hands it to landingPage and tells the extractor that home was opened.
 */
public abstract class PreferenceCachingHelper {

    private final IPreferenceHelper preferenceHelper;
    private final DorvaNiaResponse response;
    private final IPreferenceDataExtractor<DorvaNiaResponse> extractor;

    public PreferenceCachingHelper(IPreferenceHelper preferenceHelper, DorvaNiaResponse response,
                                   IPreferenceDataExtractor<DorvaNiaResponse> extractor) {
        this.preferenceHelper = preferenceHelper;
        this.response = response;
        this.extractor = extractor;
    }

    public void save() {
        if (extractor != null) {
            // Whatever entry the extractor returns replaces the stored one, so each of the four
            // entries goes through read, update and write back in turn.
            preferenceHelper.setMemberInfo(extractor.captureMemberInformation(response, preferenceHelper.getMemberInfo()));
            preferenceHelper.setExperimentInfo(extractor.captureExperimentalInfo(response, preferenceHelper.getExperimentInfo()));
            extractor.captureOtherInfo(response, preferenceHelper);
            preferenceHelper.setScreeningInfo(extractor.captureScreeningInformation(response, preferenceHelper.getScreeningInfo()));
            preferenceHelper.setSettingInfo(extractor.captureSettingInformation(response, preferenceHelper.getSettingsInfo()));
        }
        // Runs even when the extractor is null, and before any landing screen is handled.
        onSaved();
        String landing = landingScreen();
        if (landing != null && !landing.isEmpty()) {
            landingPage(landing);
            if (extractor instanceof UserDataExtractor) {
                ((UserDataExtractor) extractor).onHomeOpened();
            }
        }
    }

    private static String landingScreen() {
        // Any null link in this chain throws NullPointerException, which is read here as no
        // landing screen, so save then skips landingPage and onHomeOpened.
        try {
            return BatchDataDump.INSTANCE.getResponse().getAppData().getData().getLandingView().getLandingScreen();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public abstract void onSaved();

    public abstract void landingPage(String landingPage);
}
