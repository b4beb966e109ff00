/*
 * Gson-mapped holder for a big-picture image string, which is null when absent.
 */
package app.notifications.style

import com.google.gson.annotations.SerializedName

data class BigPictureStyle(
    @SerializedName("bigPicture") val bigPicture: String? = null
)
