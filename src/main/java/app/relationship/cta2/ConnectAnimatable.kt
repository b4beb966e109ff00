package app.relationship.cta2

/** A CTA scene whose connect button can morph when the relationship moves on from it. */
interface ConnectAnimatable {
    /** Plays the connect animation of the scene built last, if its button was tapped. */
    fun animate() = restartAnimation()

    /** Ends the scene's connect animation when the relationship moves on (the same as [animate]). */
    fun cancel() = animate()

    /** Plays again the animation of the scene built last (the remind scenes' form of [animate]). */
    fun restartAnimation() {}

    /** Lets go of what the scene holds when the view drops it; nothing by default. */
    fun recycle() {}
}
