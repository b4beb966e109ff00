package spans

import unnamed.SpannableBuilder
import unnamed.spannable

/** A span DSL block: the same builder as [spannable]; call build() (or apply()) for the text. */
fun span(init: SpannableBuilder.() -> Unit): SpannableBuilder = spannable(init)
