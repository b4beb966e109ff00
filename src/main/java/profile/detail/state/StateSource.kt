package profile.detail.state

import androidx.lifecycle.LiveData
import profile.detail.data.ProfileState

/**
 * Exposes the profile detail state as LiveData for the UI.
 */
interface StateSource {
    /**
     * The state of the profile detail UI.
     * @return LiveData emitting [ProfileState]
     */
    fun getStateLiveData(): LiveData<ProfileState>
}
