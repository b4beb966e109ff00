/*
 * Only MeetsLogState carries data, the MeetsLog rows to show; empty, error, loading and
 * missing-permission states are singletons without fields.
 */
package com.zalvara.android.feature.chat.meet_tab

/**
 * Screen states of the meet log list.
 */
sealed class MeetsLogStateViewState {
    data class MeetsLogState(val list: List<MeetsLog>) : MeetsLogStateViewState()
    object EmptyState : MeetsLogStateViewState()
    object ErrorState : MeetsLogStateViewState()
    object Loading : MeetsLogStateViewState()
    object PermissionNotGrantedState : MeetsLogStateViewState()
}
