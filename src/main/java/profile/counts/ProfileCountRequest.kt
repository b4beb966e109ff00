package profile.counts

import app.homecount.BatchCountResponse

/***
 * Request object containing computed listing count dataModel to be stored in persistent storage
 *
 */
data class ProfileCountRequest(
    val response: BatchCountResponse,
    val isFirstTime: Boolean
) {
    /**
     * The string is labelled RequestDTO rather than ProfileCountRequest.
     */
    override fun toString() = "RequestDTO(response=$response, isFirstTime=$isFirstTime)"
}
