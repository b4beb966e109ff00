/*
 * Records on the server that the contextual notification screen was shown, by POSTing to a
 * per-member path through a private Retrofit interface.
 */
package com.zalvara.android.feature.notification_permission.repo

import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class PermissionLayerRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : PermissionLayerRepository {

    private interface PermissionLayerApi {
        /**
         * With encoded = true, Retrofit inserts the login into the path without URL-encoding, so
         * callers must pass path-safe text.
         */
        @POST("/api/pages/notification-contextual-screen/{memberlogin}")
        suspend fun markShown(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>
        )
    }

    /**
     * The Retrofit service is built once per repository instance.
     */
    private val permissionLayerService = retrofit.create(PermissionLayerApi::class.java)

    override suspend fun markPermissionLayerShown(memberLogin: String) {
        permissionLayerService.markShown(
            memberlogin = memberLogin,
            headerMap = soaHeaderBundle.get()
        )
    }
}
