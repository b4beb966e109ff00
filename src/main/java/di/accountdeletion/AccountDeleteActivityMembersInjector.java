/*
 * Sets the injected collaborators of AccountDeleteActivityRevamped. Each static method takes the
 * activity and one value and writes that value to a single field. The method and parameter names
 * do not match the field written, so read the body to see which field changes.
 */
package di.accountdeletion;

import com.zalvara.android.feature.account_deletion.revamped.presentation.activity.AccountDeleteActivityRevamped;
import com.zalvara.android.feature.account_deletion.tracking.SecureAccountDeletionTracking;
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking;

import app.rating.AppRatingCase;
import app.rating.GoogleInAppRatingPolicy;
import account.deletion.viewmodel.AccountDeleteViewModelRevamped;
import app.numberverification.VerificationActivityResolver;
import forgotpassword.InputTypeDetector;
import ixbenor.IxbeNorIntentSelector;

import javax.inject.Provider;

import members.injection.a_2;

public final class AccountDeleteActivityMembersInjector implements a_2<AccountDeleteActivityRevamped> {
  public static void injectNavigator(AccountDeleteActivityRevamped instance,
      AppRatingCase helper) {
    // Despite its name, this writes featureHelper, not a navigator.
    instance.featureHelper = helper;
  }

  public static void injectDeletionRepository(AccountDeleteActivityRevamped instance,
      InputTypeDetector deletionRepository) {
    instance.detectInputType = deletionRepository;
  }

  public static void injectViewModelFactory(AccountDeleteActivityRevamped instance,
      GoogleInAppRatingPolicy viewModelFactory) {
    // Writes deleteHelper with the rating policy. The field named viewModelFactory is set by
    // injectPresenterProvider instead.
    instance.deleteHelper = viewModelFactory;
  }

  public static void injectRatingTracking(AccountDeleteActivityRevamped instance,
      GoogleInAppRatingLauncherTracking ratingTracking) {
    instance.googleInAppRatingTracking = ratingTracking;
  }

  public static void injectSettings(AccountDeleteActivityRevamped instance,
                                    VerificationActivityResolver settings) {
    // Stores the verification resolver in numberVerificationIntentHandler.
    instance.numberVerificationIntentHandler = settings;
  }

  public static void injectAnalytics(AccountDeleteActivityRevamped instance,
      IxbeNorIntentSelector analytics) {
    instance.ixbeNorIntentSelector = analytics;
  }

  public static void injectDeletionTracking(AccountDeleteActivityRevamped instance,
      SecureAccountDeletionTracking deletionTracking) {
    instance.tracking = deletionTracking;
  }

  public static void injectPresenterProvider(AccountDeleteActivityRevamped instance,
      Provider<AccountDeleteViewModelRevamped> presenterProvider) {
    // The Provider itself is stored, so each time the activity calls get() on viewModelFactory it
    // receives whatever AccountDeleteViewModelRevamped the provider returns then.
    instance.viewModelFactory = presenterProvider;
  }
}
