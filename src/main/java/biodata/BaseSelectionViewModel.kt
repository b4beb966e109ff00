/*
 * Answers the biodata sheet's two actions. Load sets canDownload from the stored hidden status and
 * reports a hidden profile. Download runs the fetch on the IO dispatcher and reports the result.
 * State and one-off events go out through separate LiveData, and the view calls reset after
 * consuming an event so that it is not delivered again.
 */
package biodata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biodata.download.BiodataDownloadRepository
import app.viewmodel.LiveViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The biodata sheet's model: Load checks that the member's profile is not hidden; Download
 * fetches the biodata PDF into the app's downloads and hands back a Uri to open it.
 */
class BaseSelectionViewModel(
    private val repository: BiodataDownloadRepository,
    private val preferenceHelper: IPreferenceHelper,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), LiveViewModel<BioDataState, BioDataEvent> {

    /**
     * Injection runs the model's download work on Dispatchers.IO.
     */
    @Inject
    constructor(repository: BiodataDownloadRepository, preferenceHelper: IPreferenceHelper) :
        this(repository, preferenceHelper, Dispatchers.IO)

    private val stateData = MutableLiveData<BioDataState?>(BioDataState())
    private val eventData = MutableLiveData<BioDataEvent?>()

    override val state: LiveData<BioDataState?> get() = stateData
    override val event: LiveData<BioDataEvent?> get() = eventData

    override fun reset() {
        eventData.value = null
    }

    fun onAction(action: BioDataAction) {
        when (action) {
            BioDataAction.Load -> load()
            BioDataAction.Download -> download()
        }
    }

    /**
     * Any non-blank hidden status counts as hidden; null or blank means visible.
     */
    private fun isProfileHidden(): Boolean = !preferenceHelper.hiddenStatus().isNullOrBlank()

    private fun load() {
        val hidden = isProfileHidden()
        stateData.value = (stateData.value ?: BioDataState()).copy(canDownload = !hidden)
        if (hidden) eventData.value = BioDataEvent.HiddenProfile
    }

    private fun download() {
        val current = stateData.value ?: BioDataState()
        // A hidden profile or a running download starts nothing new.
        if (current.isDownloading) return
        if (isProfileHidden()) {
            eventData.value = BioDataEvent.HiddenProfile
            return
        }
        // Set before launching, so a second Download while this one runs returns at the check
        // above.
        stateData.value = current.copy(isDownloading = true)
        // The coroutine resumes on the main thread, where LiveData values may be set directly;
        // only the repository calls move to ioDispatcher.
        viewModelScope.launch {
            val uri = withContext(ioDispatcher) {
                val fileName = repository.getBiodataDownloaded()
                // The downloader answers an empty name when the download failed.
                if (fileName.isBlank()) null else repository.getFileUri(fileName)
            }
            // Reads the state afresh instead of reusing current, so a Load that changed
            // canDownload during the fetch is kept.
            stateData.value = (stateData.value ?: BioDataState()).copy(isDownloading = false)
            eventData.value = if (uri != null) BioDataEvent.PdfReady(uri) else BioDataEvent.Failed
        }
    }
}
