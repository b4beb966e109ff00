/*
 * One page of albums; paging is nullable, unlike the cursors inside it.
 */
package com.evvitix.helpers.file_access.data.facebook.network.model

data class FacebookAlbumsResponse(val data: List<FacebookAlbum>, val paging: Paging?)
