package app.guest

import apiresult.ApiResult
import com.zalvara.DataWrapper
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken

/**
 * The guest token: the access token that the calls made before sign-in (registration, reCAPTCHA
 * settings) send in place of a member's.
 */
interface GuestRepository {
    /** Asks the server for a fresh guest token. */
    suspend fun fetchGuestToken(): ApiResult<DataWrapper<GuestToken>>
}
