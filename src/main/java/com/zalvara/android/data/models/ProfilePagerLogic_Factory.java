/*
 * Dagger Factory with one dependency: every get asks repoProvider for a ProfileRepository and
 * wraps it in a new ProfilePagerLogic.
 */
package com.zalvara.android.data.models;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.profile.actions.ProfileRepository;

public final class ProfilePagerLogic_Factory implements Factory<ProfilePagerLogic> {
    private final Provider<ProfileRepository> repoProvider;

    public ProfilePagerLogic_Factory(Provider<ProfileRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public ProfilePagerLogic get() {
        return newInstance(repoProvider.get());
    }

    /**
     * Equivalent to calling the constructor; the provider is stored, not resolved.
     */
    public static ProfilePagerLogic_Factory create(Provider<ProfileRepository> repoProvider) {
        return new ProfilePagerLogic_Factory(repoProvider);
    }

    public static ProfilePagerLogic newInstance(ProfileRepository repo) {
        return new ProfilePagerLogic(repo);
    }
}
