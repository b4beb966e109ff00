/*
 * Declares an injector interface, extending BaseInjector, with one callback for each of six
 * email-verification components: three CTA views and three fragments each hand their own instance
 * to the implementer.
 */
package email.verification

import app.di6.BaseInjector
import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment
import com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView

/**
 * Every method takes just the component instance and returns nothing, and the interface sets no
 * order between the calls, so any sequencing or repeated-call handling is up to the implementer.
 */
interface EmailVerificationContract: BaseInjector {
    fun onUpdateEmailCtaViewReady(view: UpdateEmailCtaView)
    fun onLayerConfirmEmailCtaViewReady(view: LayerConfirmEmailCtaView)
    fun onDrConfirmEmailCtaViewReady(view: DrConfirmEmailCtaView)
    fun onEmailVerificationLayerFragmentReady(fragment: EmailVerificationLayerFragment)
    fun onEditEmailFragmentReady(fragment: EditEmailFragment)
    fun onDrEmailVerificationFragmentReady(fragment: DrEmailVerificationFragment)
}
