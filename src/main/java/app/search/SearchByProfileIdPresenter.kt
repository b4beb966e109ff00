/*
 * Turns search-by-profile-id outcomes into calls on the SearchCallbacks listener.
 * validateProfileId records the typed id as the last keyword, isOwnProfile intercepts a search for
 * the user's own id, handleResponse maps a server status, match flag and reasons to UI callbacks,
 * and onProfileIdChanged either navigates with the found id or reports an error. Both navigation
 * and error pass the recorded keyword, so calling validateProfileId first gives them the current
 * one; otherwise it is empty.
 */
package app.search

import com.zalvara.android.utils.constants.AppConstants

class SearchByProfileIdPresenter(private val iSearchByProfileIdUseCase: SearchCallbacks) {

    /**
     * Read only by isOwnProfile; while true, own-profile searches are not intercepted.
     */
    private var isSearchInProgress = false
    /**
     * Starts empty and changes only when validateProfileId accepts a non-empty id.
     */
    private var lastSearchKeyword = ""

    fun handleResponse(statusCode: String?, matchStatus: String?, reason: String?, errorReason: String?) {
        // A null matchStatus counts as not "Y", so a 200 with no flag still reports a result; a
        // 200 with "Y" skips this branch.
        if (statusCode == "200" && !matchStatus.equals("Y", true)) {
            iSearchByProfileIdUseCase.onSearchResult()
        } else if (statusCode == AppConstants.INVALID_USERNAME_PASSWORD_CODE) {
            // Clearing the logout state does not end the method; the errorReason checks below
            // still run, so one response can trigger two callbacks.
            if (reason == AppConstants.LOGOUT_CODE) {
                iSearchByProfileIdUseCase.clearLogoutState()
            }
            // Any other errorReason under this status, including null, triggers nothing beyond the
            // possible logout clear.
            if (errorReason.equals("missing_parameter", ignoreCase = true)) {
                iSearchByProfileIdUseCase.showInvalidData()
            } else if (errorReason.equals("invalid_data", ignoreCase = true)) {
                when {
                    reason.equals("profile_deactivated_by_member", ignoreCase = true) ->
                        iSearchByProfileIdUseCase.showDeactivatedByMember()
                    reason.equals("profile_hidden_by_system", ignoreCase = true) ||
                    reason.equals("deactivation_default_reason", ignoreCase = true) ->
                        iSearchByProfileIdUseCase.showHiddenBySystem()
                    else -> iSearchByProfileIdUseCase.showInvalidData()
                }
            }
        } else if (statusCode == AppConstants.HIDDEN_PROFILE) {
            // Any other errorReason under this status shows nothing.
            if (errorReason.equals("profile_hidden_by_member", ignoreCase = true)) {
                iSearchByProfileIdUseCase.showHiddenByMember()
            }
        } else if (matchStatus.equals("Y", ignoreCase = true)) {
            // Reached for any status not matched above whose matchStatus is "Y", in any case.
            iSearchByProfileIdUseCase.onNonMatchingResult()
        }
    }

    /**
     * Returns true when the id is empty; otherwise remembers it as the last keyword.
     */
    fun validateProfileId(profileId: String?): Boolean {
        // profileId must not be null, since the !! throws NullPointerException; an empty id keeps
        // the previous keyword.
        if (profileId!!.isEmpty()) {
            iSearchByProfileIdUseCase.showEmptyProfileId()
            return true
        }
        lastSearchKeyword = profileId
        return false
    }

    fun isOwnProfile(myProfileId: String?, searchKeyword: String?): Boolean {
        // Case is ignored, so "AB12" matches "ab12", and two nulls also count as equal.
        if (!isSearchInProgress && myProfileId.equals(searchKeyword, ignoreCase = true)) {
            iSearchByProfileIdUseCase.onSameProfileSearch()
            return true
        }
        return false
    }

    fun onProfileIdChanged(profileId: String?) {
        // Null and empty ids both report an error carrying the last validated keyword.
        if (profileId.isNullOrEmpty()) {
            iSearchByProfileIdUseCase.showSearchError(lastSearchKeyword)
        } else {
            iSearchByProfileIdUseCase.navigateToProfile(profileId, lastSearchKeyword)
        }
    }

    companion object
}
