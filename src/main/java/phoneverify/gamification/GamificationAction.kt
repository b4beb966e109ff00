package phoneverify.gamification

/** What the phone verification layer tells its view model; [source] is the screen that opened the layer. */
sealed class GamificationAction {
    abstract val source: String

    /** The layer's sheet is fully open. */
    data class SheetExpandedAction(override val source: String) : GamificationAction()

    /** The layer was closed. */
    data class VerifyClickAction(override val source: String) : GamificationAction()

    /** "Verify now" was tapped. */
    data class NumberVerifyAction(override val source: String) : GamificationAction()

    /** "I'll do this later" was tapped. */
    data class SkipAction(override val source: String) : GamificationAction()
}
