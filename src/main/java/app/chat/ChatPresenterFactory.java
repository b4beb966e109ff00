/*
 * Builds a TypingActionSender from a MemberRepository, an AppPreferenceHelper and an
 * IZalvaraChatManager, each held behind its own Provider. create wraps the three providers in a
 * factory. get() asks each provider for a value in constructor order and hands the values to
 * newInstance. Callers that already hold the three objects can call newInstance directly.
 */
package app.chat;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.zalvara.android.repo.member.MemberRepository;

public final class ChatPresenterFactory implements Factory<TypingActionSender> {
  private final Provider<MemberRepository> presenterProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<IZalvaraChatManager> chatManagerProvider;

  public ChatPresenterFactory(Provider<MemberRepository> presenterProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<IZalvaraChatManager> chatManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static ChatPresenterFactory create(Provider<MemberRepository> presenterProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<IZalvaraChatManager> chatManagerProvider) {
    return new ChatPresenterFactory(presenterProvider, preferenceHelperProvider, chatManagerProvider);
  }

  public static TypingActionSender newInstance(MemberRepository presenter,
      AppPreferenceHelper preferenceHelper, IZalvaraChatManager chatManager) {
    return new TypingActionSender(presenter, preferenceHelper, chatManager);
  }

  @Override
  public TypingActionSender get() {
    // The three providers are queried again on every call, so whether the pieces are shared
    // between senders depends on how each provider is bound.
    return newInstance(presenterProvider.get(), preferenceHelperProvider.get(), chatManagerProvider.get());
  }
}
