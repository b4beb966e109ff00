/*
 * Dagger factory for IExitIntentTracker. Each get() fetches an ExitIntentTrackingUseCase, hands it
 * to AppModule.provideExitIntentTracker and returns whatever the module builds. The static method
 * does the same for a caller that already holds both objects.
 */
package app.di5;

import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase;
import com.zalvara.android.utils.tracking.IExitIntentTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExitIntentTrackerFactory implements Factory<IExitIntentTracker> {
  private final AppModule module;

  private final Provider<ExitIntentTrackingUseCase> trackingUseCaseProvider;

  public ExitIntentTrackerFactory(AppModule module,
      Provider<ExitIntentTrackingUseCase> trackingUseCaseProvider) {
    this.module = module;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  public static ExitIntentTrackerFactory create(AppModule module,
      Provider<ExitIntentTrackingUseCase> trackingUseCaseProvider) {
    return new ExitIntentTrackerFactory(module, trackingUseCaseProvider);
  }

  public static IExitIntentTracker provideExitIntentTracker(AppModule instance,
      ExitIntentTrackingUseCase exitIntentTrackingUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // tracker never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideExitIntentTracker(exitIntentTrackingUseCase));
  }

  @Override
  public IExitIntentTracker get() {
    return provideExitIntentTracker(module, trackingUseCaseProvider.get());
  }
}
