/*
 * Dagger factory that builds a NudgeOnBoardingLauncher from a LoginRepository. get() pulls one
 * repository from the stored provider and hands it to newInstance, so each call yields a new
 * launcher.
 */
package app.preference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DependencyFactory implements Factory<NudgeOnBoardingLauncher> {
  private final Provider<LoginRepository> dependencyProvider;

  public DependencyFactory(Provider<LoginRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NudgeOnBoardingLauncher get() {
    return newInstance(dependencyProvider.get());
  }

  public static DependencyFactory create(Provider<LoginRepository> dependencyProvider) {
    return new DependencyFactory(dependencyProvider);
  }

  public static NudgeOnBoardingLauncher newInstance(LoginRepository dependency) {
    return new NudgeOnBoardingLauncher(dependency);
  }
}
