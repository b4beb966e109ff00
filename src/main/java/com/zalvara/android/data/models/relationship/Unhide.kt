/*
 * hidden_status holds the id from getCurrentProfileId, falling back to currentProfileId.
 */
package com.zalvara.android.data.models.relationship

data class Unhide(val hidden_status: String) : RelationshipEvents() {
}
