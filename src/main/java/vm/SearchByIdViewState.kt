package vm

import com.zalvara.android.data.network.models.ProfileDetailModel

/**
 * What the search-by-profile-id screen shows after each step of a search.
 */
sealed class SearchByIdViewState {
    /** Nothing was typed. */
    object Blank : SearchByIdViewState()

    /** The id typed is the member's own: the screen opens the member's own profile editor. */
    object OpenEditProfile : SearchByIdViewState()

    data class Loading(val isLoading: Boolean) : SearchByIdViewState()

    data class Error(val message: String?) : SearchByIdViewState()

    /** The profile was found; response is the server's answer. */
    data class ProfileLoaded(val response: ProfileDetailModel) : SearchByIdViewState()

    /** No profile has that id. */
    object InvalidId : SearchByIdViewState()

    /** The session is no longer valid. */
    object Logout : SearchByIdViewState()

    data class Deactivated(val message: String?) : SearchByIdViewState()

    data class Hidden(val message: String?) : SearchByIdViewState()

    /** A refusal the server words itself, with its own title. */
    data class TitleMessage(val title: String?, val message: String?) : SearchByIdViewState()

    /** A hidden profile the server explains with no title of its own. */
    data class HiddenDialog(val message: String?) : SearchByIdViewState()
}
