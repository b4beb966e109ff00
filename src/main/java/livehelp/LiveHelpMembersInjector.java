/*
 * Writes three dependencies straight into fields of FenteRioHelpFragment, one static method per
 * field: the preferences helper, an experiment bucket and the ViewModel factory. Each setter
 * overwrites its field and checks nothing, and no setter reads another's field, so the order of
 * the calls does not matter.
 */
package livehelp;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.fragment.FenteRioHelpFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import members.injection.a_2;

public final class LiveHelpMembersInjector implements a_2<FenteRioHelpFragment> {
  public static void injectPreferencesHelper(FenteRioHelpFragment instance,
      IPersistablePreferencesHelper persistablePreferencesHelper) {
    instance.persistablePreferencesHelper = persistablePreferencesHelper;
  }

  /**
   * The method name says ExperimentBucket, but the value lands in the field named
   * refundExperimentBucket.
   */
  public static void injectExperimentBucket(FenteRioHelpFragment instance,
      ExperimentBucket refundExperimentBucket) {
    instance.refundExperimentBucket = refundExperimentBucket;
  }

  public static void injectViewModelFactory(FenteRioHelpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
