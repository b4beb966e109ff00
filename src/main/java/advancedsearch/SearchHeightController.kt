package advancedsearch

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import app.advancedsearch.repository.SearchLookupRepository
import app.search3.SearchFieldKeys
import app.search3.SearchParams

/**
 * Looks up the display values of a height range and shows them on the view.
 */
class SearchHeightController(
    private val view: HeightView,
    private val repository: SearchLookupRepository
) {

    // Default bounds of the height range
    private val defaultMinHeight = 53
    private val defaultMaxHeight = 84

    /**
     * Each preference is a raw height value as a string; null or non-numeric values fall back to
     * the default bounds.
     */
    fun applyHeightRange(minHeightPref: String?, maxHeightPref: String?) {
        var minHeightPack: QueryResponseModel =
            repository.getDisplayValue(SearchFieldKeys.heightKey, minHeightPref)
        var maxHeightPack: QueryResponseModel =
            repository.getDisplayValue(SearchFieldKeys.heightKey, maxHeightPref)

        var searchMinHeight = defaultMinHeight
        var searchMaxHeight = defaultMaxHeight

        // Parse the stored values; on failure look up the default instead
        try {
            // toInt throws NumberFormatException on non-numeric text; a null value swaps in the
            // default and looks up its pack.
            searchMinHeight = minHeightPack.value?.toInt() ?: defaultMinHeight.also {
                minHeightPack = repository.getDisplayValue(SearchFieldKeys.heightKey, it.toString())
            }
        } catch (e: Exception) {
            // searchMinHeight still holds the default here because the assignment above threw.
            minHeightPack = repository.getDisplayValue(SearchFieldKeys.heightKey, searchMinHeight.toString())
        }

        try {
            searchMaxHeight = maxHeightPack.value?.toInt() ?: defaultMaxHeight.also {
                maxHeightPack = repository.getDisplayValue(SearchFieldKeys.heightKey, it.toString())
            }
        } catch (e: Exception) {
            maxHeightPack = repository.getDisplayValue(SearchFieldKeys.heightKey, searchMaxHeight.toString())
        }

        // Range adjusted against the default bounds; changed ends are looked up again
        val newHeightRange = SearchParams.computeAgeRange(
            searchMinHeight,
            searchMaxHeight,
            defaultMaxHeight,
            defaultMinHeight
        )

        // Only an end the range adjustment changed is looked up again; otherwise the earlier pack
        // is shown.
        if (newHeightRange.from != searchMinHeight) {
            minHeightPack = repository.getDisplayValue(
                SearchFieldKeys.heightKey,
                newHeightRange.from.toString()
            )
        }

        // Each end is handled on its own, so the min is shown before the max is checked.
        view.setMinHeight(minHeightPack.display_value, minHeightPack.value)

        if (newHeightRange.to != searchMaxHeight) {
            maxHeightPack = repository.getDisplayValue(
                SearchFieldKeys.heightKey,
                newHeightRange.to.toString()
            )
        }

        view.setMaxHeight(maxHeightPack.display_value, maxHeightPack.value)
    }
}
