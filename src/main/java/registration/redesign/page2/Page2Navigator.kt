/*
 * Declares the injection contract for the second registration step, extending AndroidInjector with
 * methods for each of the five page-two fragments and their host activity. Each method takes
 * exactly one concrete screen type, so a screen must call the method that matches its own class,
 * and an implementer must handle all six.
 */
package registration.redesign.page2

import app.di6.AndroidInjector
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.activity.RegistrationRedesignPage2Activity
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.fragment.RegistrationRedesignPage2_1Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_2.fragment.RegistrationRedesignPage2_2Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_3.fragment.RegistrationRedesignPage2_3Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_4.fragment.RegistrationRedesignPage2_4Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_5.fragment.RegistrationRedesignPage2_5Fragment

interface Page2Navigator : AndroidInjector{

    /**
     * There is one method per page fragment, 2_1 through 2_5, so adding a page means adding a
     * matching method here and in every implementer.
     */
    fun injectPage21Fragment(its : RegistrationRedesignPage2_1Fragment)
    fun injectPage22Fragment(its : RegistrationRedesignPage2_2Fragment)
    fun injectPage23Fragment(its : RegistrationRedesignPage2_3Fragment)
    fun injectPage24Fragment(its : RegistrationRedesignPage2_4Fragment)
    fun injectPage25Fragment(its : RegistrationRedesignPage2_5Fragment)

    fun injectPage2Activity(its : RegistrationRedesignPage2Activity)
}
