/*
 * Deserializes one photo whose size variants arrive as paths relative to domain_name; each Image
 * getter joins domainName to its path, or gives null when that path is null or blank.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Photo(
    @SerialName("domain_name")
    private val domainName: String,
    private val large: String? = null,
    private val medium: String? = null,
    @SerialName("semilarge")
    val semiLarge: String? = null,
    private val small: String? = null,
    private val original: String? = null,
    private val status: String? = null
) {

    /**
     * Declared in the body but still serialized because it has a backing field; when the key is
     * absent it stays false.
     */
    @SerialName("profile_photo")
    var isProfilePhoto: Boolean = false

    companion object {
        var cardWidth: Nothing? = null

        var cardHeight: Nothing? = null
    }

    /**
     * No separator is added: domainName "d/" and large "x.jpg" give "d/x.jpg".
     */
    val largeImage: String?
        get() = if (large.isNullOrBlank()) null else "$domainName$large"

    val mediumImage: String?
        get() = if (medium.isNullOrBlank()) null else "$domainName$medium"

    val originalImage: String?
        get() = if (original.isNullOrBlank()) null else "$domainName$original"

    val semiLargeImage: String?
        get() = if (semiLarge.isNullOrBlank()) null else "$domainName$semiLarge"

    val smallImage: String?
        get() = if (small.isNullOrBlank()) null else "$domainName$small"
}
