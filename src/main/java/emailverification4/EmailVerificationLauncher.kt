/*
 * Injectable helper that opens the email verification layer on the given fragment manager, so
 * callers need no reference to that fragment.
 */
package emailverification4

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment
import javax.inject.Inject

class EmailVerificationLauncher @Inject constructor() {

    fun show(fragmentManager: FragmentManager) {
        EmailVerificationLayerFragment.showLayer(fragmentManager)
    }
}
