package nudge

/**
 * The screen a nudge was shown over: asked to leave when the member acts on the nudge.
 */
interface NudgeCallback {
    fun navigateBack()
}
