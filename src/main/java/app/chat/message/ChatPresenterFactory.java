/*
 * Builds a ChatMessageRepositoryImpl from a ChatMessageApi, two chat DAOs, a pagination DAO and a
 * MemberRepository. The constructor captures the five Providers, and get() resolves each of them
 * exactly once per call. The results are forwarded by position through newInstance to the
 * repository constructor.
 */
package app.chat.message;

import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.chat.cache.ChatMessageDao;

import app.chat.api.ChatMessageApi;

import app.member.MemberRepository;
import app.chat.cache.ChatPaginationDao;

/**
 * Read each field by its type: viewProvider yields the ChatMessageApi, interactorProvider the
 * ChatMessageDao, repositoryProvider the ChatPaginationDao and mapperProvider the
 * MemberRepository.
 */
public final class ChatPresenterFactory implements Factory<ChatMessageRepositoryImpl> {
    private final Provider<ChatMessageApi> viewProvider;

    private final Provider<ChatMessageDao> interactorProvider;

    private final Provider<ChatDataDao> daoProvider;

    private final Provider<ChatPaginationDao> repositoryProvider;

    private final Provider<MemberRepository> mapperProvider;

    public ChatPresenterFactory(Provider<ChatMessageApi> viewProvider,
        Provider<ChatMessageDao> interactorProvider, Provider<ChatDataDao> daoProvider,
        Provider<ChatPaginationDao> repositoryProvider,
        Provider<MemberRepository> mapperProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.daoProvider = daoProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ChatPresenterFactory create(Provider<ChatMessageApi> viewProvider,
        Provider<ChatMessageDao> interactorProvider, Provider<ChatDataDao> daoProvider,
        Provider<ChatPaginationDao> repositoryProvider,
        Provider<MemberRepository> mapperProvider) {
        return new ChatPresenterFactory(viewProvider, interactorProvider, daoProvider, repositoryProvider, mapperProvider);
    }

    public static ChatMessageRepositoryImpl newInstance(ChatMessageApi view,
        ChatMessageDao interactor, ChatDataDao dao, ChatPaginationDao repository,
        MemberRepository mapper) {
        // Argument order follows the constructor: API, message DAO, chat data DAO, pagination DAO,
        // then member repository.
        return new ChatMessageRepositoryImpl(view, interactor, dao, repository, mapper);
    }

    @Override
    public ChatMessageRepositoryImpl get() {
        // A new repository is built on every call because this factory keeps no instance, and all
        // five providers are consulted each time.
        return newInstance(viewProvider.get(), interactorProvider.get(), daoProvider.get(), repositoryProvider.get(), mapperProvider.get());
    }
}
