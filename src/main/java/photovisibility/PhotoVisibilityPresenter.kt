package photovisibility

import apiresult.ApiSuccess
import app.di4.InjectorHolder
import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup
import com.zalvara.android.feature.base.BasePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photo visibility setting: the options come from the lookup data and the member's current
 * choice from the privacy preferences; saving a changed choice updates it on the server, and the
 * screen closes with the outcome.
 */
class PhotoVisibilityPresenter(private val view: PhotoVisibilityView) : BasePresenter {

    private val scope = MainScope()
    private val lookupRepository by lazy { InjectorHolder.injector.lookupRepository() }
    private val preferences by lazy { InjectorHolder.injector.privacyPreferenceSource() }
    private var items: List<GenericLookup<String>> = emptyList()
    private var selected: String? = null

    override fun start() {
        view.setPresenter(this)
    }

    fun loadItems() {
        scope.launch {
            withContext(Dispatchers.IO) {
                lookupRepository.hasLookupData()
                items = lookupRepository.observeGarveVelOptions().first()
                    .map { GenericLookup(it.displayValue, it.value.orEmpty()) }
                selected = preferences.getGarveVelSelection()
            }
            view.showItems(items, items.indexOfFirst { it.value == selected })
        }
    }

    /** "More" shows every option again, keeping the row the member had picked. */
    fun onMoreClicked(selectedPosition: Int) {
        view.updateItems(items, selectedPosition)
    }

    /** The headers are the SOA headers of the signed-in member; the preference source adds its own. */
    @Suppress("UNUSED_PARAMETER")
    fun onSaveClicked(item: GenericLookup<String>, headers: Map<String, String>) {
        if (item.value == selected) {
            view.closeWithResult(true)
            return
        }
        view.showProgress()
        scope.launch {
            val result = withContext(Dispatchers.IO) { preferences.updateGarveVelSelection(item.value) }
            view.hideProgress()
            view.closeWithResult(result is ApiSuccess)
        }
    }

    fun release() {
        scope.cancel()
    }
}
