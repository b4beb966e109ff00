package profile.counts

/***
 * Handles storing profile list counts to persistent storage
 *
 */
interface ProfileCountProcessor {

    /**
     * Stores every count carried by the request, then returns a result.
     */
    fun process(requestDTO: ProfileCountRequest): ProfileCountResult
}
