/*
 * Relationship event holding a required message and an optional header.
 */
package com.zalvara.android.data.models.relationship

data class Error(val header: String?, val message: String) : RelationshipEvents()
