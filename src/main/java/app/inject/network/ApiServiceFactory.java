/*
 * Supplies RecentChatRepositoryImpl objects to the injection graph from five providers. Each get()
 * resolves four of them and hands the fifth, the string map provider, through untouched, so this
 * class never reads the map. newInstance mirrors that split and is the only place the repository
 * constructor is called here.
 */
package app.inject.network;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import javax.inject.Provider;

import app.chat.unread.ChatUnreadUpdater;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<RecentChatRepositoryImpl> {
    private final Provider<Retrofit> retrofitProvider;
    /**
     * Kept as a Provider because both get() and newInstance pass it on unresolved; every
     * repository built by one factory receives this same provider object.
     */
    private final Provider<Map<String, String>> mapProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;
    /**
     * Holds the ChatUnreadUpdater provider, the fourth argument in every signature here.
     */
    private final Provider<ChatUnreadUpdater> apiConfigProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public ApiServiceFactory(Provider<Retrofit> provider,
                              Provider<Map<String, String>> provider2,
                              Provider<PreferenceUtil> provider3,
                              Provider<ChatUnreadUpdater> provider4,
                              Provider<IPreferenceHelper> provider5) {
        this.retrofitProvider = provider;
        this.mapProvider = provider2;
        this.preferenceUtilProvider = provider3;
        this.apiConfigProvider = provider4;
        this.preferenceHelperProvider = provider5;
    }

    public static ApiServiceFactory create(Provider<Retrofit> provider,
                                            Provider<Map<String, String>> provider2,
                                            Provider<PreferenceUtil> provider3,
                                            Provider<ChatUnreadUpdater> provider4,
                                            Provider<IPreferenceHelper> provider5) {
        return new ApiServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Direct callers must supply the map as a Provider, not as a Map; the other four arguments are
     * resolved values. Each call builds a new repository.
     */
    public static RecentChatRepositoryImpl newInstance(Retrofit retrofit,
                                                        Provider<Map<String, String>> provider,
                                                        PreferenceUtil preferenceUtil,
                                                        ChatUnreadUpdater chatUnreadUpdater,
                                                        IPreferenceHelper iPreferenceHelper) {
        return new RecentChatRepositoryImpl(retrofit, provider, preferenceUtil, chatUnreadUpdater,
                iPreferenceHelper);
    }

    /**
     * Retrofit, PreferenceUtil, ChatUnreadUpdater and IPreferenceHelper are each requested once
     * per call, in that order; if one throws, no repository is built.
     */
    @Override
    public RecentChatRepositoryImpl get() {
        // The map is handed over as its provider, not resolved here.
        return newInstance(this.retrofitProvider.get(),
                this.mapProvider,
                this.preferenceUtilProvider.get(),
                this.apiConfigProvider.get(),
                this.preferenceHelperProvider.get());
    }
}
