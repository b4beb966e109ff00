/*
 * Obtains an ActionGroup from the ActionGroupFactory module, handing it the current set of
 * NotificationStyle values from the set provider on each get().
 */
package app.di.experiments;

import app.notifications.style.ActionGroup;
import app.notifications.style.NotificationStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ExperimentInterceptorFactory implements Factory<ActionGroup> {
  private final ActionGroupFactory module;

  private final Provider<Set<NotificationStyle<?>>> setProvider;

  public ExperimentInterceptorFactory(ActionGroupFactory module,
      Provider<Set<NotificationStyle<?>>> setProvider) {
    this.module = module;
    this.setProvider = setProvider;
  }

  @Override
  public ActionGroup get() {
    return provideInterceptor(module, setProvider.get());
  }

  public static ExperimentInterceptorFactory create(ActionGroupFactory module,
      Provider<Set<NotificationStyle<?>>> setProvider) {
    return new ExperimentInterceptorFactory(module, setProvider);
  }

  public static ActionGroup provideInterceptor(ActionGroupFactory instance,
      Set<NotificationStyle<?>> set) {
    // checkNotNullFromProvides throws a NullPointerException if createActionGroup returns null, so
    // a null never reaches an injection site. The set itself is passed on unchecked, and an empty
    // set goes through as is.
    return Preconditions.checkNotNullFromProvides(instance.createActionGroup(set));
  }
}
