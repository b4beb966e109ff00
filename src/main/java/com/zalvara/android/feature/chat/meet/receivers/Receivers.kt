package com.zalvara.android.feature.chat.meet.receivers

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Each call builds a fresh scope; a failed child does not cancel its siblings.
 */
fun BroadcastReceiver.getBroadcastScope(): CoroutineScope =
    CoroutineScope(SupervisorJob() + Dispatchers.Main)

/**
 * Runs [block] in [coroutineScope] and finishes the pending broadcast result once the block completes or fails.
 */
fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope = GlobalScope,
    block: suspend () -> Unit
) {
    val result = goAsync()
    coroutineScope.launch {
        try {
            block()
        } finally {
            // Runs even if block throws or is cancelled, so the broadcast is always finished.
            result?.finish()
        }
    }
}
