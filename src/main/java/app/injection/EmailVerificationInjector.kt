package app.injection

import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.DrDigitalIdVerificationFragment
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment

/** The email verification screens' injection points; AppComponent extends it. */
interface EmailVerificationInjector {
    fun inject(fragment: EditEmailFragment)
    fun inject(fragment: EmailVerificationLayerFragment)
    fun injectDrEmailVerificationFragment(fragment: DrEmailVerificationFragment)

    /** The daily recommendations' other add-on card: the ID verification one. */
    fun inject(fragment: DrDigitalIdVerificationFragment)
}
