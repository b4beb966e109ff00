/*
 * Writes the view model factory straight into the bottom sheet's viewModelFactory field. Since
 * this injector lives in another package, that field must be public. A later call replaces the
 * earlier value, and null is stored without any check.
 */
package app.di.meetconfirmation;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.BelleDexConfirmationBottomSheet;

import members.injection.MembersInjector;

/**
 * Lets a BelleDexConfirmationBottomSheet receive its dependencies from outside instead of
 * building them itself.
 */
public final class BelleDexConfirmationBottomSheetInjector implements MembersInjector<BelleDexConfirmationBottomSheet> {
  public static void injectViewModelFactory(final BelleDexConfirmationBottomSheet instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
