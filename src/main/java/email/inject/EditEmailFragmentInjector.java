/*
 * Injects a ViewModelProvider.Factory into an EditEmailFragment by assigning its viewModelFactory
 * field directly, with no null check on the value given.
 */
package email.inject;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment;

import members.injection.MembersInjector;

public final class EditEmailFragmentInjector implements MembersInjector<EditEmailFragment> {
  public static void injectViewModelFactory(EditEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
