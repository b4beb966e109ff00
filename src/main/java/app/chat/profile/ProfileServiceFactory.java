/*
 * Builds ChatProfileRepository instances for dependency injection: get() pulls a ChatProfileDao
 * and a ProfileRepository from the two providers and hands them to newInstance, which calls the
 * constructor. Nothing is cached, so each get() yields a new repository.
 */
package app.chat.profile;

import chatprofile.ChatProfileDao;

import app.profile.actions.ProfileRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileServiceFactory implements Factory<ChatProfileRepository> {
    private final Provider<ChatProfileDao> serviceProvider;

    /**
     * ProfileRepository here is the app.profile.actions type, not the app.injection.session type
     * of the same name used by the chat toolbar factory.
     */
    private final Provider<ProfileRepository> settingsProvider;

    public ProfileServiceFactory(Provider<ChatProfileDao> serviceProvider, Provider<ProfileRepository> settingsProvider) {
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ProfileServiceFactory create(Provider<ChatProfileDao> serviceProvider, Provider<ProfileRepository> settingsProvider) {
        return new ProfileServiceFactory(serviceProvider, settingsProvider);
    }

    public static ChatProfileRepository newInstance(ChatProfileDao chatProfileDao, ProfileRepository profileRepository) {
        return new ChatProfileRepository(chatProfileDao, profileRepository);
    }

    @Override
    public ChatProfileRepository get() {
        return newInstance(this.serviceProvider.get(), this.settingsProvider.get());
    }
}
