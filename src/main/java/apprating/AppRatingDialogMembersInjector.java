/*
 * Assigns the given AppRatingViewModel, whatever its parameter name says, to an
 * AppRatingBottomSheetDialog's viewModel field.
 */
package apprating;

import com.zalvara.android.feature.app_rating.v2.AppRatingBottomSheetDialog;

import members.injection.MembersInjector;

public final class AppRatingDialogMembersInjector implements MembersInjector<AppRatingBottomSheetDialog> {
  public static void injectDialog(AppRatingBottomSheetDialog instance, AppRatingViewModel dialog) {
    instance.viewModel = dialog;
  }
}
