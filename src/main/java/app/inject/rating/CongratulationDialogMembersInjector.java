/*
 * Four static setters each assign one dependency directly to a public field of a
 * CongratulationAppRatingDialog. None checks for null or relies on another, so they can be called
 * in any order.
 */
package app.inject.rating;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_rating.congratulation_dialog.CongratulationAppRatingDialog;

import app.rating.AppRatingLauncher;
import app.rating.AppRatingController;

import app.rating.photo.PhotoFetcher;

import members.injection.a_2;

public final class CongratulationDialogMembersInjector implements a_2<CongratulationAppRatingDialog> {
  /**
   * Despite its name, this stores the AppRatingLauncher into the appRatingLauncher field.
   */
  public static void injectRatingTracker(CongratulationAppRatingDialog congratulationAppRatingDialog,
      AppRatingLauncher appRatingLauncher) {
    congratulationAppRatingDialog.appRatingLauncher = appRatingLauncher;
  }

  /**
   * The method name does not match its target: it stores a PhotoFetcher into the
   * congratulationAppRatingRepo field.
   */
  public static void injectRatingState(CongratulationAppRatingDialog congratulationAppRatingDialog,
      PhotoFetcher photoFetcher) {
    congratulationAppRatingDialog.congratulationAppRatingRepo = photoFetcher;
  }

  /**
   * Writes the AppRatingController into the iAppRatingTriggerRepo field, not a field named for a
   * navigator.
   */
  public static void injectRatingNavigator(CongratulationAppRatingDialog congratulationAppRatingDialog,
      AppRatingController appRatingController) {
    congratulationAppRatingDialog.iAppRatingTriggerRepo = appRatingController;
  }

  public static void injectPreferenceHelper(CongratulationAppRatingDialog congratulationAppRatingDialog,
      IPreferenceHelper preferenceHelper) {
    congratulationAppRatingDialog.iPreferenceHelper = preferenceHelper;
  }
}
