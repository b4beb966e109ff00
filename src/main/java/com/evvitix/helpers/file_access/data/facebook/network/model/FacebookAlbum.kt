/*
 * Album entry with id, name, count and a nested cover picture response.
 */
package com.evvitix.helpers.file_access.data.facebook.network.model

data class FacebookAlbum(val id: String, val name: String, val count: Long, val picture: PictureResponse)
