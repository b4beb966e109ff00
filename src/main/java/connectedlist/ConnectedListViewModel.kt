/*
 * Turns each connection list from the repository into screen states. An empty list becomes
 * EmptyState. Any other list becomes a loaded state, then an avatar widget state built from up to
 * three fetched profile icons. handleAction starts both the collection in viewModelScope and a
 * repository refresh.
 */
package connectedlist

import androidx.lifecycle.viewModelScope
import app.icons.ProfileIcon
import app.profile.actions.ProfileRepository
import app.profile.card.ActionStateListener
import app.viewmodel.BaseFlowViewModel
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import app.connect.ConnectedRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ConnectedListViewModel(connectedRepository: ConnectedRepository,
profileDetailRepo: ProfileRepository): BaseFlowViewModel<ConnectedListState, ConnectedListEvent>(),
        ActionStateListener<Resource<ActionResponse>> {

    val connectedRepository = connectedRepository
    private val profileDetailRepo = profileDetailRepo

    private suspend fun requestProfiles(ids: List<String>): List<ProfileIcon> {
        return profileDetailRepo.fetchProfilesByIds(ids)
    }

    private fun startObserving() {
        connectedRepository.data.onEach { list ->
           if (list.isEmpty()) {
               stateFlow.emit(EmptyState)
           } else {
               // The loaded state goes out before the icon fetch, so the list does not wait for
               // that request.
               stateFlow.emit(ConnectedListLoaded( list))
               // Take at most the first 3 profile ids
               val idsToReq = list.take(3).map { it.id }
               val avatarList = requestProfiles(idsToReq)
               // Puts the fetched icons back in request order. For example, ids [a, b, c] with a
               // result of [c, a] sorts to [a, c].
               val sortedList = avatarList.sortedWith(Comparator { o1, o2 -> compareValues(idsToReq.indexOf(o1.id), idsToReq.indexOf(o2.id)) })
               stateFlow.emit(AvatarWidgetState(sortedList, list.size))
           }
        }.launchIn(viewModelScope)
        // Triggers a repository refresh alongside the collection started above.
        viewModelScope.launch {
            connectedRepository.refresh()
        }
    }
    /**
     * Ignores which action it gets and starts observing.
     */
    fun handleAction(action: ConnectedListAction) {
        startObserving()

    }

    /**
     * Always reports the action state as handled, without reading it.
     */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
       return true
    }

}
