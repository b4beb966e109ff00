/*
 * Writes the given ViewModelProvider.Factory into the viewModelFactoryField of a
 * DrEmailVerificationFragment; calling it again replaces the earlier factory.
 */
package app.emailverification.di2;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment;

public final class DrEmailVerificationFragmentInjector implements jy0.a_2<DrEmailVerificationFragment> {
    public static void injectViewModelFactoryField(DrEmailVerificationFragment instance,
            ViewModelProvider.Factory viewModelFactoryField) {
        instance.viewModelFactoryField = viewModelFactoryField;
    }
}
