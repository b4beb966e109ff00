/*
 * Two static setters that assign MatchesActivity2 fields directly. injectExperimentsRepo is the
 * one that sets appRatingLauncher, and injectViewModelFactory sets viewModelFactory.
 */
package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import app.rating.AppRatingLauncher;

public final class MatchesActivity2MembersInjector implements jy0.a_2<MatchesActivity2> {
  public static void injectExperimentsRepo(MatchesActivity2 instance,
      AppRatingLauncher appRatingLauncher) {
    instance.appRatingLauncher = appRatingLauncher;
  }

  public static void injectViewModelFactory(MatchesActivity2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
