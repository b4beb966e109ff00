/*
 * Builds InboxReceivedRefineSortingViewModel from an IPreferenceHelper. The provider is stored at
 * construction and resolved on each get(), which hands the helper to newInstance() and so returns
 * a new view model per call.
 */
package inbox.received.injection;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InboxReceivedRefineSortingViewModelFactory implements Factory<InboxReceivedRefineSortingViewModel> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public InboxReceivedRefineSortingViewModelFactory(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static InboxReceivedRefineSortingViewModelFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new InboxReceivedRefineSortingViewModelFactory(preferenceHelperProvider);
  }

  /**
   * A plain constructor call that can be made without Dagger; the helper is passed through as
   * given, with no null check.
   */
  public static InboxReceivedRefineSortingViewModel newInstance(IPreferenceHelper preferenceHelper) {
    return new InboxReceivedRefineSortingViewModel(preferenceHelper);
  }

  @Override
  public InboxReceivedRefineSortingViewModel get() {
    return newInstance(preferenceHelperProvider.get());
  }
}
