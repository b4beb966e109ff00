/*
 * Bundles a network call's data, code, message, exception, error and state, all kept private.
 */
package networkresult

import com.zalvara.kmm.core.helpers.network.State

open class ApiResult<T, E>(
    private val data: T,
    private val code: Int?,
    private val message: String?,
    private val exception: java.lang.Exception?,
    private val error: E,
    private val state: State
)
