package com.zalvara.android.data.network.models;

/**
 * The settings data the settings API returns; here the phone privacy choice that the number
 * verification screens pass back to their callers.
 */
public class RequestGetSettingsData {

    /**
     * The phone privacy choice picked on a verification screen: label, the value the settings API
     * takes, and whether it is selected (the same shape as the account settings' item).
     */
    public static class PrivacySettingItem
            extends com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem {
    }
}
