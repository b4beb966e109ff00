package com.zalvara.android.feature.matches.revamp;

import app.repo.NotificationRepository;

import app.tracking.journey.PrinoVanDispatcher;

import app.tracking2.TrackerManager;

/**
 * Static setters that write BaseActivity fields directly, without null checks. Those fields must
 * stay visible within this package.
 */
public final class BaseActivityMembersInjector implements dagger.MembersInjector<BaseActivity> {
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
