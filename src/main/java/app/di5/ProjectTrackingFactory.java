/*
 * Dagger factory that turns a concrete ProjectTracking into the IProjectTracking interface through
 * AppModule.provideProjectTracking. get() fetches the ProjectTracking from its provider on each
 * call and keeps no result.
 */
package app.di5;

import com.zalvara.android.utils.tracking.IProjectTracking;
import com.zalvara.android.utils.tracking.ProjectTracking;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectTrackingFactory implements Factory<IProjectTracking> {
  private final AppModule module;

  private final Provider<ProjectTracking> projectTrackingProvider;

  public ProjectTrackingFactory(AppModule module,
      Provider<ProjectTracking> projectTrackingProvider) {
    this.module = module;
    this.projectTrackingProvider = projectTrackingProvider;
  }

  public static ProjectTrackingFactory create(AppModule module,
      Provider<ProjectTracking> projectTrackingProvider) {
    return new ProjectTrackingFactory(module, projectTrackingProvider);
  }

  public static IProjectTracking provideProjectTracking(AppModule instance,
      ProjectTracking projectTracking) {
    // Throws NullPointerException instead of returning null if the module gives back null. Whether
    // the module returns the same object or wraps it is decided in AppModule.
    return Preconditions.checkNotNullFromProvides(instance.provideProjectTracking(projectTracking));
  }

  @Override
  public IProjectTracking get() {
    return provideProjectTracking(module, projectTrackingProvider.get());
  }
}
