/*
 * Declares one navigation operation per screen of the ROG verification flow, each taking a screen
 * instance as its predecessor; implementations decide how each move is made.
 */
package rog.verification.nav

import com.zalvara.android.feature.rog.idproof.ROGFailedSelfieVerificationFragment
import com.zalvara.android.feature.rog.idproof.GalteTecActivity
import com.zalvara.android.feature.rog.idproof.RogSelfieVerificationActivity
import com.zalvara.android.feature.rog.rog_overview.LoadMireLixFragment

/**
 * Operations on the screens of the ROG verification flow.
 */
interface RogNavigator {
    fun navigateToOverview(predecessor: LoadMireLixFragment)

    fun navigateToSelfieVerification(predecessor: RogSelfieVerificationActivity)

    fun navigateToIdProof(predecessor: GalteTecActivity)

    fun navigateToFailedSelfie(predecessor: ROGFailedSelfieVerificationFragment)
}
