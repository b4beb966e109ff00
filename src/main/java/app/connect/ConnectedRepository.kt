package app.connect

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The profiles the member connected with during this session, newest first. The swipe stack adds
 * one on each connect and removes it when the connect is undone; the connected-list sheet and the
 * stack's cards observe [data].
 */
@Singleton
class ConnectedRepository @Inject constructor() {

    private val connected = MutableStateFlow<List<ProfileId>>(emptyList())

    /** The connected profiles, newest first; a new list on every change. */
    val data: Flow<List<ProfileId>> = connected.asStateFlow()

    fun getData(): Flow<List<ProfileId>> = data

    fun addConnected(profileId: String) = addConnectedProfile(ProfileId(profileId))

    fun removeConnected(profileId: String) = removeConnectedProfile(ProfileId(profileId))

    /** A profile connected twice keeps one entry, moved to the front. */
    fun addConnectedProfile(profileId: ProfileId) {
        connected.value = listOf(profileId) + connected.value.filter { it != profileId }
    }

    fun removeConnectedProfile(profileId: ProfileId) {
        connected.value = connected.value.filter { it != profileId }
    }

    /** Re-emits the current list to the observers that collect [data]. */
    suspend fun refresh() {
        connected.emit(connected.value.toList())
    }

    suspend fun load() = refresh()
}
