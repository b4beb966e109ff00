/*
 * Dagger Factory that assembles ProfileDetailLogic from a ProfileRepository in
 * app.profile.actions, a TrackerManager and an IPreferenceHelper. Nothing is resolved when the
 * factory is built. Each get resolves all three and returns a new ProfileDetailLogic, so instances
 * are not shared unless the caller caches them.
 */
package com.zalvara.android.data.models;

import app.tracking2.TrackerManager;

import app.profile.actions.ProfileRepository;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileDetailLogic_Factory implements Factory<ProfileDetailLogic> {
    private final Provider<ProfileRepository> repoProvider;

    private final Provider<TrackerManager> trackerProvider;

    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public ProfileDetailLogic_Factory(Provider<ProfileRepository> repoProvider,
            Provider<TrackerManager> trackerProvider,
            Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.repoProvider = repoProvider;
        this.trackerProvider = trackerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public ProfileDetailLogic get() {
        // Providers are queried in parameter order, repository first, then tracker, then
        // preferences; an exception from one stops the later ones from being queried.
        return newInstance(repoProvider.get(), trackerProvider.get(), preferenceHelperProvider.get());
    }

    public static ProfileDetailLogic_Factory create(Provider<ProfileRepository> repoProvider,
            Provider<TrackerManager> trackerProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new ProfileDetailLogic_Factory(repoProvider, trackerProvider, preferenceHelperProvider);
    }

    public static ProfileDetailLogic newInstance(ProfileRepository repo, TrackerManager tracker,
            IPreferenceHelper preferenceHelper) {
        return new ProfileDetailLogic(repo, tracker, preferenceHelper);
    }
}
