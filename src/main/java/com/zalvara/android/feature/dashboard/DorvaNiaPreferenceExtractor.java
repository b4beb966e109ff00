/*
 * Copies dashboard data into preference entries and the preference helper. Member fields come from
 * the injected responseHolder, and screening, verification, consent and notification fields come
 * from BatchDataDump.INSTANCE; no method reads its DorvaNiaResponse argument. Each capture method
 * wraps its lookups in try/catch, so a null anywhere along a getter chain, or an empty list, is
 * printed and the entry is returned with whatever it already held. The constructor fills
 * responseHolder, so an instance is ready for captureMemberInformation as soon as it is built.
 */
package com.zalvara.android.feature.dashboard;

import com.zalvara.android.data.network.models.dashboard.response.AadharConsentData;
import com.zalvara.android.data.network.models.dashboard.response.Fields;
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse;
import com.zalvara.android.data.network.models.dashboard.response.NotificationData;
import com.zalvara.android.data.network.models.dashboard.response.ScreeningData;
import com.zalvara.android.data.preference.ExperimentPreferenceEntry;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.data.preference.ScreeningPreferenceEntry;
import com.zalvara.android.data.preference.SettingPreferenceEntry;
import com.zalvara.android.data.preference.cache_user_data.IPreferenceDataExtractor;
import com.zalvara.android.repo.auth.batch.BatchDataDump;
import com.zalvara.android.repo.member.data.MemberData;
import com.zalvara.android.utils.Utils;

import com.zalvara.android.repo.member.MemberRepository;
import member.MemberPreferenceCapturer;

import java.util.List;

import javax.inject.Inject;

import app.di4.InjectorHolder;

public class DorvaNiaPreferenceExtractor implements IPreferenceDataExtractor<DorvaNiaResponse> {

    @Inject
    MemberRepository responseHolder;

    /**
     * Package-private; EpoxyMenuFragment.onDataLoaded creates one per load, and this injector call
     * is what sets responseHolder.
     */
    DorvaNiaPreferenceExtractor() {
        InjectorHolder.getInjector().injectPreferenceExtractor(this);
    }

    @Override
    public ExperimentPreferenceEntry captureExperimentalInfo(DorvaNiaResponse data,
                                                             ExperimentPreferenceEntry preferenceEntry) {
        // No experiment values are taken from this response, so the entry comes back exactly as
        // passed in.
        return preferenceEntry;
    }

    @Override
    public MemberPreferenceEntry captureMemberInformation(DorvaNiaResponse data,
                                                          MemberPreferenceEntry preferenceEntry) {
        try {
            // If the repository data is missing, or capture throws part way through, the exception
            // is printed and the entry is returned with whatever was set before the failure.
            MemberPreferenceCapturer.INSTANCE.capture(responseHolder.getData(),
                    preferenceEntry);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return preferenceEntry;
    }

    @Override
    public ScreeningPreferenceEntry captureScreeningInformation(DorvaNiaResponse data,
                                                                ScreeningPreferenceEntry preferenceEntry) {
        try {
            final BatchDataDump dump = BatchDataDump.INSTANCE;
            // Any null link in this chain throws, which the catch below handles, leaving the entry
            // unchanged.
            List<ScreeningData> screeningData = dump.getResponse().getScreening().getData();
            // An empty list is the only case that clears both values, setting each to an empty
            // string.
            if (screeningData.isEmpty()) {
                preferenceEntry.setCollege1("");
                preferenceEntry.setEmployer("");
            } else {
                // Only the first item is read; a null first item leaves the entry as it was.
                if (screeningData.get(0) != null) {
                    Fields fields = screeningData.get(0).getFields();
                    if (fields == null) {
                        // Without fields there is nothing to copy, so the entry is returned
                        // unchanged.
                        return preferenceEntry;
                    } else {
                        // Values that Utils.checkIfEmpty reports empty do not overwrite, so the
                        // entry keeps its previous employer or college.
                        if (!Utils.checkIfEmpty(fields.getEmployer())) {
                            preferenceEntry.setEmployer(fields.getEmployer());
                        }

                        if (!Utils.checkIfEmpty(fields.getCollege1())) {
                            preferenceEntry.setCollege1(fields.getCollege1());
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return preferenceEntry;
    }

    @Override
    public void captureOtherInfo(DorvaNiaResponse dorvaNiaResponse, IPreferenceHelper iPreferenceHelper) {

        // Kept in a separate try from the consent lookup, so a failure here, such as an empty
        // member list making get(0) throw, still lets consent be stored.
        try {
            BatchDataDump dump = BatchDataDump.INSTANCE;
            // Only the first member entry is read. If the shield state is set but the next line
            // throws, the verified proofs keep their old value.
            iPreferenceHelper.setShieldType(dump.getResponse().getMemberData().getData().get(0).getVerification().getShield_state());
            iPreferenceHelper.setAadharVerifiedProofs(dump.getResponse().getMemberData().getData().get(0).getVerification().getVerified_proofs());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not the verification block above failed.
        try {
            BatchDataDump dump = BatchDataDump.INSTANCE;
            iPreferenceHelper.setAadharConsent(dump.getResponse().getConsents().getData().getConsent());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public SettingPreferenceEntry captureSettingInformation(DorvaNiaResponse dorvaNiaResponse,
                                                            SettingPreferenceEntry preferenceEntry) {
        try {
            BatchDataDump dump = BatchDataDump.INSTANCE;
            NotificationData data = dump.getResponse().getNotifications().getData();
            // If notifications or its data is null, the exception is caught and the stored count
            // stays as it was.
            preferenceEntry.setNotificationCount(data.getUnviewedCount());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return preferenceEntry;
    }

}
