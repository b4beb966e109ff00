/*
 * Relationship event whose flag tells whether this connect is the initial one.
 */
package com.zalvara.android.data.models.relationship

data class MalePaConnect(val initialConnect: Boolean ) : RelationshipEvents()
