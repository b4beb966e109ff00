/*
 * Timer contract that exposes a MutableStateFlow of nullable Long, so callers can both collect and
 * set the value, plus start, pause and state updates.
 */
package app.contracts

import kotlinx.coroutines.flow.MutableStateFlow

interface TimerController {
    fun observeTimer(): MutableStateFlow<Long?>
    fun start()
    fun pause()
    fun updateState(isActive: Boolean, state: Int)
}
