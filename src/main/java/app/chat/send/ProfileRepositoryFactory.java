/*
 * Builds SendNewChatMessage objects for dependency injection from seven providers. The constructor
 * or create() stores the providers. Each get() call then asks every provider for a value and
 * passes the seven values through newInstance() to the SendNewChatMessage constructor, so every
 * call makes a new message sender. The static newInstance() also lets callers build one directly
 * from values they already hold.
 */
package app.chat.send;

import app.preference.NudgeOnBoardingLauncher;

import app.rating.AppRatingLauncher;

import javax.inject.Provider;

import chat.data.injection.ChatMessageRepository;

import app.chat.di.AllowChatRepository;

import app.chat.sender.ChatPacketSender;
import relationship.RelationshipRepository;
import profileupdates.ProfileUpdatesViaChatCodes;
import dagger.internal.Factory;

public final class ProfileRepositoryFactory implements Factory<SendNewChatMessage> {
  /**
   * Field names do not match the types they supply (this one yields AllowChatRepository), so go by
   * the type parameter when wiring or editing.
   */
  private final Provider<AllowChatRepository> repositoryProvider;

  private final Provider<ChatPacketSender> localSourceProvider;

  private final Provider<ChatMessageRepository> apiProvider;

  private final Provider<RelationshipRepository> mapperProvider;

  private final Provider<AppRatingLauncher> schedulerProvider;

  private final Provider<ProfileUpdatesViaChatCodes> cacheProvider;

  private final Provider<NudgeOnBoardingLauncher> countsProvider;

  /**
   * Parameters must arrive in this order, because create() and get() rely on the same order.
   */
  public ProfileRepositoryFactory(Provider<AllowChatRepository> repositoryProvider,
                                  Provider<ChatPacketSender> localSourceProvider,
                                  Provider<ChatMessageRepository> apiProvider,
                                  Provider<RelationshipRepository> mapperProvider,
                                  Provider<AppRatingLauncher> schedulerProvider,
                                  Provider<ProfileUpdatesViaChatCodes> cacheProvider,
                                  Provider<NudgeOnBoardingLauncher> countsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localSourceProvider = localSourceProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
    this.countsProvider = countsProvider;
  }

  /**
   * Each provider is queried once per call, in field order, so any provider that returns new
   * objects gives this sender its own copies.
   */
  @Override
  public SendNewChatMessage get() {
    return newInstance(repositoryProvider.get(), localSourceProvider.get(), apiProvider.get(), mapperProvider.get(), schedulerProvider.get(), cacheProvider.get(), countsProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching, so two calls give two factories.
   */
  public static ProfileRepositoryFactory create(Provider<AllowChatRepository> repositoryProvider,
                                               Provider<ChatPacketSender> localSourceProvider,
                                               Provider<ChatMessageRepository> apiProvider,
                                               Provider<RelationshipRepository> mapperProvider,
                                               Provider<AppRatingLauncher> schedulerProvider,
                                               Provider<ProfileUpdatesViaChatCodes> cacheProvider,
                                               Provider<NudgeOnBoardingLauncher> countsProvider) {
    return new ProfileRepositoryFactory(repositoryProvider, localSourceProvider, apiProvider, mapperProvider, schedulerProvider, cacheProvider, countsProvider);
  }

  /**
   * Argument positions map one to one onto the SendNewChatMessage constructor. Because all seven
   * types differ, a wrong order fails to compile rather than routing a value to the wrong place.
   */
  public static SendNewChatMessage newInstance(AllowChatRepository repository,
                                               ChatPacketSender localSource, ChatMessageRepository api, RelationshipRepository mapper,
                                               AppRatingLauncher scheduler, ProfileUpdatesViaChatCodes cache,
                                               NudgeOnBoardingLauncher counts) {
    return new SendNewChatMessage(repository, localSource, api, mapper, scheduler, cache, counts);
  }
}
