package com.zalvara.android.repo

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status

open class BaseErrorLabelResolver(
    val errorLabelRepo: ErrorLabelRepo
) {

    /**
     * Subclasses override this to add placeholder substitution.
     */
    open fun getError(shortCode: String): ErrorLabelMapping {
        return errorLabelRepo.findMapping(shortCode)
    }

    /**
     * Only UNSUCCESSFUL results change. Without a shortcode, or where the mapping has no text, the
     * server's message and header are kept.
     */
    fun <T> Resource<T>.setErrorMessageFromDbIfNeeded(): Resource<T> {
        if (status == Status.UNSUCCESSFUL) {
            val localMapping =
                errorModel?.let { error ->
                    error.message_shortcode?.let { getError(it) }
                }
            errorModel = errorModel?.copy(
                message = localMapping?.message ?: errorModel?.message,
                header = localMapping?.header ?: errorModel?.header
            )
        }
        return this
    }
}
