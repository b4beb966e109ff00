package com.zalvara.android.data.models.relationship

/**
 * Asks the screen to open the chat with profileId.
 */
data class WriteMessage(val profileId: String) : RelationshipEvents()
