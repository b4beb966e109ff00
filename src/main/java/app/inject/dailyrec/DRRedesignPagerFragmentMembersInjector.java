/*
 * Sets the view model factory of a DRRedesignPagerFragment with one field write; the field must be
 * public because the fragment is in another package, and a null factory is stored unchecked.
 */
package app.inject.dailyrec;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment;

import injection.FieldInjector;

public final class DRRedesignPagerFragmentMembersInjector implements FieldInjector<DRRedesignPagerFragment> {
    public static void injectViewModelFactory(DRRedesignPagerFragment dRRedesignPagerFragment,
                                               ViewModelProvider.Factory factory) {
        dRRedesignPagerFragment.viewModelFactory = factory;
    }
}
