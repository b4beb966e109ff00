package unnamed

/** [spannable] under the name these callers use. */
fun span(init: SpannableBuilder.() -> Unit): SpannableBuilder = spannable(init)
