package emailverification4

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment

/**
 * Thin entry point that keeps callers from depending on the fragment class directly.
 */
class EmailVerificationLauncher {

    fun show(fragmentManager: FragmentManager) {
        EmailVerificationLayerFragment.showLayer(fragmentManager)
    }
}
