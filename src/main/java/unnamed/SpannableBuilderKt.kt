/*
 * Creates a root builder, runs init on it and returns it; build turns it into text.
 */
package unnamed

fun spannable(init: SpannableBuilder.() -> Unit): SpannableBuilder = SpannableBuilder().apply(init)
