/*
 * Sets the viewModelFactory field of an UpdateEmailCtaView by direct assignment, so that field
 * must be reachable from this package and not final.
 */
package app.animation;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView;

import members.injection.a_2;

public final class UpdateEmailCtaViewMembersInjector implements a_2<UpdateEmailCtaView> {
  public static void injectViewModelFactory(UpdateEmailCtaView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
