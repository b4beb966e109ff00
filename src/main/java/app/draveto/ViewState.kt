/*
 * Screen state for a selection list of contact filter sub-values; LoadState carries the loaded
 * items.
 */
package app.draveto

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

sealed class ViewState {
    sealed class BaseSelectionState(val items: List<ContactFilterSubValueModel>) : ViewState() {
        class LoadState(items: List<ContactFilterSubValueModel>) : BaseSelectionState(items)
    }
}
