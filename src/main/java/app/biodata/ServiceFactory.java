/*
 * Creates BioDataDownloaderImpl objects on request: get() pulls a FileUriProvider and a Context
 * from the two providers given at construction and passes them to newInstance, so every call
 * builds a new downloader from whatever those providers return at that moment.
 */
package app.biodata;

import android.content.Context;

import javax.inject.Provider;

import app.files.FileUriProvider;
import inject.ProviderFactory;

public final class ServiceFactory implements ProviderFactory<BioDataDownloaderImpl> {
    private final Provider<FileUriProvider> cacheProvider;
    private final Provider<Context> contextProvider;

    public ServiceFactory(Provider<FileUriProvider> provider, Provider<Context> provider2) {
        this.cacheProvider = provider;
        this.contextProvider = provider2;
    }

    public static ServiceFactory create(Provider<FileUriProvider> provider, Provider<Context> provider2) {
        return new ServiceFactory(provider, provider2);
    }

    /**
     * Static path for callers that already hold both arguments; it skips the providers entirely.
     */
    public static BioDataDownloaderImpl newInstance(FileUriProvider fileUriProvider, Context context) {
        return new BioDataDownloaderImpl(fileUriProvider, context);
    }

    @Override
    public BioDataDownloaderImpl get() {
        return newInstance(this.cacheProvider.get(), this.contextProvider.get());
    }
}
