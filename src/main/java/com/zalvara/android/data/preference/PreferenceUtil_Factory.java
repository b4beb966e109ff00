/*
 * Creates PreferenceUtil objects for dependency injection by reading a Context from a provider on
 * each get() call and passing it to the PreferenceUtil constructor.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import javax.inject.Provider;

import ky0.d_2;

public final class PreferenceUtil_Factory implements d_2<PreferenceUtil> {
    private final Provider<Context> contextProvider;

    public PreferenceUtil_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferenceUtil get() {
        // The context is fetched again on every call, so each call builds a new PreferenceUtil.
        return newInstance(contextProvider.get());
    }

    public static PreferenceUtil_Factory create(Provider<Context> contextProvider) {
        return new PreferenceUtil_Factory(contextProvider);
    }

    public static PreferenceUtil newInstance(Context context) {
        return new PreferenceUtil(context);
    }
}
