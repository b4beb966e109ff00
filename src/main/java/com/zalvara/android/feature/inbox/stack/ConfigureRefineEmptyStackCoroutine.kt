/*
 * Suspend function value that ignores the given CoroutineScope and just runs the stored
 * onClickAllRequest callback.
 */
package com.zalvara.android.feature.inbox.stack

import kotlinx.coroutines.CoroutineScope

internal class ConfigureRefineEmptyStackCoroutine(private val onClickAllRequest: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        onClickAllRequest()
    }
}
