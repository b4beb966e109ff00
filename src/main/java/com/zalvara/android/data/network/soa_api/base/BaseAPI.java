package com.zalvara.android.data.network.soa_api.base;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.HashMap;

import app.network.interceptor.HeaderInterceptor;

/**
 * Headers of the SOA API calls: the app version and platform on every call, and the access token
 * ("X-Access-Token") of the member, of the guest session, or none.
 */
public final class BaseAPI {

    private static final String ACCESS_TOKEN = "X-Access-Token";

    private BaseAPI() {
    }

    public static HashMap<String, String> getHeaderWithoutToken() {
        HashMap<String, String> header = new HashMap<>();
        header.put("appver", HeaderInterceptor.APP_VERSION);
        header.put("os", AppConstants.OS);
        return header;
    }

    /** The signed-in member's token (the "abc" preference), when there is one. */
    public static HashMap<String, String> getHeader(PreferenceUtil preferences) {
        HashMap<String, String> header = getHeaderWithoutToken();
        String token = preferences == null ? null : preferences.getPreference("abc");
        if (token != null && !token.isEmpty()) {
            header.put(ACCESS_TOKEN, token);
        }
        return header;
    }

    /** A guest token is asked for without any token. */
    public static HashMap<String, String> getHeaderForGuestToken() {
        return getHeaderWithoutToken();
    }

    /** The forgot-password calls run on the guest session's token. */
    public static HashMap<String, String> getHeaderForForgotPasswordWithToken(IPreferenceHelper preferenceHelper) {
        HashMap<String, String> header = getHeaderWithoutToken();
        String token = preferenceHelper == null ? null : preferenceHelper.getGuestToken();
        if (token != null && !token.isEmpty()) {
            header.put(ACCESS_TOKEN, token);
        }
        return header;
    }
}
