package app.premium.connect

/**
 * Saves the current connect draft message and gives the draft state of a profile.
 */

interface EditDraftDataSource {
    /**
     * The default of true applies through the interface; an override cannot change it.
     */
    suspend fun saveDraft(saveThisAsDefault: Boolean = true)
    fun getDraftState(profileId: String):ConnectDraftState
    fun clearDrafts()
}
