/*
 * Callback contract for the priming layer: dismissal, a switch-back click and a Location that may
 * be null.
 */
package nearme.priming

import android.location.Location

interface NearMePrimingLayerListener {
    fun onDismissed()
    fun onSwitchBackClicked()
    fun onLocationReceived(location: Location?)
}
