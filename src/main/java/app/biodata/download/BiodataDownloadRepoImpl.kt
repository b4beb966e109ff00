/*
 * Gives access to biodata downloads by passing file URI lookups to a FileUriResolver and the
 * download itself to a BioDataDownloader, with the needed credentials read from stored
 * preferences.
 */
package app.biodata.download

import javax.inject.Inject
import android.net.Uri
import app.biodata.BioDataDownloader
import com.zalvara.android.data.preference.IPreferenceHelper

class BiodataDownloadRepoImpl @Inject constructor(
        private val iBiodataDownloadAPI: BioDataDownloader,
        private val iGetFileUriWithFileName: FileUriResolver,
        private val iPreferenceHelper: IPreferenceHelper
) : BiodataDownloadRepository {

    override fun getFileUri(fileName: String): Uri? {
       return iGetFileUriWithFileName.getFileUri(fileName)
    }

    override suspend fun getBiodataDownloaded(): String {
        // The stored member name, not a tab value, is passed as the first download argument.
        val tabId = iPreferenceHelper.loggerMemberName
        val memberLoginId = iPreferenceHelper.memberId
        val abcotken = iPreferenceHelper.abcToken
        return iBiodataDownloadAPI.downloadBioData(tabId, memberLoginId, abcotken)
    }
}
