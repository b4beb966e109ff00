/*
 * Constructs a BelleDexStateImpl from a Context, an AppPreferenceHelper, an
 * IPersistablePreferencesHelper and a MeetingSettingsRepo. get() resolves all four providers at
 * the moment it is called and forwards the values to the static provideInstance, which calls the
 * constructor directly. create() is a static route to the same factory constructor. Each get()
 * ends in new, so two calls yield two distinct BelleDexStateImpl objects.
 */
package app.di.meeting;

import android.content.Context;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo;

import javax.inject.Provider;

import ky0.d_2;

/**
 * Builds BelleDexStateImpl from four providers and caches nothing.
 */
public final class MeetingSettingsFactory implements d_2<BelleDexStateImpl> {
  /**
   * The four providers are held unresolved and none is touched in the constructor, so a provider
   * that throws only does so once get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<IPersistablePreferencesHelper> persistablePreferencesProvider;

  private final Provider<MeetingSettingsRepo> meetingSettingsRepoProvider;

  public MeetingSettingsFactory(Provider<Context> contextProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<IPersistablePreferencesHelper> persistablePreferencesProvider,
      Provider<MeetingSettingsRepo> meetingSettingsRepoProvider) {
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.persistablePreferencesProvider = persistablePreferencesProvider;
    this.meetingSettingsRepoProvider = meetingSettingsRepoProvider;
  }

  @Override
  public BelleDexStateImpl get() {
    // Java evaluates these arguments left to right, so if the providers have side effects they run
    // in order: Context first, the preference helpers next and the meeting settings repo last.
    return provideInstance(contextProvider.get(), preferenceHelperProvider.get(), persistablePreferencesProvider.get(), meetingSettingsRepoProvider.get());
  }

  public static MeetingSettingsFactory create(Provider<Context> contextProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<IPersistablePreferencesHelper> persistablePreferencesProvider,
      Provider<MeetingSettingsRepo> meetingSettingsRepoProvider) {
    return new MeetingSettingsFactory(contextProvider, preferenceHelperProvider, persistablePreferencesProvider, meetingSettingsRepoProvider);
  }

  /**
   * Argument order must match the BelleDexStateImpl constructor. Two preference helpers of
   * different types sit next to each other, so a swap in a refactor will fail to compile rather
   * than mix them up.
   */
  public static BelleDexStateImpl provideInstance(Context context,
      AppPreferenceHelper preferenceHelper, IPersistablePreferencesHelper persistablePreferences,
      MeetingSettingsRepo meetingSettingsRepo) {
    return new BelleDexStateImpl(context, preferenceHelper, persistablePreferences, meetingSettingsRepo);
  }
}
