/*
 * Innermost picture object, carrying only the image url string.
 */
package com.evvitix.helpers.file_access.data.facebook.network.model

data class Picture(val url: String)
