package com.evvitix.helpers.file_access.data.facebook.network.model

/**
 * One webp rendition with its height, width and source url.
 */
data class WebpImage(val height: Int, val width: Int, val source: String)
