package com.zalvara.android.data.preference.cache_user_data;

import com.zalvara.android.data.preference.ExperimentPreferenceEntry;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.data.preference.ScreeningPreferenceEntry;
import com.zalvara.android.data.preference.SettingPreferenceEntry;

/**
 * Fills the member's cached preference entries from a server answer of type T (which may be
 * null: the extractors then read what they need from elsewhere). Each capture writes into the
 * entry it is given and returns it; captureOtherInfo writes straight into the preferences.
 */
public interface IPreferenceDataExtractor<T> {

    MemberPreferenceEntry captureMemberInformation(T data, MemberPreferenceEntry memberPreferenceEntry);

    ExperimentPreferenceEntry captureExperimentalInfo(T data, ExperimentPreferenceEntry experimentPreferenceEntry);

    void captureOtherInfo(T data, IPreferenceHelper iPreferenceHelper);

    ScreeningPreferenceEntry captureScreeningInformation(T data, ScreeningPreferenceEntry screeningPreferenceEntry);

    SettingPreferenceEntry captureSettingInformation(T data, SettingPreferenceEntry settingPreferenceEntry);
}
