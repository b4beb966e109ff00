/*
 * True when any item's value equals the given item's value; false for an empty list.
 */
package registration.util

import app.lookup.options.Selection

fun List<Selection>.containsSameId(item: Selection): Boolean = this.any { it.value == item.value }
