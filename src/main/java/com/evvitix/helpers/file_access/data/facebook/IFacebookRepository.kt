/*
 * Suspending contract for fetching Facebook albums and an album's images; each method takes an
 * optional pagingKey and may throw FacebookTokenNotAvailable.
 */
package com.evvitix.helpers.file_access.data.facebook

import com.evvitix.helpers.file_access.data.facebook.network.model.FacebookAlbumImagesResponse
import com.evvitix.helpers.file_access.data.facebook.network.model.FacebookAlbumsResponse

interface IFacebookRepository {
    @Throws(FacebookTokenNotAvailable::class)
    suspend fun getFaceBookAlbums(pagingKey: String? = null): FacebookAlbumsResponse

    @Throws(FacebookTokenNotAvailable::class)
    suspend fun getAlbumImages(folderId: String, pagingKey: String? = null): FacebookAlbumImagesResponse

    /**
     * Declared as an object, so every throw shares one instance and the stack trace captured when
     * it was created.
     */
    object FacebookTokenNotAvailable : Exception()
}
