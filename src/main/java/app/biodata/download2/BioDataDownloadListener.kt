/*
 * Callbacks for new download button states and for the bio data bottom sheet being attached.
 */
package app.biodata.download2

import app.biodata.download3.DownloadButtonModel
import com.zalvara.android.feature.biodata_download.presentation.view.BioDataDownloadBottomSheetDialogFragment

interface BioDataDownloadListener {
    fun onStateChanged(newState: DownloadButtonModel)
    fun onBottomSheetAttached(view: BioDataDownloadBottomSheetDialogFragment)
}
