/*
 * Builds ZalvaraChatConnectionManager objects for the dependency-injection graph from nine
 * dependencies. create wraps the providers in a factory, get asks each provider for a value and
 * passes the nine results to newInstance, and newInstance calls the manager's constructor. Callers
 * that already hold resolved objects can call newInstance directly and skip the providers. The
 * factory keeps no state apart from the providers set at construction.
 */
package com.zalvara.android.feature.chat.chat.cometChat;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;

import javax.inject.Provider;

import app.di6.AppExecutors;

import app.experiments.di.JsonPreferences;

import app.inject.chat.CannotMeetHelper;

import app.notifications.style.ActionGroup;

import messages.ChatMessageRepository;

import chat.recent.RecentChatSender;

import dagger.internal.Factory;

import notification.chat.PushNotificationBuilder;

/**
 * Dagger factory for ZalvaraChatConnectionManager. It keeps the nine providers instead of resolved
 * objects, so each dependency is looked up again on every get(). Whether that returns a shared or
 * a fresh object depends on how each provider is scoped.
 */
public final class ZalvaraChatConnectionManager_Factory implements Factory<ZalvaraChatConnectionManager> {
  /**
   * Field names do not always match the provided type, for example this one supplies a
   * RecentChatSender, so go by the generic type when wiring.
   */
  private final Provider<RecentChatSender> saveIncomingMessageProvider;

  private final Provider<ChatMessageRepository> chatMessageRepositoryProvider;

  private final Provider<ChatDataDao> chatDataDaoProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<CannotMeetHelper> cometChatSDKEnvironmentProvider;

  private final Provider<JsonPreferences> prefStoreProvider;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<PushNotificationBuilder> unreadChatPushNotificationBuilderProvider;

  private final Provider<ActionGroup> notificationCreatorPoolProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves nothing and has no
   * side effects on the graph.
   */
  public ZalvaraChatConnectionManager_Factory(
      Provider<RecentChatSender> saveIncomingMessageProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider,
      Provider<ChatDataDao> chatDataDaoProvider, Provider<AppExecutors> executorsProvider,
      Provider<CannotMeetHelper> cometChatSDKEnvironmentProvider,
      Provider<JsonPreferences> prefStoreProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider,
      Provider<PushNotificationBuilder> unreadChatPushNotificationBuilderProvider,
      Provider<ActionGroup> notificationCreatorPoolProvider) {
    this.saveIncomingMessageProvider = saveIncomingMessageProvider;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    this.chatDataDaoProvider = chatDataDaoProvider;
    this.executorsProvider = executorsProvider;
    this.cometChatSDKEnvironmentProvider = cometChatSDKEnvironmentProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.unreadChatPushNotificationBuilderProvider = unreadChatPushNotificationBuilderProvider;
    this.notificationCreatorPoolProvider = notificationCreatorPoolProvider;
  }

  @Override
  public ZalvaraChatConnectionManager get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // any provider throws, the exception propagates and no manager is constructed.
    return newInstance(saveIncomingMessageProvider.get(), chatMessageRepositoryProvider.get(), chatDataDaoProvider.get(), executorsProvider.get(), cometChatSDKEnvironmentProvider.get(), prefStoreProvider.get(), appPreferenceHelperProvider.get(), unreadChatPushNotificationBuilderProvider.get(), notificationCreatorPoolProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor. Because all nine parameter
   * types differ, passing providers in the wrong order fails to compile rather than silently
   * swapping dependencies.
   */
  public static ZalvaraChatConnectionManager_Factory create(
      Provider<RecentChatSender> saveIncomingMessageProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider,
      Provider<ChatDataDao> chatDataDaoProvider, Provider<AppExecutors> executorsProvider,
      Provider<CannotMeetHelper> cometChatSDKEnvironmentProvider,
      Provider<JsonPreferences> prefStoreProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider,
      Provider<PushNotificationBuilder> unreadChatPushNotificationBuilderProvider,
      Provider<ActionGroup> notificationCreatorPoolProvider) {
    return new ZalvaraChatConnectionManager_Factory(saveIncomingMessageProvider, chatMessageRepositoryProvider, chatDataDaoProvider, executorsProvider, cometChatSDKEnvironmentProvider, prefStoreProvider, appPreferenceHelperProvider, unreadChatPushNotificationBuilderProvider, notificationCreatorPoolProvider);
  }

  /**
   * Performs no null checks of its own, so a null argument reaches the
   * ZalvaraChatConnectionManager constructor unchanged.
   */
  public static ZalvaraChatConnectionManager newInstance(RecentChatSender saveIncomingMessage,
      ChatMessageRepository chatMessageRepository, ChatDataDao chatDataDao, AppExecutors executors,
      CannotMeetHelper cometChatSDKEnvironment, JsonPreferences prefStore,
      AppPreferenceHelper appPreferenceHelper,
      PushNotificationBuilder unreadChatPushNotificationBuilder,
      ActionGroup notificationCreatorPool) {
    return new ZalvaraChatConnectionManager(saveIncomingMessage, chatMessageRepository, chatDataDao, executors, cometChatSDKEnvironment, prefStore, appPreferenceHelper, unreadChatPushNotificationBuilder, notificationCreatorPool);
  }
}
