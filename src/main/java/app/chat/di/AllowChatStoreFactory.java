/*
 * Builds an AllowChatHandler from an AllowChatApi, either directly through newInstance or through
 * get, which pulls the API from the held provider first.
 */
package app.chat.di;

import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApi;

import javax.inject.Provider;

public final class AllowChatStoreFactory implements dagger.internal.Factory<AllowChatHandler> {
    private final Provider<AllowChatApi> allowChatProvider;

    public AllowChatStoreFactory(Provider<AllowChatApi> allowChatProvider) {
        this.allowChatProvider = allowChatProvider;
    }

    public static AllowChatStoreFactory create(Provider<AllowChatApi> allowChatProvider) {
        return new AllowChatStoreFactory(allowChatProvider);
    }

    public static AllowChatHandler newInstance(AllowChatApi allowChatProvider) {
        return new AllowChatHandler(allowChatProvider);
    }

    @Override
    public AllowChatHandler get() {
        // Each call asks the provider again and constructs a new handler; nothing is cached in
        // this factory.
        return newInstance(allowChatProvider.get());
    }
}
