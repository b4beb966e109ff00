/*
 * Builds Ktor Parameters by running the given block on a fresh ParametersBuilder.
 */
package app.coroutines

import io.ktor.http.Parameters as BaseIdState
import io.ktor.http.ParametersBuilder as ParamsBuilder

inline fun buildBaseIdState(block: ParamsBuilder.() -> Unit) : BaseIdState {
    return ParamsBuilder().apply(block).build()
}
