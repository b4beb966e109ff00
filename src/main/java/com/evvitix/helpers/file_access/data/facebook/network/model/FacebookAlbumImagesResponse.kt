/*
 * One page of album images; paging is nullable when it is absent.
 */
package com.evvitix.helpers.file_access.data.facebook.network.model

data class FacebookAlbumImagesResponse(val data: List<Image>, val paging: Paging?)
