/*
 * Declares injection entry points for the phone-verification screens, one method per receiver: two
 * fragments and one counter view. It extends ComponentInjector, so an implementation can be passed
 * wherever that type is expected.
 */
package app.phoneverify.di

import app.di.ComponentInjector
import com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view.BravoZaCounterView
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment

interface PhoneVerifyInjector: ComponentInjector {
    fun injectGamificationFragment(fragment: PhoneVerifyGamificationFragment)
    fun injectPhoneVerifiedFragment(fragment: PhoneVerifiedFragment)
    fun injectBravoZaCounter(view: BravoZaCounterView)
}
