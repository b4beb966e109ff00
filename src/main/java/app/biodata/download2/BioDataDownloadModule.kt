package app.biodata.download2

import app.biodata.BioDataDownloader
import app.biodata.BioDataDownloaderImpl
import app.biodata.download.BiodataDownloadRepoImpl
import app.biodata.download.BiodataDownloadRepository
import app.biodata.download.FileUriProvider
import app.biodata.download.FileUriResolver
import app.tracking7.EventTracker
import app.tracking7.EventTrackerImpl

/**
 * Exposes each bio data download implementation as its interface.
 */
class BioDataDownloadModule {
    /**
     * Binds the implementation to its interface so callers depend only on BioDataDownloader; the
     * argument is returned unchanged.
     */
    fun provideBioDataDownloadApi(biodataDownloadAPI: BioDataDownloaderImpl): BioDataDownloader {
        return biodataDownloadAPI
    }

    fun provideBioDataDownloadRepo(biodataDownloadRepo: BiodataDownloadRepoImpl): BiodataDownloadRepository {
        return biodataDownloadRepo
    }

    fun provideBioDataTracking(biodataTracking: EventTrackerImpl): EventTracker {
        return biodataTracking
    }

    /**
     * FileUriProvider is returned as a FileUriResolver, so it must keep implementing that
     * interface.
     */
    fun provideGetUriWithFileName(getUriWithFileName: FileUriProvider): FileUriResolver {
        return getUriWithFileName
    }
}
