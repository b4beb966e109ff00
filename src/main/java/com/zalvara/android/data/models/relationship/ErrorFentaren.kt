/*
 * Relationship event carrying only a timerCount value as a Long.
 */
package com.zalvara.android.data.models.relationship

data class ErrorFentaren(val timerCount: Long) : RelationshipEvents()
