/*
 * Builds ChatMessageRepositoryImpl from six providers: a ChatMessageApi, a ChatMessageDao, a
 * ChatDataDao, a ChatPaginationDao, a MemberRepository and a ChatConnection. The constructor and
 * create() only store the providers. get() resolves all six in constructor order before calling
 * newInstance(), which runs the repository constructor directly.
 */
package chat.data.injection;

import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;

import app.chat.api.ChatMessageApi;
import app.chat.cache.ChatMessageDao;
import app.chat.cache.ChatPaginationDao;

import connection.ChatConnection;

import member.MemberRepository;

import javax.inject.Provider;

public final class ChatDataFactory implements ky0.d_2<ChatMessageRepositoryImpl> {
  /**
   * Go by type, not field name: sourceProvider gives the ChatMessageApi, cacheProvider the
   * ChatMessageDao, repositoryProvider the ChatPaginationDao, trackerProvider the MemberRepository
   * and mapperProvider the ChatConnection.
   */
  private final Provider<ChatMessageApi> sourceProvider;

  private final Provider<ChatMessageDao> cacheProvider;

  private final Provider<ChatDataDao> chatDataDaoProvider;

  private final Provider<ChatPaginationDao> repositoryProvider;

  private final Provider<MemberRepository> trackerProvider;

  private final Provider<ChatConnection> mapperProvider;

  public ChatDataFactory(Provider<ChatMessageApi> sourceProvider,
      Provider<ChatMessageDao> cacheProvider, Provider<ChatDataDao> chatDataDaoProvider,
      Provider<ChatPaginationDao> repositoryProvider, Provider<MemberRepository> trackerProvider,
      Provider<ChatConnection> mapperProvider) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.chatDataDaoProvider = chatDataDaoProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ChatDataFactory create(Provider<ChatMessageApi> sourceProvider,
      Provider<ChatMessageDao> cacheProvider, Provider<ChatDataDao> chatDataDaoProvider,
      Provider<ChatPaginationDao> repositoryProvider, Provider<MemberRepository> trackerProvider,
      Provider<ChatConnection> mapperProvider) {
    return new ChatDataFactory(sourceProvider, cacheProvider, chatDataDaoProvider, repositoryProvider, trackerProvider, mapperProvider);
  }

  /**
   * This is the only place the repository constructor is called; if any provider in get() throws,
   * this method is never reached.
   */
  public static ChatMessageRepositoryImpl newInstance(ChatMessageApi chatMessageApi,
      ChatMessageDao chatMessageDao, ChatDataDao chatDataDao, ChatPaginationDao chatPaginationDao,
      MemberRepository memberRepository, ChatConnection chatConnection) {
    return new ChatMessageRepositoryImpl(chatMessageApi, chatMessageDao, chatDataDao, chatPaginationDao, memberRepository, chatConnection);
  }

  /**
   * Each call makes a new ChatMessageRepositoryImpl; whether its six dependencies are shared
   * across calls depends on how their providers are bound.
   */
  @Override
  public ChatMessageRepositoryImpl get() {
    return newInstance(sourceProvider.get(), cacheProvider.get(), chatDataDaoProvider.get(), repositoryProvider.get(), trackerProvider.get(), mapperProvider.get());
  }
}
