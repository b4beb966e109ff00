package app.undo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Holds the last swipe of the stack for [UNDO_WINDOW_MS]: one item at a time. Registering a new
 * item, clearing, or the window running out commits the held one; [undo] rolls it back.
 */
class UndoUsecase @Inject constructor() {

    private val messages = MutableSharedFlow<UndoMessage>(extraBufferCapacity = 16)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var pending: PendingUndoItem? = null
    private var timer: Job? = null

    fun events(): Flow<UndoMessage> = messages

    fun hasPending(): Boolean = pending != null

    suspend fun register(item: PendingUndoItem) {
        commit(isShown = true)
        pending = item
        timer = scope.launch {
            delay(UNDO_WINDOW_MS)
            // Forgotten first, so committing does not cancel this very job.
            timer = null
            commit(isShown = false)
        }
    }

    /** Commits the held item, if any, because the member moved on. */
    suspend fun clearPending() {
        commit(isShown = true)
    }

    /** Rolls back the held item; does nothing when none is held. */
    suspend fun undo() {
        val item = take() ?: return
        messages.emit(UndoMessage.Rollback(item))
    }

    private suspend fun commit(isShown: Boolean) {
        val item = take() ?: return
        messages.emit(UndoMessage.Committed(item, isShown))
    }

    private fun take(): PendingUndoItem? {
        timer?.cancel()
        timer = null
        val item = pending
        pending = null
        return item
    }

    companion object {
        const val UNDO_WINDOW_MS = 3000L
    }
}
