/*
 * Defines a closed set of states: seven parameterless singletons, plus three data classes carrying
 * either a page of profile strings with paging info, or AvatarStats paired with a string.
 */
package app.bulklist

import app.valtevia.AvatarStats

sealed class ProfileState {
    object LoadingState2: ProfileState()
    object EmptyState: ProfileState()
    object RefreshingState: ProfileState()
    object ErrorState2: ProfileState()
    object SuccessState2: ProfileState()
    object IdleState: ProfileState()
    object InitialState: ProfileState()
    data class PageLoadedState(val profiles: List<String>, val hasNextPage: Boolean, val totalCount: Int): ProfileState()
    data class EvriNorState(val avatars: AvatarStats, val paymentReferral: String): ProfileState()
    data class ConnectAllConfirmationPremiumState(val avatars: AvatarStats, val message: String): ProfileState()
}
