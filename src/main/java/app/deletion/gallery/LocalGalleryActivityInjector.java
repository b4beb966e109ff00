/*
 * Assigns a ViewModelProvider.Factory straight into LocalGalleryActivity's viewModelFactory field,
 * so that field must be accessible from this package and not final.
 */
package app.deletion.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity;

import members.injection.a_2;

public final class LocalGalleryActivityInjector implements a_2<LocalGalleryActivity> {
  public static void injectViewModelFactory(LocalGalleryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
