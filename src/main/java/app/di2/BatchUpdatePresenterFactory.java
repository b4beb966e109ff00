/*
 * Supplies ProfileChatListItemViewModel instances to Dagger. create wraps five providers. Each get
 * call then pulls one value from every provider and hands them to newInstance, which calls the
 * view model constructor directly. Nothing is cached here, so every get builds a new view model.
 * Whether its dependencies are shared between view models depends on how their providers are
 * bound.
 */
package app.di2;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import app.injection.session.ProfileRepository;
import chat.data.injection.ChatMessageRepository;
import dagger.internal.Factory;
import com.zalvara.android.repo.member.MemberRepository;
import profile.option.block.ProfileBlocker;

/**
 * Field names do not match their types, so go by the type. For example, analyticsProvider supplies
 * the MemberRepository and profileRepositoryProvider supplies the ProfileBlocker.
 */
public final class BatchUpdatePresenterFactory implements Factory<ProfileChatListItemViewModel> {
    private final Provider<ProfileRepository> repositoryProvider;
    private final Provider<ChatMessageRepository> dataSourceProvider;
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final Provider<MemberRepository> analyticsProvider;
    private final Provider<ProfileBlocker> profileRepositoryProvider;

    public BatchUpdatePresenterFactory(Provider<ProfileRepository> repositoryProvider,
                                       Provider<ChatMessageRepository> dataSourceProvider,
                                       Provider<AppCoroutineDispatchers> dispatchersProvider,
                                       Provider<MemberRepository> analyticsProvider,
                                       Provider<ProfileBlocker> profileRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.analyticsProvider = analyticsProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static BatchUpdatePresenterFactory create(
            Provider<ProfileRepository> repositoryProvider,
            Provider<ChatMessageRepository> dataSourceProvider,
            Provider<AppCoroutineDispatchers> dispatchersProvider,
            Provider<MemberRepository> analyticsProvider,
            Provider<ProfileBlocker> profileRepositoryProvider) {
        return new BatchUpdatePresenterFactory(
                repositoryProvider,
                dataSourceProvider,
                dispatchersProvider,
                analyticsProvider,
                profileRepositoryProvider);
    }

    /**
     * Builds the view model from values that are already resolved, so code that holds them can
     * skip the providers. The argument order must match the ProfileChatListItemViewModel
     * constructor.
     */
    public static ProfileChatListItemViewModel newInstance(
            ProfileRepository repository,
            ChatMessageRepository dataSource,
            AppCoroutineDispatchers dispatchers,
            MemberRepository analytics,
            ProfileBlocker profileRepository) {
        return new ProfileChatListItemViewModel(repository,
                dataSource,
                dispatchers,
                analytics,
                profileRepository);
    }

    @Override
    public ProfileChatListItemViewModel get() {
        // Providers are read in constructor-parameter order. If one throws, the build stops before
        // any view model exists.
        return newInstance(
                repositoryProvider.get(),
                dataSourceProvider.get(),
                dispatchersProvider.get(),
                analyticsProvider.get(),
                profileRepositoryProvider.get());
    }
}
