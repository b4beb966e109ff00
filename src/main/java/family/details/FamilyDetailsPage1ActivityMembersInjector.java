/*
 * Static setters that each write one dependency into a FamilyDetailsPage1Activity field. Go by the
 * assigned field, not the method name: injectAnalytics sets appCoroutineDispatchers,
 * injectViewModelFactory sets familyDetails1FragmentIntentSelector, injectUiStateFactory sets
 * familyDetails2FragmentIntentSelector, injectNavigator sets familyDetailsExitingHandler and
 * injectRouter sets homeActivityIntentSelector. Each setter touches only its own field, so the
 * shown code needs no call order among them.
 */
package family.details;

import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity;

import app.home.events.MainActivityIntents;

import app.service.FamilyDetailsFragmentFactory;

import app.coroutines.AppCoroutineDispatchers2;

import familydetails.ui.FamilyDetailsPage2FragmentFactory;

import members.injection.MembersInjector;

import rog.handler.RogRequestHandler;

public final class FamilyDetailsPage1ActivityMembersInjector implements MembersInjector<FamilyDetailsPage1Activity> {
  public static void injectAnalytics(FamilyDetailsPage1Activity instance,
      AppCoroutineDispatchers2 analytics) {
    instance.appCoroutineDispatchers = analytics;
  }

  public static void injectViewModelFactory(FamilyDetailsPage1Activity instance,
      FamilyDetailsFragmentFactory viewModelFactory) {
    instance.familyDetails1FragmentIntentSelector = viewModelFactory;
  }

  public static void injectUiStateFactory(FamilyDetailsPage1Activity instance,
      FamilyDetailsPage2FragmentFactory uiStateFactory) {
    instance.familyDetails2FragmentIntentSelector = uiStateFactory;
  }

  public static void injectNavigator(FamilyDetailsPage1Activity instance,
      RogRequestHandler navigator) {
    instance.familyDetailsExitingHandler = navigator;
  }

  public static void injectRouter(FamilyDetailsPage1Activity instance,
      MainActivityIntents router) {
    instance.homeActivityIntentSelector = router;
  }
}
