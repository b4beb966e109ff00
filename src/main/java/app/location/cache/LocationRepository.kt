package app.location.cache

import app.injection3.ListCache
import lookup.network.ppmodel.BaseSelectionViewModel
import lookup.network.ppmodel.ValueCategoryCurrencyWrapper

/**
 * Cache of countries keyed by String id; replaceAll writes network models, while reads return
 * wrappers.
 */
interface LocationRepository : ListCache<ValueCategoryCurrencyWrapper, String> {
    suspend fun replaceAll(list: List<BaseSelectionViewModel>)

    /** The country stored under the given value; null when there is none. */
    fun getById(id: String): ValueCategoryCurrencyWrapper?
}
