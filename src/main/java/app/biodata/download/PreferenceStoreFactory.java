/*
 * Builds a BiodataDownloadRepoImpl from three injected dependencies: a BioDataDownloader, a
 * FileUriResolver and an IPreferenceHelper. get() takes one value from each stored Provider and
 * hands them to newInstance, which calls the repository constructor with them in that fixed order.
 */
package app.biodata.download;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.biodata.BioDataDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<BiodataDownloadRepoImpl> {
    private final Provider<BioDataDownloader> sourceProvider;

    private final Provider<FileUriResolver> helperProvider;

    private final Provider<IPreferenceHelper> preferenceProvider;

    public PreferenceStoreFactory(Provider<BioDataDownloader> sourceProvider,
        Provider<FileUriResolver> helperProvider,
        Provider<IPreferenceHelper> preferenceProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static PreferenceStoreFactory create(Provider<BioDataDownloader> sourceProvider,
        Provider<FileUriResolver> helperProvider,
        Provider<IPreferenceHelper> preferenceProvider) {
        return new PreferenceStoreFactory(sourceProvider, helperProvider, preferenceProvider);
    }

    /**
     * Arguments are passed by position, so their order must follow the BiodataDownloadRepoImpl
     * constructor's parameter order.
     */
    public static BiodataDownloadRepoImpl newInstance(BioDataDownloader source,
        FileUriResolver helper, IPreferenceHelper preference) {
        return new BiodataDownloadRepoImpl(source, helper, preference);
    }

    @Override
    public BiodataDownloadRepoImpl get() {
        // The providers are queried again on every call and nothing is cached, so each get()
        // returns a new repository.
        return newInstance(sourceProvider.get(), helperProvider.get(), preferenceProvider.get());
    }
}
