/*
 * Declares one members-injection method per ID verification activity or fragment; Dagger generates
 * each body, filling that screen's @Inject fields from the graph.
 */
package app.injection

import com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.RalteBexFragment
import com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment.BecomeVerifiedMemberLayerFragment
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.EvtaLixActivity
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment.EvtaLixFragment
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity.RegDigitalIdVerificationActivity
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment.RegVerifyProfileFragment
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment

/** The ID verification screens' injection points (InjectorHolder.getInjector().inject(this)); AppComponent extends it. */
interface DigitalIdInjector {
    fun inject(activity: EvtaLixActivity)
    fun inject(fragment: EvtaLixFragment)
    fun inject(fragment: IdVerificationSuccessFragment)
    fun inject(fragment: RalteBexFragment)
    fun inject(fragment: SelectIdToVerifyLayerFragment)
    fun inject(fragment: BecomeVerifiedMemberLayerFragment)
    /**
     * The reg flow's activity and fragment need their own overloads, because Dagger generates a
     * separate injector per declared class.
     */
    fun inject(activity: RegDigitalIdVerificationActivity)
    fun inject(fragment: RegVerifyProfileFragment)
}
