/*
 * Implementers rebuild their state from an Android Bundle passed to restoreState.
 */
package app.profile.actions

import android.os.Bundle

interface SavedStateConsumer {
    fun restoreState(savedState: Bundle)
}
