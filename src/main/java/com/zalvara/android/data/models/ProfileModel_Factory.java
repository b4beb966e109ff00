/*
 * Dagger Factory that creates a new ProfileModel on each get, from the EmailApi held in
 * repoProvider and an EmailValidator.
 */
package com.zalvara.android.data.models;

import javax.inject.Provider;

import dagger.internal.Factory;

import email.dialog.EmailValidator;
import email.dialog.EmailApi;

public final class ProfileModel_Factory implements Factory<ProfileModel> {
    private final Provider<EmailApi> repoProvider;

    private final Provider<EmailValidator> emailValidatorProvider;

    public ProfileModel_Factory(Provider<EmailApi> repoProvider,
            Provider<EmailValidator> emailValidatorProvider) {
        this.repoProvider = repoProvider;
        this.emailValidatorProvider = emailValidatorProvider;
    }

    @Override
    public ProfileModel get() {
        return newInstance(repoProvider.get(), emailValidatorProvider.get());
    }

    public static ProfileModel_Factory create(Provider<EmailApi> repoProvider,
            Provider<EmailValidator> emailValidatorProvider) {
        return new ProfileModel_Factory(repoProvider, emailValidatorProvider);
    }

    /**
     * The static path that get uses. It takes dependencies that are already resolved, so code
     * outside injection can build a ProfileModel with its own EmailApi and EmailValidator.
     */
    public static ProfileModel newInstance(EmailApi repo, EmailValidator emailValidator) {
        return new ProfileModel(repo, emailValidator);
    }
}
