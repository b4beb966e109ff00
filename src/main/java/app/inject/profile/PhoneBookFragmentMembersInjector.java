/*
 * Static setters fill the profileDetailsIntentHandler and viewModelFactory fields of a
 * PhoneBookFragment by plain assignment, so those fields must be reachable from this package and
 * not final.
 */
package app.inject.profile;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment;

import app.profile.actions.ProfileDetailsIntentHandler;

import members.injection.a_2;

public final class PhoneBookFragmentMembersInjector implements a_2<PhoneBookFragment> {
  /**
   * Sets the intent handler field; no presenter is involved.
   */
  public static void injectPresenter(PhoneBookFragment instance,
      ProfileDetailsIntentHandler profileDetailsIntentHandler) {
    instance.profileDetailsIntentHandler = profileDetailsIntentHandler;
  }

  public static void injectViewModelFactory(PhoneBookFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
