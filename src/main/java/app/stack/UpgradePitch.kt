/*
 * List item promoting an upgrade offer, with its type, value and renewal flag.
 */
package app.stack

import items.DisplayableItem

data class UpgradePitch(
    val offerType: String,
    val offerValue: Int,
    val isRenew: Boolean
) : DisplayableItem
