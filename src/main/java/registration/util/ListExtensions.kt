package registration.util

import app.lookup.options.Selection2

/**
 * Compares value only, so selections with equal values count as the same item whatever else
 * differs.
 */
fun List<Selection2>.containsSameId(item: Selection2): Boolean = this.any { it.value == item.value }
