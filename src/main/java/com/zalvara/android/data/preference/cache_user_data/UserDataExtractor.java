/*
 * Copies user, experiment, screening and settings data into preference entry objects for caching.
 * Every capture method ignores its response argument and reads from the BatchDataDump.INSTANCE
 * singleton, so that singleton must already hold a response before these methods run. Each field
 * copy sits in its own try block, so a missing node along a getter chain only skips that field:
 * the exception is printed, and the entry is returned with whatever was set. The constructor fills
 * memberRepo through the injector. The empty hook methods are for subclasses to override.
 */
package com.zalvara.android.data.preference.cache_user_data;

import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Contacts;
import com.zalvara.android.data.network.models.dashboard.response.Fields;
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse;
import com.zalvara.android.data.network.models.dashboard.response.Quota;
import com.zalvara.android.data.network.models.dashboard.response.ScreeningData;
import com.zalvara.android.data.preference.ExperimentPreferenceEntry;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.data.preference.ScreeningPreferenceEntry;
import com.zalvara.android.data.preference.SettingPreferenceEntry;
import com.zalvara.android.repo.auth.batch.BatchDataDump;
import com.zalvara.android.utils.Utils;

import member.MemberEntryMapper;
import com.zalvara.android.repo.member.MemberRepository;

import java.util.List;

import javax.inject.Inject;

import app.di4.InjectorHolder;

public abstract class UserDataExtractor implements IPreferenceDataExtractor<DorvaNiaResponse> {
    
    private static final String TAG = "UserDataExtractor";

    /**
     * Package-private so the members injector can assign it directly; filled in during
     * construction.
     */
    @Inject
    MemberRepository memberRepo;

    public UserDataExtractor() {
        // Runs injection inside the constructor so memberRepo is set before any capture call; the
        // global injector must already be set up when a subclass is created.
        InjectorHolder.getInjector().inject(this);
    }

    @Override
    public MemberPreferenceEntry captureMemberInformation(DorvaNiaResponse response, MemberPreferenceEntry memberPreferenceEntry) {

        // One try block covers the mapping, the upgrade type and the quota, so if the repository
        // mapping throws, the later fields are not set and the entry is returned partly filled.
        try {
            MemberEntryMapper.Companion.map(memberRepo.getData(), memberPreferenceEntry);
            BatchDataDump batchDataDump = BatchDataDump.INSTANCE;
            memberPreferenceEntry.setMembershipUpgradeType(batchDataDump.getResponse().getMemberships().getData().getUpgradeType());
            Quota quota = batchDataDump.getResponse().getMemberships().getData().getQuota();
            // A null quota or null contacts leaves both contact quota fields as they were in the
            // incoming entry.
            if (quota != null) {
                Contacts contacts = quota.getContacts();
                if (contacts != null) {
                    memberPreferenceEntry.setTotalContactQuota(contacts.getTotal());
                    memberPreferenceEntry.setUsedContactQuota(contacts.getUsed());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return memberPreferenceEntry;
    }

    @Override
    public ExperimentPreferenceEntry captureExperimentalInfo(DorvaNiaResponse response, ExperimentPreferenceEntry experimentPreferenceEntry) {
        
        try {
            // Copies the app data node into the entry; on failure the entry is returned with no
            // changes.
            LegacyExperimentDataMapper.INSTANCE.invoke(BatchDataDump.INSTANCE.getResponse().getAppData().getData(), experimentPreferenceEntry);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return experimentPreferenceEntry;
    }

    @Override
    public void captureOtherInfo(DorvaNiaResponse response, IPreferenceHelper iPreferenceHelper) {
        
        try {
            BatchDataDump batchDataDump = BatchDataDump.INSTANCE;
            // Only a positive duration is stored, so 0 or a negative value keeps the duration
            // saved earlier.
            if(batchDataDump.getResponse().getAppData().getData().getPushTokenData().getRefreshDuration() > 0){
                iPreferenceHelper.setPushDuration(batchDataDump.getResponse().getAppData().getData().getPushTokenData().getRefreshDuration());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept in a separate try block so a failed duration read does not stop the token reset
        // check.
        try {
            // The base onTokenRefreshed does nothing, so the reset flag has an effect only in a
            // subclass that overrides it.
            if (BatchDataDump.INSTANCE.getResponse().getAppData().getData().getPushTokenData().isResetToken())
                onTokenRefreshed();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            iPreferenceHelper.setAppRatingConfig(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getAppRatingLayerConfig());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            iPreferenceHelper.setNewMatchesBannerData(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getMessageText().getRecentlyJoinedBannerData());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            BatchDataDump batchDataDump = BatchDataDump.INSTANCE;
            // Reads only the first member record; with an empty list, get(0) throws and both
            // values are skipped, and if only the proofs read fails, the shield type has already
            // been saved.
            iPreferenceHelper.setShieldType(batchDataDump.getResponse().getMemberData().getData().get(0).getVerification().getShield_state());
            iPreferenceHelper.setAadharVerifiedProofs(batchDataDump.getResponse().getMemberData().getData().get(0).getVerification().getVerified_proofs());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            iPreferenceHelper.setAadharConsent(BatchDataDump.INSTANCE.getResponse().getConsents().getData().getConsent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ScreeningPreferenceEntry captureScreeningInformation(DorvaNiaResponse response, ScreeningPreferenceEntry screeningPreferenceEntry) {
        
        try {
            List<ScreeningData> screeningData = BatchDataDump.INSTANCE.getResponse().getScreening().getData();

            // An empty list clears both fields to "", while a non-empty list only overwrites a
            // field whose new value Utils.checkIfEmpty accepts. For example, employer "" with
            // college "X" updates only the college and keeps the old employer. A null first
            // element or null fields changes nothing.
            if (screeningData.isEmpty()) {
                screeningPreferenceEntry.setCollege1("");
                screeningPreferenceEntry.setEmployer("");
            } else if (screeningData.get(0) != null) {
                Fields fields = screeningData.get(0).getFields();
                if (fields != null) {
                    if (!Utils.checkIfEmpty(fields.getEmployer())) {
                        screeningPreferenceEntry.setEmployer(fields.getEmployer());
                    }
                    if (!Utils.checkIfEmpty(fields.getCollege1())) {
                        screeningPreferenceEntry.setCollege1(fields.getCollege1());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return screeningPreferenceEntry;
    }

    /**
     * No-op hook called from captureOtherInfo when the server asks for a push token reset.
     */
    public void onTokenRefreshed() {
    }

    /** Called once the cached data opened home on a landing page. */
    public void onHomeOpened() {
    }

    @Override
    public SettingPreferenceEntry captureSettingInformation(DorvaNiaResponse response, SettingPreferenceEntry settingPreferenceEntry) {
        
        // Each setting is read in its own try block, so a missing notifications node does not
        // block the app data settings below, and the reverse.
        try {
            settingPreferenceEntry.setNotificationCount(BatchDataDump.INSTANCE.getResponse().getNotifications().getData().getUnviewedCount());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            settingPreferenceEntry.setAppseeEnabledStatus(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getAppsee().getEnable());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            settingPreferenceEntry.setMostPreferenceCount(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getMostPreference().getTriggerCount());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            settingPreferenceEntry.setMaximumAllowedPhotoCount(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getPhotoCount().getMaximum_photos());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return settingPreferenceEntry;
    }
}
