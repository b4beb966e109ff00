/*
 * Declares the injection entry points for the second registration page. There is one method per
 * screen type, and each takes an already-built instance of that view, activity or fragment so the
 * component can supply its dependencies.
 */
package registration

import app.di6.AndroidInjector
import com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView
import com.zalvara.android.feature.registration.presentation.registration_page2_1.activity.RegistrationPage2Activity
import com.zalvara.android.feature.registration.presentation.registration_page2_1.fragment.RegistrationPage2_1Fragment
import com.zalvara.android.feature.registration.presentation.registration_page2_2.fragment.RegistrationPage2_2Fragment
import com.zalvara.android.feature.registration.presentation.registration_page2_3.fragment.RegistrationPage2_3Fragment
import com.zalvara.android.feature.registration.presentation.rog_dead_end_fragment.fragment.RogDeadEndFragmentFragment

interface RegistrationPage2Component: AndroidInjector {
    fun injectReg2StepView(reg2StepView: Reg2StepView)
    fun injectPage22Fragment(registrationPage2_2Fragment: RegistrationPage2_2Fragment)
    fun injectPage2Activity(registrationPage2Activity: RegistrationPage2Activity)
    fun injectPage21Fragment(registrationPage2_1Fragment: RegistrationPage2_1Fragment)
    fun injectRogDeadEndFragment(rogDeadEndFragmentFragment: RogDeadEndFragmentFragment)
    fun injectPage23Fragment(registrationPage2_3Fragment: RegistrationPage2_3Fragment)
}
