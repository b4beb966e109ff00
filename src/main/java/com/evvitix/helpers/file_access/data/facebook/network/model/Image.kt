/*
 * Image id with its webp variants, read from the webp_images key.
 */
package com.evvitix.helpers.file_access.data.facebook.network.model

import com.google.gson.annotations.SerializedName

data class Image(@SerializedName("webp_images") val webpImages: List<WebpImage>, val id: String)
