/*
 * Callback that receives the repository Message once a connect is confirmed.
 */
package com.zalvara.android.data.models.relationship

import relationship.RelationshipRepository

interface IConnectCallback {
    fun connectConfirmed(message: RelationshipRepository.Message)
}
