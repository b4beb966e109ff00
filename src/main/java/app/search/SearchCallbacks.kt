/*
 * Callbacks through which the profile-id search presenter reports outcomes, validation errors and
 * navigation to its view.
 */
package app.search

interface SearchCallbacks {
    fun showInvalidData()
    fun clearLogoutState()
    fun showDeactivatedByMember()
    fun showSearchError(keyword: String?)
    fun onSameProfileSearch()
    fun onSearchResult()
    fun onNonMatchingResult()
    fun showEmptyProfileId()
    fun showHiddenBySystem()
    fun showHiddenByMember()
    fun navigateToProfile(profileId: String, lastKeyword: String)
}
