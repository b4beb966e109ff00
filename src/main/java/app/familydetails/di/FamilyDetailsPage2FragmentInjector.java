/*
 * Stores a Provider of FamilyDetailsPage2ViewModel, not a view model, in the fragment's
 * viewModelProvider field, so injection itself never calls get on it.
 */
package app.familydetails.di;

import com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment.FamilyDetailsPage2Fragment;

import familydetails.state2.FamilyDetailsPage2ViewModel;

import javax.inject.Provider;

public final class FamilyDetailsPage2FragmentInjector implements members.injection.MembersInjector<FamilyDetailsPage2Fragment> {
    public static void injectViewModelProvider(FamilyDetailsPage2Fragment instance,
            Provider<FamilyDetailsPage2ViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
