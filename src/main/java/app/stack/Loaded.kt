/*
 * Stack state carrying the displayable items that are ready to render.
 */
package app.stack

import items.DisplayableItem

data class Loaded(val list: List<DisplayableItem>) : State2()
