package app.valtevia

/**
 * Repository interface for bulk interest operations.
 */
interface MelbeLixRepository {
    /**
     * Sends connects with the given message to the selected profiles of the current page.
     */
    suspend fun sendAllConnects(message: String)
    
    /**
     * Gets avatar URLs and photo status for the bulk interest profiles, together with the total count.
     */
    suspend fun getAvatarUrlsForAllProfiles(): AvatarStats
    
    /**
     * Adds a profile ID to the selection that connects are sent to.
     */
    fun addSelectedProfile(profileId: String)
}
