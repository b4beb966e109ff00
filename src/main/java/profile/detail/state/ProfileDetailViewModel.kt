package profile.detail.state

import androidx.lifecycle.LiveData
import app.profile.tracking.AppRatingLauncher
import app.profile.tracking.TrackingCallback
import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Interface for the ViewModel responsible for handling profile detail operations.
 *
 * - [TrackingCallback]: For analytics and tracking purposes.
 * - [ResourceObserver]: To observe [com.zalvara.android.data.retrofitwrapper.Resource] updates.
 * - [StateSource]: For accessing the main profile data and its state.
 */
interface ProfileDetailViewModel :
    TrackingCallback,
    ResourceObserver,
    ToastMessageSource,
    StateSource,
    AppRatingLauncher {
    /**
     * Retrieves LiveData that emits which navigation icons (left, right) are shown.
     * @return LiveData emitting [NavigationIconState].
     */
    fun getNavigationIconState(): LiveData<NavigationIconState>

    /**
     * Retrieves LiveData that emits the current [ViewState2] of the profile detail screen.
     * @return LiveData emitting [ViewState2].
     */
    fun getViewState(): LiveData<ViewState2?>

    /**
     * Clears any pending state or event that has been consumed by the UI.
     */
    fun clearPending()

    /**
     * Emits ProfileEvent values such as OnActionDone or NoOpEvent.
     */
    fun getEvents(): LiveData<ProfileEvent>

    fun onRetry()

    /**
     * Emits the tag strings for the profile detail screen.
     */
    fun getTags(): LiveData<List<String>>

    /**
     * The position and the profile type are always passed together.
     */
    fun selectProfileType(
        position: Int,
        profileType: ProfileTypeConstants,
    )

    /**
     * Only the first call counts. initialProfileId is the profile to open on (null: the first
     * one); profileIds, when given, are shown at once; a list from search is not paged further.
     */
    fun loadProfiles(
        profileType: ProfileTypeConstants,
        initialProfileId: String?,
        profileIds: List<String>?,
        fromSearch: Boolean,
        prinoVan: EventContext,
    )
}
