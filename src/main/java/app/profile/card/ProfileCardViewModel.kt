/*
 * Contract the profile card UI uses: it feeds profiles through updateProfile, observes the photo,
 * effect and UI-state streams, sets prinoVan and clears effects. It also receives tracking
 * callbacks.
 */
package app.profile.card

import androidx.lifecycle.LiveData
import app.profile.tracking.TrackingCallback
import app.tracking8.EventContext
import moreMatches.MiniProfileCardData

interface ProfileCardViewModel : TrackingCallback {

    fun updateProfile(profile: MiniProfileCardData)

    val photoLiveData: LiveData<PhotoState>

    val profileStateLiveData: LiveData<UiEffect?>

    val uiStateEvents : LiveData<ProfileUiStateBase>

    var prinoVan : EventContext
    fun clearState()
}
