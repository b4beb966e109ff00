/*
 * Callback that receives the repository Message once a reminder is confirmed.
 */
package com.zalvara.android.data.models.relationship

import relationship.RelationshipRepository

interface IRemindCallback {
    fun remindConfirmed(message: RelationshipRepository.Message)
}
