/*
 * Sets dependencies on the stoppage activity through static setters, each writing one field
 * directly on the given instance: the preference helper, CTA tracker, meet permission state, meet
 * tracker and view model factory. The setters are independent of one another, can run in any
 * order, and overwrite the field if called again.
 */
package app.di.meetstoppage;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.meet.MeetPermissionState;
import com.zalvara.android.feature.stoppage.meet_settings.BelleDexStoppageActivity;

import app.inject.chat.ZalvaraMeetTracker;

import members.injection.MembersInjector;

import app.tracking8.CtaTracker;

public final class BelleDexStoppageActivityInjector implements MembersInjector<BelleDexStoppageActivity> {
  public static void injectPreferenceHelper(final BelleDexStoppageActivity instance,
      final AppPreferenceHelper appPreferenceHelper) {
    instance.appPreferenceHelper = appPreferenceHelper;
  }

  /**
   * Stores the CtaTracker in the ctaTracking field; no other field is touched.
   */
  public static void injectSessionManager(final BelleDexStoppageActivity instance,
      final CtaTracker ctaTracking) {
    instance.ctaTracking = ctaTracking;
  }

  public static void injectMeetPermissionState(final BelleDexStoppageActivity instance,
      final MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }

  public static void injectEventTracker(final BelleDexStoppageActivity instance,
      final ZalvaraMeetTracker zalvaraMeetTracker) {
    instance.zalvaraMeetTracker = zalvaraMeetTracker;
  }

  /**
   * Nothing here checks for null, so a null factory replaces whatever the activity held before.
   */
  public static void injectViewModelFactory(final BelleDexStoppageActivity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
