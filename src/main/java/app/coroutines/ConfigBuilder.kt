package app.coroutines

import app.params.BaseIdState
import app.params.ParamsBuilder

/**
 * Applies block to a new ParamsBuilder and then builds. Because the function is inline, no lambda
 * object is allocated.
 */
inline fun buildBaseIdState(block: ParamsBuilder.() -> Unit) : BaseIdState {
    return ParamsBuilder().apply(block).build()
}
