/*
 * Assembles a ChatListViewModel from seven injected dependencies: a profile repository, the chat
 * message repository, coroutine dispatchers, a chat item mapper, a timeline formatter, a
 * mark-as-read component and a member repository. Each dependency sits behind its own Provider.
 * get() resolves all seven in one pass and forwards them to newInstance, which can also be called
 * directly when the values already exist. The type of each field, not its name, tells which
 * dependency it holds; viewProvider, for example, supplies the ProfileRepository.
 */
package app.chat.listviewmodel;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import app.injection.session.ProfileRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import chat.data.injection.ChatMessageRepository;
import app.chat.calls.ChatItemMapper;
import chat.timeline.TimelineFormatter;
import chat.MarkMessagesRead;
import com.zalvara.android.repo.member.MemberRepository;

public final class FeedPresenterFactory implements Factory<ChatListViewModel> {
    private final Provider<ProfileRepository> viewProvider;

    private final Provider<ChatMessageRepository> interactorProvider;

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    private final Provider<ChatItemMapper> useCaseProvider;

    private final Provider<TimelineFormatter> repositoryProvider;

    private final Provider<MarkMessagesRead> mapperProvider;

    private final Provider<MemberRepository> configProvider;

    /**
     * Only stores the seven providers without calling them, so no dependency is created until
     * get() runs.
     */
    public FeedPresenterFactory(Provider<ProfileRepository> viewProvider,
        Provider<ChatMessageRepository> interactorProvider,
        Provider<AppCoroutineDispatchers> dispatchersProvider,
        Provider<ChatItemMapper> useCaseProvider,
        Provider<TimelineFormatter> repositoryProvider,
        Provider<MarkMessagesRead> mapperProvider,
        Provider<MemberRepository> configProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
    }

    public static FeedPresenterFactory create(Provider<ProfileRepository> viewProvider,
        Provider<ChatMessageRepository> interactorProvider,
        Provider<AppCoroutineDispatchers> dispatchersProvider,
        Provider<ChatItemMapper> useCaseProvider,
        Provider<TimelineFormatter> repositoryProvider,
        Provider<MarkMessagesRead> mapperProvider,
        Provider<MemberRepository> configProvider) {
        return new FeedPresenterFactory(viewProvider, interactorProvider, dispatchersProvider, useCaseProvider, repositoryProvider, mapperProvider, configProvider);
    }

    /**
     * Positional call into the ChatListViewModel constructor: view, interactor, dispatchers,
     * useCase, repository, mapper and config fill its first through seventh parameters in that
     * order.
     */
    public static ChatListViewModel newInstance(ProfileRepository view,
        ChatMessageRepository interactor, AppCoroutineDispatchers dispatchers,
        ChatItemMapper useCase, TimelineFormatter repository, MarkMessagesRead mapper,
        MemberRepository config) {
        return new ChatListViewModel(view, interactor, dispatchers, useCase, repository, mapper, config);
    }

    @Override
    public ChatListViewModel get() {
        // Java evaluates these arguments left to right, so the providers are resolved in
        // constructor order, and a fresh view model is built each time with no instance reused
        // across calls.
        return newInstance(viewProvider.get(), interactorProvider.get(), dispatchersProvider.get(), useCaseProvider.get(), repositoryProvider.get(), mapperProvider.get(), configProvider.get());
    }
}
