/*
 * Dagger-style factory that builds a ChatDataManager from a ChatDataDao and an
 * AppPreferenceHelper. The providers are held from construction on. Each get call asks both
 * providers for a value and passes the values to provideInstance, which calls the ChatDataManager
 * constructor, so every get returns a new manager.
 */
package app.chat.unread;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * This class provides a new Instance of ChatDataManager with dependencies.
 */
public final class ChatRepoFactory implements Factory<ChatDataManager> {
    private final Provider<ChatDataDao> chatDaoProvider;

    private final Provider<AppPreferenceHelper> preferenceHelperProvider;

    public ChatRepoFactory(Provider<ChatDataDao> chatDaoProvider,
                           Provider<AppPreferenceHelper> preferenceHelperProvider) {
        this.chatDaoProvider = chatDaoProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Static equivalent of the constructor with the same arguments.
     */
    public static ChatRepoFactory create(Provider<ChatDataDao> chatDaoProvider,
                                         Provider<AppPreferenceHelper> preferenceHelperProvider) {
        return new ChatRepoFactory(chatDaoProvider, preferenceHelperProvider);
    }

    /**
     * Can be called directly with dependencies already at hand, skipping the providers. Values are
     * passed by position, so the order must match the ChatDataManager constructor.
     */
    public static ChatDataManager provideInstance(ChatDataDao chatDaoProvider,
                                                  AppPreferenceHelper preferenceHelperProvider) {
        return new ChatDataManager(chatDaoProvider, preferenceHelperProvider);
    }

    /**
     * Resolves the dao before the preference helper on every call. Whether two managers share
     * these objects depends on what the providers return.
     */
    @Override
    public ChatDataManager get() {
        return provideInstance(chatDaoProvider.get(), preferenceHelperProvider.get());
    }
}
