/*
 * Dagger factory for ZalvaraResponseBodyConverter: get() asks the provider for the current set of
 * response mappers and builds a new converter from it on every call. newInstance builds a
 * converter from a set the caller already holds, bypassing the provider.
 */
package com.zalvara.android.data;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

import lordetor.ResponseMapper;

public final class ZalvaraResponseBodyConverter_Factory implements Factory<ZalvaraResponseBodyConverter> {
    private final Provider<Set<ResponseMapper<?, ?>>> convertersProvider;

    public ZalvaraResponseBodyConverter_Factory(Provider<Set<ResponseMapper<?, ?>>> provider) {
        this.convertersProvider = provider;
    }

    public static ZalvaraResponseBodyConverter_Factory create(Provider<Set<ResponseMapper<?, ?>>> provider) {
        return new ZalvaraResponseBodyConverter_Factory(provider);
    }

    public static ZalvaraResponseBodyConverter newInstance(Set<ResponseMapper<?, ?>> set) {
        return new ZalvaraResponseBodyConverter(set);
    }

    @Override
    public ZalvaraResponseBodyConverter get() {
        return newInstance(this.convertersProvider.get());
    }
}
