/*
 * Receives the UpgradePitch each time one is added or removed.
 */
package app.callbacks2

import app.stack.UpgradePitch

interface ItemChangeListener {
    fun onItemAdded(item: UpgradePitch)
    fun onItemRemoved(item: UpgradePitch)
}
