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
     * Only UNSUCCESSFUL results change. Without a shortcode, message and header become null rather
     * than keeping the server text.
     */
    fun <T> Resource<T>.setErrorMessageFromDbIfNeeded(): Resource<T> {
        if (status == Status.UNSUCCESSFUL) {
            val localMapping =
                errorModel?.let { error ->
                    error.message_shortcode?.let { getError(it) }
                }
            errorModel = errorModel?.copy(
                message = localMapping?.message,
                header = localMapping?.header
            )
        }
        return this
    }
}
