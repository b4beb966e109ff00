/*
 * Sealed root of the events RelationshipModel passes to its listener's onEvent.
 */
package com.zalvara.android.data.models.relationship

sealed class RelationshipEvents
