/*
 * Abstract contract that holds RensaToOptionUI options, exposes them as LiveData to observers and
 * tracks the current selections.
 */
package app.search.options

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

abstract class RensaToSelector {

    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    abstract suspend fun updateSelections(newSelections: RensaToOptionUI)

    abstract fun clearSelections()

    abstract fun getOption(key: String): RensaToOptionUI?

    abstract fun setOptions(options: List<RensaToOptionUI>)

    abstract fun getOptions(): LiveData<List<RensaToOptionUI>>
}
