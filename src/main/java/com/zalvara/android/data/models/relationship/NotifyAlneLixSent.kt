/*
 * Stateless singleton relationship event with no fields, shared as one instance.
 */
package com.zalvara.android.data.models.relationship

object NotifyAlneLixSent : RelationshipEvents()
