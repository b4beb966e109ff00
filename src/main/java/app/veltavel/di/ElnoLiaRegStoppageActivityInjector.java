/*
 * Members-injection helper that assigns a ViewModelProvider.Factory to an
 * ElnoLiaRegStoppageActivity. The field must be public because the activity lives in another
 * package.
 */
package app.veltavel.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.veltavel.ElnoLiaRegStoppageActivity;

import members.injection.MembersInjector;

public abstract class ElnoLiaRegStoppageActivityInjector implements MembersInjector<ElnoLiaRegStoppageActivity> {
  public static void injectViewModelFactory(ElnoLiaRegStoppageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
