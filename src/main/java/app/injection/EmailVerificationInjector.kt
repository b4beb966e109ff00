package app.injection

import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment

/** The email verification screens' injection points; AppComponent extends it. */
interface EmailVerificationInjector {
    fun inject(fragment: EditEmailFragment)
    fun inject(fragment: EmailVerificationLayerFragment)
}
