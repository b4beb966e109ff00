package app.injection

import com.zalvara.android.feature.rog.idproof.RogSelfieVerificationActivity
import com.zalvara.android.feature.rog.multiple_profile.ROGProfileScreeningFragment

/** The profile screening and selfie check screens' injection points; AppComponent extends it. */
interface RogInjector {
    fun injectRogSelfieVerificationActivity(activity: RogSelfieVerificationActivity)
    fun inject(fragment: ROGProfileScreeningFragment)
}
