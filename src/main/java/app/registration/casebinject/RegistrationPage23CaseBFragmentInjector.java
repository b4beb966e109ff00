/*
 * Hands RegistrationPage2_3CaseBFragment a Provider of Page2_3CaseBViewModel by assigning its
 * viewModelProvider field directly.
 */
package app.registration.casebinject;

import com.zalvara.android.feature.registration_case_b.presentation.registration_page2_3.fragment.RegistrationPage2_3CaseBFragment;

import registration.viewdata.Page2_3CaseBViewModel;

import javax.inject.Provider;

import members.injection.a_2;

public final class RegistrationPage23CaseBFragmentInjector implements a_2<RegistrationPage2_3CaseBFragment> {

    public static void injectViewModelProvider(
            RegistrationPage2_3CaseBFragment instance, Provider<Page2_3CaseBViewModel> t) {
        // The Provider is kept as given, so no view model is obtained during injection.
        instance.viewModelProvider = t;
    }

}
