/*
 * Turns the repository's stream of connected-profile lists into card stack states. OnStart
 * restarts collection of getData() in viewModelScope, then calls load() in a separate coroutine.
 * Each non-empty list gets icons for its first three ids, reordered to match those ids, and posts
 * a single or multi state. A one-profile list also posts ShowUpgradeEvent and blocks later multi
 * states until the next OnStart.
 */
package matches.upgrade

import androidx.lifecycle.viewModelScope
import app.connected.ConnectedRepository
import app.icons.ProfileIcon
import app.profile.actions.ProfileRepository
import app.viewmodel.BaseLiveViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UpgradeCardStackViewModel @Inject constructor(
    private val connectedItemRepo: ConnectedRepository,
    private val profileDetailRepo: ProfileRepository
) : BaseLiveViewModel<CardStackState, CardStackEvent>() {

    private var singleCardShown = false

    private var cardsJob: Job? = null

    private suspend fun fetchProfileIcons(lastThreeProfileIds: List<String>): List<ProfileIcon> {
        return profileDetailRepo.fetchProfilesByIds(lastThreeProfileIds)
    }

    private fun loadCards() {
        // Cancels any earlier collector so repeated OnStart calls don't post competing states.
        cardsJob?.cancel()
        singleCardShown = false
        cardsJob = connectedItemRepo.getData()
            .onEach { profileIdsList ->
                if (profileIdsList.isEmpty()) return@onEach
                // E.g. five ids fetch icons for the first three only, while the posted state keeps
                // all five.
                val profileIds = profileIdsList.take(3).map {it.id}
                val icons = fetchProfileIcons(profileIds)
                    .sortedWith(IconOrderComparator(profileIds))
                when{
                    profileIdsList.size == 1 -> {
                        event.postValue(ShowUpgradeEvent)
                        singleCardShown = true
                        state.postValue(SingleConnectedState(profileIdsList, icons))
                    }
                    !singleCardShown -> {
                        state.postValue(MultiConnectedState(profileIdsList, icons))
                    }
                }
            }.launchIn(viewModelScope)
        viewModelScope.launch {
            connectedItemRepo.load()
        }
    }

    fun onAction(action: CardStackAction) {
        when (action) {
            CardStackAction.OnStart -> loadCards()
        }
    }
}
