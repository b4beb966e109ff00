/*
 * Wraps a NotificationSnowplowTracker in a new SnowplowNotificationTracker each time get() is
 * called. The single provider is stored at construction and resolved only inside get(), which
 * delegates to newInstance().
 */
package chat.dependency;

import app.tracking10.NotificationSnowplowTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatDependencyFactory implements Factory<SnowplowNotificationTracker> {
  private final Provider<NotificationSnowplowTracker> dependencyProvider;

  public ChatDependencyFactory(Provider<NotificationSnowplowTracker> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ChatDependencyFactory create(
      Provider<NotificationSnowplowTracker> dependencyProvider) {
    return new ChatDependencyFactory(dependencyProvider);
  }

  /**
   * Can be used without Dagger when a NotificationSnowplowTracker is already at hand.
   */
  public static SnowplowNotificationTracker newInstance(NotificationSnowplowTracker dependency) {
    return new SnowplowNotificationTracker(dependency);
  }

  @Override
  public SnowplowNotificationTracker get() {
    return newInstance(dependencyProvider.get());
  }
}
