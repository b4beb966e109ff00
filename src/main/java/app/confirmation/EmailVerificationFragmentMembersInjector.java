/*
 * Dagger members injector for EmailVerificationLayerFragment. Its one static method writes the
 * ViewModelProvider.Factory straight into the fragment's viewModelFactory field, so that field
 * must be accessible from this package.
 */
package app.confirmation;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment;

import members.injection.MembersInjector;

public final class EmailVerificationFragmentMembersInjector implements MembersInjector<EmailVerificationLayerFragment> {
  public static void injectViewModelFactory(EmailVerificationLayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
