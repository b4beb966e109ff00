/*
 * Declares the injection entry points for the registration screens, covering the redesigned page
 * one flow, the regular and case B page two flows, and the blue tick pages. Each screen gets its
 * own method taking that exact type, and the interface extends AndroidInjector, so one
 * implementation serves every screen listed here. Most methods overload the single name inject,
 * and Kotlin resolves the call from the argument's static type. A screen passed through a variable
 * typed as a shared supertype therefore matches none of these overloads and fails to compile.
 */
package belmeria

import com.zalvara.android.feature.registration_redesign.presentation.mobile_country_code_options_layer.fragment.MobileCountryCodeOptionsLayerFragment
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_3.fragment.RegistrationPage1_3Fragment
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_4.fragment.RegistrationPage1_4Fragment
import com.zalvara.android.feature.registration_redesign.presentation.signup_with_mobile.SignupWithMobileFragment
import app.di6.AndroidInjector

interface RegistrationInjector: AndroidInjector {

    fun inject(signupWithMobileFragment: SignupWithMobileFragment)

    fun inject(registrationPage1_1Fragment: RegistrationPage1_1Fragment)

    fun inject(registrationPage1_4Fragment: RegistrationPage1_4Fragment)

    fun inject(registrationPage1_2Fragment: RegistrationPage1_2Fragment)

    fun inject(registrationPage1_3Fragment: RegistrationPage1_3Fragment)

    fun inject(registrationPage1Activity: RegistrationPage1Activity)

    fun inject(mobileCountryCodeOptionsLayerFragment: MobileCountryCodeOptionsLayerFragment)

    /**
     * The page two screens come from two packages, registration and registration_case_b, with
     * similar names. The parameter types are written fully qualified in each signature, so the
     * package in the signature decides which screen the overload accepts.
     */
    fun inject(registrationPage2CaseBActivity: com.zalvara.android.feature.registration_case_b.presentation.registration_2.activity.RegistrationPage2CaseBActivity)

    fun inject(registrationPage2_1Fragment: com.zalvara.android.feature.registration.presentation.registration_page2_1.fragment.RegistrationPage2_1Fragment)

    fun inject(registrationPage2_2CaseBFragment: com.zalvara.android.feature.registration_case_b.presentation.registration_page2_2.fragment.RegistrationPage2_2CaseBFragment)

    fun inject(registrationPage2_3CaseBFragment: com.zalvara.android.feature.registration_case_b.presentation.registration_page2_3.fragment.RegistrationPage2_3CaseBFragment)

    fun inject(registrationPage2_3Fragment: com.zalvara.android.feature.registration.presentation.registration_page2_3.fragment.RegistrationPage2_3Fragment)

    fun inject(registrationPage2_2Fragment: com.zalvara.android.feature.registration.presentation.registration_page2_2.fragment.RegistrationPage2_2Fragment)

    fun inject(registrationPage2Activity: com.zalvara.android.feature.registration.presentation.registration_page2_1.activity.RegistrationPage2Activity)

    fun inject(rogDeadEndFragmentFragment: com.zalvara.android.feature.registration.presentation.rog_dead_end_fragment.fragment.RogDeadEndFragmentFragment)

    /**
     * This method and the next have their own names instead of overloading inject, so callers must
     * call these names for the blue tick activity and its main fragment.
     */
    fun injectRegistrationPageBlueTickRat(registrationPageBlueTickRat: com.zalvara.android.feature.reg_blue_tick.presentation.activity.RegistrationPageBlueTickRat)

    fun injectRegistrationBlueTickFragment(registrationBlueTickFragment: com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickFragment)

    /**
     * The order summary fragment from the same blue tick package goes back to the plain inject
     * overload.
     */
    fun inject(registrationBlueTickOrderSummaryFragment: com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickOrderSummaryFragment)

}
