/*
 * Builds ChatToolbarViewModel for dependency injection. The six providers are stored as given. On
 * every get() each provider is asked for its value in declaration order, and the results go
 * straight to newInstance, which calls the constructor in that same order. No instance is kept, so
 * two get() calls give two separate view models.
 */
package app.chat.toolbar2;

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import com.zalvara.android.repo.member.MemberRepository;

import app.injection.session.ProfileRepository;

import app.di.singleton2.RelationshipRequestPolicy;

import chat.data.injection.ChatMessageRepository;

import javax.inject.Provider;

public final class PersistableSettingsFactory implements dagger.internal.Factory<ChatToolbarViewModel> {
    /**
     * Field names do not match what they supply: sessionProvider gives the app.injection.session
     * ProfileRepository, configProvider the MemberRepository, repositoryProvider the
     * ChatMessageRepository and analyticsProvider the RelationshipRequestPolicy. Wire these by
     * type, not by name.
     */
    private final Provider<ProfileRepository> sessionProvider;

    private final Provider<MemberRepository> configProvider;

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    private final Provider<ChatMessageRepository> repositoryProvider;

    private final Provider<RelationshipRequestPolicy> analyticsProvider;

    private final Provider<IPersistablePreferencesHelper> preferencesHelperProvider;

    public PersistableSettingsFactory(Provider<ProfileRepository> sessionProvider, Provider<MemberRepository> configProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<ChatMessageRepository> repositoryProvider, Provider<RelationshipRequestPolicy> analyticsProvider, Provider<IPersistablePreferencesHelper> preferencesHelperProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static PersistableSettingsFactory create(Provider<ProfileRepository> sessionProvider, Provider<MemberRepository> configProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<ChatMessageRepository> repositoryProvider, Provider<RelationshipRequestPolicy> analyticsProvider, Provider<IPersistablePreferencesHelper> preferencesHelperProvider) {
        return new PersistableSettingsFactory(sessionProvider, configProvider, dispatchersProvider, repositoryProvider, analyticsProvider, preferencesHelperProvider);
    }

    /**
     * Arguments must follow the constructor's order: profile repository, member repository,
     * dispatchers, message repository, relationship policy, preferences helper. The constructor
     * and create take their providers in the same order, so a new dependency must go in at the
     * same position in all four signatures and in get().
     */
    public static ChatToolbarViewModel newInstance(ProfileRepository profileRepository, MemberRepository memberRepository, AppCoroutineDispatchers appCoroutineDispatchers, ChatMessageRepository chatMessageRepository, RelationshipRequestPolicy relationshipRequestPolicy, IPersistablePreferencesHelper iPersistablePreferencesHelper) {
        return new ChatToolbarViewModel(profileRepository, memberRepository, appCoroutineDispatchers, chatMessageRepository, relationshipRequestPolicy, iPersistablePreferencesHelper);
    }

    @Override
    public ChatToolbarViewModel get() {
        return newInstance(this.sessionProvider.get(), this.configProvider.get(), this.dispatchersProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get(), this.preferencesHelperProvider.get());
    }
}
