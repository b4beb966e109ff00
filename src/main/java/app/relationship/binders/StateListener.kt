package app.relationship.binders

/** A CTA scene told about the member's super connect allowance. */
interface StateListener {
    /** The allowance is used up: state is the count left, refillTime the millis until it refills. */
    fun onStateSelected(state: Int, refillTime: Long, animate: Boolean)

    /** The exhausted-allowance notice went away; nothing by default. */
    fun onDismissed() {}
}
