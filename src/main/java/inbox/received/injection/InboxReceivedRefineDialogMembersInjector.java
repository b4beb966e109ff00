/*
 * Stores a ViewModelProvider.Factory in an InboxReceivedRefineDialogFragment's viewModelFactory
 * field; a later call replaces the earlier value.
 */
package inbox.received.injection;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment;

import members.injection.MembersInjector;

public final class InboxReceivedRefineDialogMembersInjector implements MembersInjector<InboxReceivedRefineDialogFragment> {
  public static void injectViewModelFactory(InboxReceivedRefineDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
