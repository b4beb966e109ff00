package stackcomponent

/** A stack child told that new refine (filter) settings were applied, so its cards are stale. */
interface StackRefreshListener {
    fun onRefineApplied()
}
