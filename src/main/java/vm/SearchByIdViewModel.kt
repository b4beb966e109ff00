/*
 * searchProfile settles a blank id or the member's own id at once without a network call. Any
 * other id sets Loading(true), runs the repository lookup on the network executor and catches
 * exceptions into an error Resource. It then hands the result to the main looper, where
 * Loading(false) is set first and toViewState's mapping second. toViewState checks the server's
 * error in a fixed order, so the first matching rule decides the state.
 */
package vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.advancedsearch.repository.SearchLookupRepository
import app.di6.AppExecutors
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Looks a profile up by the id the member typed (search by profile id). The lookup runs on the
 * network executor; every state is posted, so observers always get it on the main thread.
 */
class SearchByIdViewModel(
    private val repository: SearchLookupRepository,
    private val executors: AppExecutors,
    private val preferenceHelper: IPreferenceHelper
) : ViewModel() {

    private val state = MutableLiveData<SearchByIdViewState>()

    fun viewState(): LiveData<SearchByIdViewState> = state

    fun searchProfile(profileId: String?) {
        // Null and whitespace-only input both become empty, giving Blank; " SH123 " is searched as
        // "SH123".
        val id = profileId?.trim().orEmpty()
        if (id.isEmpty()) {
            state.value = SearchByIdViewState.Blank
            return
        }
        // Ids are compared without case: "sh123" and "SH123" are the same member.
        val ownId = preferenceHelper.memberInfo?.memberLogin
        // A null memberInfo or login never matches, so the search goes ahead.
        if (ownId != null && ownId.equals(id, ignoreCase = true)) {
            state.value = SearchByIdViewState.OpenEditProfile
            return
        }
        state.value = SearchByIdViewState.Loading(true)
        executors.networkExecutor.execute {
            val result = try {
                repository.searchProfileByIdNoLanguage(id)
            } catch (e: Exception) {
                // A thrown exception becomes an error Resource with no errorModel, so toViewState
                // gives Error with the exception's message.
                Resource.error<ProfileDetailModel>(e.message)
            }
            Handler(Looper.getMainLooper()).post {
                // Both states are set in one main-thread task, so observers get Loading(false) and
                // then the result, in that order.
                state.value = SearchByIdViewState.Loading(false)
                state.value = toViewState(result)
            }
        }
    }

    private fun toViewState(result: Resource<ProfileDetailModel>): SearchByIdViewState {
        val data = result.data
        // A success whose profile has a null or empty memberlogin counts as no such profile.
        if (result.status == Status.SUCCESS && data != null) {
            return if (data.data.profileData.memberlogin.isNullOrEmpty()) SearchByIdViewState.InvalidId
            else SearchByIdViewState.ProfileLoaded(data)
        }
        // Without an error model, only the Resource's message is left to show.
        val error = result.errorModel ?: return SearchByIdViewState.Error(result.message)
        val code = error.message_shortcode.orEmpty().lowercase()
        // The order matters: a 404 whose shortcode is "member_deactivated" gives Deactivated, not
        // InvalidId, because the deactivation check runs before the 404 check.
        return when {
            error.status == 401 -> SearchByIdViewState.Logout
            code.contains("deactivat") -> SearchByIdViewState.Deactivated(error.message)
            // A hidden profile with no header opens the dialog; with a header it gives Hidden, and
            // the header itself is not passed on.
            code.contains("hidden") ->
                if (error.header.isNullOrEmpty()) SearchByIdViewState.HiddenDialog(error.message)
                else SearchByIdViewState.Hidden(error.message)
            error.status == 404 || code.contains("invalid") || code.contains("not_found") -> SearchByIdViewState.InvalidId
            // Any other error that has a header shows that header as the title.
            !error.header.isNullOrEmpty() -> SearchByIdViewState.TitleMessage(error.header, error.message)
            else -> SearchByIdViewState.Error(error.message ?: result.message)
        }
    }
}
