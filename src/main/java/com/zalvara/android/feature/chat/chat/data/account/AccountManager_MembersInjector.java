/*
 * Fills AccountManager's package-visible xmppConnection field from a provider. injectMembers asks
 * the provider for a value once per call and delegates to injectXmppConnection.
 */
package com.zalvara.android.feature.chat.chat.data.account;

import javax.inject.Provider;

import members.injection.MembersInjector;

import connection.ChatConnection;

public final class AccountManager_MembersInjector implements MembersInjector<AccountManager> {
    private final Provider<ChatConnection> xmppConnectionProvider;

    public AccountManager_MembersInjector(Provider<ChatConnection> provider) {
        this.xmppConnectionProvider = provider;
    }

    public static MembersInjector<AccountManager> create(Provider<ChatConnection> provider) {
        return new AccountManager_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AccountManager accountManager) {
        injectXmppConnection(accountManager, this.xmppConnectionProvider.get());
    }

    /**
     * Static so code holding a ChatConnection can assign it directly. Any earlier value is
     * overwritten.
     */
    public static void injectXmppConnection(AccountManager accountManager, ChatConnection chatConnection) {
        accountManager.xmppConnection = chatConnection;
    }
}
