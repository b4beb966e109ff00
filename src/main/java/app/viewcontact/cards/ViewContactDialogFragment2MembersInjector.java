/*
 * Writes two dependencies straight into a ViewContactDialogFragment2's fields: a TrackerManager
 * into dialogDependency and a ViewModelProvider.Factory into viewModelFactory. The fragment lives
 * in another package, so both fields must be public. Each call simply overwrites its field, so a
 * null argument leaves that field null.
 */
package app.viewcontact.cards;

import androidx.lifecycle.ViewModelProvider;

import app.tracking2.TrackerManager;

import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2;

public final class ViewContactDialogFragment2MembersInjector
    implements jy0.a_2<ViewContactDialogFragment2> {
  public static void injectDialogDependency(ViewContactDialogFragment2 instance, TrackerManager dialogDependency) {
    instance.dialogDependency = dialogDependency;
  }

  public static void injectViewModelFactory(ViewContactDialogFragment2 instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
