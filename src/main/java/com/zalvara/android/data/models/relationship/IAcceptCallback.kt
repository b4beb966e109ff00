/*
 * Callback that receives the repository Message once an accept is confirmed.
 */
package com.zalvara.android.data.models.relationship

import relationship.RelationshipRepository

interface IAcceptCallback {
    fun acceptConfirmed(message: RelationshipRepository.Message)
}
