/*
 * Builds a FileUriProvider for injection: get() asks the stored Provider for a Context and passes
 * it straight into a new FileUriProvider.
 */
package app.biodata.download;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<FileUriProvider> {
    private final Provider<Context> contextProvider;

    public ContextHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextHelperFactory create(Provider<Context> contextProvider) {
        return new ContextHelperFactory(contextProvider);
    }

    public static FileUriProvider newInstance(Context context) {
        return new FileUriProvider(context);
    }

    @Override
    public FileUriProvider get() {
        // No instance is kept here, so each call constructs a separate FileUriProvider.
        return newInstance(contextProvider.get());
    }
}
