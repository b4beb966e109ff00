package com.zalvara.android.data.models.relationship

/**
 * Tells whether an unblock done at blockedTimestamp is long enough ago to allow acting again.
 */
interface IUnblock {
    fun checkIFUnblockActionHaveCompleted48Hours(blockedTimestamp: Long?): Boolean
}
