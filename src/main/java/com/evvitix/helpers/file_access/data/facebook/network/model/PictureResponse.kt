/*
 * Envelope that nests a Picture under a data key, used for album pictures.
 */
package com.evvitix.helpers.file_access.data.facebook.network.model

data class PictureResponse(val data: Picture)
