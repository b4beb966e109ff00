/*
 * Wraps the inbox list, as a Resource of displayable items, in a single list state.
 */
package app.inbox.mapping

import com.zalvara.android.data.retrofitwrapper.Resource
import displayable.DisplayableItem

sealed class ListStates {
    data class ListState(val list: Resource<List<DisplayableItem>>): ListStates()
}
