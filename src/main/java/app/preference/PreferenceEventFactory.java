/*
 * Dagger factory for PreferenceEvent. get() pulls an IPreferenceHelper and a NudgeManager from the
 * two stored providers and passes them, helper first, to newInstance, which constructs a new event
 * each time.
 */
package app.preference;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import matches.nudge.NudgeManager;

public final class PreferenceEventFactory implements Factory<PreferenceEvent> {
  private final Provider<IPreferenceHelper> helperProvider;

  /**
   * Supplies the NudgeManager, which is passed as the second constructor argument.
   */
  private final Provider<NudgeManager> eventProvider;

  public PreferenceEventFactory(Provider<IPreferenceHelper> helperProvider,
      Provider<NudgeManager> eventProvider) {
    this.helperProvider = helperProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public PreferenceEvent get() {
    return newInstance(helperProvider.get(), eventProvider.get());
  }

  public static PreferenceEventFactory create(Provider<IPreferenceHelper> helperProvider,
      Provider<NudgeManager> eventProvider) {
    return new PreferenceEventFactory(helperProvider, eventProvider);
  }

  /**
   * Callable directly when both values are already available.
   */
  public static PreferenceEvent newInstance(IPreferenceHelper helper, NudgeManager event) {
    return new PreferenceEvent(helper, event);
  }
}
