/*
 * Stores a RecentMyMatchesCarouselViewModel in a RecentMyMatchesCarouselView's viewModel field.
 * The parameter named view is the view model, and each call overwrites any value already set.
 */
package chat.carousel.injection;

import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView;

import members.injection.MembersInjector;

import profile.carousel.viewmodel.RecentMyMatchesCarouselViewModel;

public final class RecentMatchesCarouselMembersInjector implements MembersInjector<RecentMyMatchesCarouselView> {
  public static void injectView(RecentMyMatchesCarouselView instance,
      RecentMyMatchesCarouselViewModel view) {
    instance.viewModel = view;
  }
}
