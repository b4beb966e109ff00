package mappers

import app.lookup.options.ChildrenOptions
import app.lookup.options.NumberOfChildrenOption
import app.lookup.options.Selection
import options.DietOption
import options.HeightOption
import options.MaritalStatusOption

/** The lookups' options as page 2.2's choices (shown text and value), in their order. */
fun List<MaritalStatusOption>.mapMaritalStatuses() = map { Selection(it.displayValue, it.value) }

fun List<ChildrenOptions>.mapChildrenOptions() = map { Selection(it.displayValue, it.value) }

fun List<NumberOfChildrenOption>.mapNumberOfChildren() = map { Selection(it.displayValue, it.value) }

fun List<DietOption>.mapDiet() = map { Selection(it.displayValue, it.value) }

/** Heights by their value in inches, as the page saves them. */
fun List<HeightOption>.mapHeights() = map { Selection(it.displayValue, it.valueInInches?.toString() ?: it.value) }
