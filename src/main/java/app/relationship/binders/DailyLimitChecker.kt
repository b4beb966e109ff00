package app.relationship.binders

/** A CTA scene that tells the member her daily super connect limit where its button shows. */
interface DailyLimitChecker {
    /** Shows the limit on the scene's button; false when the scene has no button on screen. */
    fun isWithinDailyLimit(alneLixDailyLimit: Int): Boolean
}
