/*
 * Declares one injection method per target class in the blue tick and case B registration flow:
 * two classes from activity packages and four from fragment packages. Each method takes an
 * instance of one of those classes. The interface extends BaseInjector.
 */
package registration.bluetick

import app.di6.BaseInjector
import com.zalvara.android.feature.reg_blue_tick.presentation.activity.RegistrationPageBlueTickRat
import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickFragment
import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickOrderSummaryFragment
import com.zalvara.android.feature.registration_case_b.presentation.registration_2.activity.RegistrationPage2CaseBActivity
import com.zalvara.android.feature.registration_case_b.presentation.registration_page2_2.fragment.RegistrationPage2_2CaseBFragment
import com.zalvara.android.feature.registration_case_b.presentation.registration_page2_3.fragment.RegistrationPage2_3CaseBFragment

interface BlueTickRegistrationInjector : BaseInjector {
    /**
     * The parameter name says blue tick, but the type is the case B registration page 2 activity.
     */
    fun injectPage2Activity(blueTickRegistrationPage2Activity: RegistrationPage2CaseBActivity)
    fun injectPage23Fragment(fragment: RegistrationPage2_3CaseBFragment)
    fun injectPage22Fragment(blueTickRegistrationPage22Fragment: RegistrationPage2_2CaseBFragment)
    fun injectOrderSummaryFragment(blueTickOrderSummeryFragment: RegistrationBlueTickOrderSummaryFragment)
    fun injectBlueTickFragment(blueTickRegistrationFragment: RegistrationBlueTickFragment)
    fun injectBlueTickActivity(blueTickRegistrationActivity: RegistrationPageBlueTickRat)
}
