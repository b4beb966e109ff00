package app.biodata.download2

import android.content.Context
import app.files.ContentUriFactory
import app.packageconfig.PackageConfigProvider
import app.biodata.BioDataDownloader
import app.biodata.BioDataDownloaderImpl
import app.biodata.download.BiodataDownloadRepoImpl
import app.biodata.download.BiodataDownloadRepository
import app.biodata.download.FileUriProvider
import app.biodata.download.FileUriResolver
import app.tracking7.EventTracker
import app.di6.ViewModelKey
import androidx.lifecycle.ViewModel
import biodata.BaseSelectionViewModel
import dagger.multibindings.IntoMap
import app.tracking7.CrossPlatformEventTracker
import dagger.Module
import dagger.Provides

/**
 * Exposes each bio data download implementation as its interface.
 */
@Module
class BioDataDownloadModule {
    /**
     * Binds the implementation to its interface so callers depend only on BioDataDownloader; the
     * argument is returned unchanged.
     */
    @Provides
    fun provideBioDataDownloadApi(biodataDownloadAPI: BioDataDownloaderImpl): BioDataDownloader {
        return biodataDownloadAPI
    }

    @Provides
    fun provideBioDataDownloadRepo(biodataDownloadRepo: BiodataDownloadRepoImpl): BiodataDownloadRepository {
        return biodataDownloadRepo
    }

    @Provides
    fun provideBioDataTracking(biodataTracking: CrossPlatformEventTracker): EventTracker {
        return biodataTracking
    }

    /**
     * FileUriProvider is returned as a FileUriResolver, so it must keep implementing that
     * interface.
     */
    @Provides
    fun provideGetUriWithFileName(getUriWithFileName: FileUriProvider): FileUriResolver {
        return getUriWithFileName
    }

    /** The app's files as content URIs under its file provider (the biodata downloader's). */
    @Provides
    fun provideFileUriProvider(context: Context): app.files.FileUriProvider =
        ContentUriFactory(context, PackageConfigProvider().getPackageConfig(context))

    /** The biodata sheet's view model, which the sheet asks the view model factory for. */
    @Provides
    @IntoMap
    @ViewModelKey(BaseSelectionViewModel::class)
    fun provideBioDataViewModel(viewModel: BaseSelectionViewModel): ViewModel = viewModel
}
