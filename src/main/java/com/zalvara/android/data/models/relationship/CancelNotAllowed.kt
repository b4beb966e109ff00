/*
 * Single shared relationship event with no data; it matches by identity.
 */
package com.zalvara.android.data.models.relationship

object CancelNotAllowed : RelationshipEvents()
