/*
 * Holds a single shared chat-account helper that configures and tears down the injected
 * ChatConnection from stored login preferences. addAccount sets the connected flag and hands the
 * connection a new ConnectionSetting, while removeAccount clears the flag and logs out.
 */
package com.zalvara.android.feature.chat.chat.data.account;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;

import javax.inject.Inject;

import app.di4.InjectorHolder;

import connection.ConnectionSetting;
import connection.ChatConnection;

public class AccountManager {
    /**
     * Created eagerly when the class initializes, so the injector must already be ready at first
     * use of AccountManager.
     */
    private static final AccountManager instance = new AccountManager();
    @Inject
    ChatConnection xmppConnection;

    private AccountManager() {
        InjectorHolder.getInjector().inject(this);
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public void addAccount() {
        String username = PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("logger_memberlogin");
        String password = PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc");
        ZalvaraUtils.showLog("Node", "Account Details:--> " + username);
        String resource = "mobile_native-android-" + AppPreferenceHelper.getInstance(MyApplication.getAppContext()).getGAID();
        // The flag is written before the setting is built, so it stays true even if building or
        // applying the setting throws below.
        PreferenceUtil.getInstance(MyApplication.getInstance()).setPreference("XMPP_USER_CONNECTED", true);
        try {
            ConnectionSetting connectionSetting = new ConnectionSetting(username + "@" + "xmpp.example", "xmpp.example", resource, 5222, username, password);
            xmppConnection.setConnectionSetting(connectionSetting);
        } catch (Exception e) {
            // Failures are reported to Crashlytics and swallowed, so callers get no signal that
            // the connection was not configured.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public void removeAccount() {
        new StringBuilder().append(getInstance()).append(" removeAccount()-->");

        PreferenceUtil.getInstance(MyApplication.getInstance()).setPreference("XMPP_USER_CONNECTED", false);
        xmppConnection.logout();
    }
}
