/*
 * Lets a screen request a similar profile by id, observe the resulting state and reset it.
 */
package similar.profile

import androidx.lifecycle.LiveData
import profile.detail.state.ResourceObserver

internal interface SimilarProfileContract : ResourceObserver {

    val state: LiveData<UiState?>

    fun loadProfile(profileId: String)

    fun clearState()
}
