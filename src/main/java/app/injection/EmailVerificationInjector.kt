package app.injection

import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.DrDigitalIdVerificationFragment
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment
import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView
import com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView
import email.verification.EmailVerificationContract

/**
 * The email verification screens' injection points; AppComponent extends it. The contract's
 * on...Ready methods inject the same screens under their other names.
 */
interface EmailVerificationInjector : EmailVerificationContract {
    fun inject(fragment: EditEmailFragment)
    fun inject(fragment: EmailVerificationLayerFragment)
    fun injectDrEmailVerificationFragment(fragment: DrEmailVerificationFragment)

    /** The daily recommendations' other add-on card: the ID verification one. */
    fun inject(fragment: DrDigitalIdVerificationFragment)

    /** The call-to-action views that fill themselves (InjectorHolder.injector.inject(this)). */
    fun inject(view: UpdateEmailCtaView)
    fun inject(view: LayerConfirmEmailCtaView)
    fun inject(view: VerifyIdCtaView)
}
