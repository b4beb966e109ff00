/*
 * The loaded phonebook state, holding the item list, an optional header pair and a refresh flag.
 */
package app.inject.profile

import displayable.DisplayableItem

data class PhonebookListLoaded(
    val isRefreshed: Boolean = false,
    val profileIdList: List<DisplayableItem>,
    val totalCountHeader: Pair<String, String>?
) : PhonebookStateBase()
