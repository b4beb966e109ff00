package com.zalvara.android.data.models.relationship

class RelationshipErrorUsecase {

    enum class MessageErrorCode {
        REQUEST_CONNECT_MEMBER_CONTACTED_TODAY
    }

    /**
     * Whenever some exception occurs. Checks all the exceptions which would require to rollback to old dbstate
     * Returns true when any errorCode is given
     */
    fun shouldRollback(messageErrorCode: MessageErrorCode): Boolean {
        // Every code yields true; the else branch makes future enum constants roll back too unless
        // given their own branch.
        return when(messageErrorCode) {
            MessageErrorCode.REQUEST_CONNECT_MEMBER_CONTACTED_TODAY -> true
            else -> true
        }
    }

}
