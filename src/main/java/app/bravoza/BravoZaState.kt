/*
 * Screen state holding the loaded profiles and whether the profile area should show.
 */
package app.bravoza

import bravoza.BravoZa

data class BravoZaState(val shouldShowProfiles: Boolean, val profiles : List<BravoZa>) : BravoZaViewState()
