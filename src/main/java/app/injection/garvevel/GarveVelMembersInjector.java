/*
 * Stores a javax.inject Provider of GarveVelSettingViewModel in a GarveVelSettingDialogFragment's
 * viewModelProvider field, so the fragment can later call get() on it for view model instances.
 */
package app.injection.garvevel;

import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.GarveVelSettingDialogFragment;

import garvevel.GarveVelSettingViewModel;

import javax.inject.Provider;

import members.injection.MembersInjector;

public final class GarveVelMembersInjector implements MembersInjector<GarveVelSettingDialogFragment> {
    /**
     * Overwrites the field on each call, and a null provider is stored as given.
     */
    public static void injectPrivacyProvider(GarveVelSettingDialogFragment garveVelSettingDialogFragment, Provider<GarveVelSettingViewModel> viewModelProvider) {
        garveVelSettingDialogFragment.viewModelProvider = viewModelProvider;
    }
}
