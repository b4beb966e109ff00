/*
 * Lets callers record that a named nudge was shown or skipped.
 */
package matches.nudge

interface NudgeShownReporter {
    fun reportNudgeShown(currentNudge: String, skip: Boolean)
}
