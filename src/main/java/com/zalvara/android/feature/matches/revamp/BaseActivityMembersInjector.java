/*
 * Dagger members injector that fills three BaseActivity fields from providers. injectMembers calls
 * get() once on each provider, in the order PrinoVanDispatcher, NotificationRepository,
 * TrackerManager, and passes each value to a static setter. Each setter can also be called alone
 * and assigns its field directly, so those fields must be visible from this package.
 */
package com.zalvara.android.feature.matches.revamp;

import app.repo.NotificationRepository;

import app.tracking.journey.PrinoVanDispatcher;

import app.tracking2.TrackerManager;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements dagger.MembersInjector<BaseActivity> {
  private final Provider<PrinoVanDispatcher> prinoVanFactoryProvider;

  private final Provider<NotificationRepository> repoProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  public BaseActivityMembersInjector(Provider<PrinoVanDispatcher> prinoVanFactoryProvider,
      Provider<NotificationRepository> repoProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    this.prinoVanFactoryProvider = prinoVanFactoryProvider;
    this.repoProvider = repoProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  /**
   * Every call asks each provider again. Whether repeated injection gets the same instances
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectPrinoVanFactory(instance, prinoVanFactoryProvider.get());
    injectRepo(instance, repoProvider.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
  }

  public static void injectPrinoVanFactory(BaseActivity instance,
      PrinoVanDispatcher prinoVanFactory) {
    instance.prinoVanFactory = prinoVanFactory;
  }

  public static void injectRepo(BaseActivity instance, NotificationRepository repo) {
    instance.repo = repo;
  }

  public static void injectTrackerManager(BaseActivity instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
