package app.contracts

import kotlinx.coroutines.flow.v_2

interface TimerController {
    fun observeTimer(): v_2<Long>
    fun start()
    fun pause()
    /**
     * The state is a raw Int, and no allowed range is defined here.
     */
    fun updateState(isActive: Boolean, state: Int)
}
