/*
 * Dagger factory for PrinoVanDispatcher. It keeps the AppModule and thirty Providers in fields,
 * draws one value from each in get(), and passes them through the static provideMeetsTabPresenter
 * to AppModule.provideHomeStack, whose result must be non-null. create() and the constructor only
 * store references, so no dependency is built until get() runs. Changing the dependency list means
 * editing eight matching lists in step: the fields, the constructor parameters and assignments,
 * create()'s parameters and its call, provideMeetsTabPresenter's parameters and its module call,
 * and get()'s arguments. The list must also match provideHomeStack's own signature.
 */
package app.di5;

import com.zalvara.android.feature.chat.meet_tab.MeetsTabPrinoVanCreator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.inject.profile.PhonebookPrinoVanFactory;

import app.tracking.journey.AcceptedListingBanner;
import app.tracking.journey.ActiveChatJourney;
import app.tracking.journey.BlockedProfileJourney;
import app.tracking.journey.BroaderBannerJourney;
import app.tracking.journey.ChatJourney;
import app.tracking.journey.DailyRecommendationsJourney;
import app.tracking.journey.DefaultJourney;
import app.tracking.journey.DiscoveryPremiumJourney;
import app.tracking.journey.PrinoVanDispatcher;
import app.tracking.journey.IgnoredBanner;
import app.tracking.journey.IncomeUseCase;
import app.tracking.journey.LiveCallLogJourney;
import app.tracking.journey.NearMeJourney;
import app.tracking.journey.NewMatchesBanner;
import app.tracking.journey.PhotoAlbumJourney;
import app.tracking.journey.PreferredBannerJourney;
import app.tracking.journey.PreferredStackJourney;
import app.tracking.journey.PremiumPlusCarouselJourney;
import app.tracking.journey.ProfileDetailsJourney;
import app.tracking.journey.ProfileJourney;
import app.tracking.journey.ReceivedInboxJourney;
import app.tracking.journey.RecentChatJourney;
import app.tracking.journey.RecentVisitorsJourney;
import app.tracking.journey.RecentlyJoinedJourney;
import app.tracking.journey.RecentlyViewedBanner;
import app.tracking.journey.ReverseBanner;
import app.tracking.journey.SearchJourney;
import app.tracking.journey.SearchListingBanner;
import app.tracking.journey.ShortlistedJourney;

/**
 * Builds the PrinoVanDispatcher by handing thirty dependencies to module.provideHomeStack: the
 * IncomeUseCase, the MeetsTabPrinoVanCreator, the PhonebookPrinoVanFactory, and the
 * journey and banner objects. Nothing is memoized here. Every get() asks each provider again and
 * calls the module again, so whether any object is shared depends entirely on how its provider is
 * bound.
 */
public final class MeetsTabPresenterFactory implements Factory<PrinoVanDispatcher> {
  /**
   * The instance whose provideHomeStack builds the result. It is held for the factory's lifetime
   * and used on every get().
   */
  private final AppModule module;

  /**
   * First argument to provideHomeStack; the journey and banner providers follow in the order
   * declared below.
   */
  private final Provider<IncomeUseCase> useCaseProvider;

  private final Provider<LiveCallLogJourney> liveCallLogJourneyProvider;

  /**
   * Third argument to provideHomeStack, after liveCallLogJourneyProvider.
   */
  private final Provider<ReceivedInboxJourney> receivedInboxJourneyProvider;

  private final Provider<PreferredBannerJourney> preferredBannerJourneyProvider;

  private final Provider<PreferredStackJourney> preferredStackJourneyProvider;

  private final Provider<NearMeJourney> nearMeJourneyProvider;

  private final Provider<ShortlistedJourney> shortlistedJourneyProvider;

  private final Provider<ProfileJourney> profileJourneyProvider;

  private final Provider<PhotoAlbumJourney> photoAlbumJourneyProvider;

  private final Provider<NewMatchesBanner> newMatchesBannerProvider;

  /**
   * Eleventh argument to provideHomeStack, directly after newMatchesBannerProvider.
   */
  private final Provider<DailyRecommendationsJourney> dailyRecommendationsJourneyProvider;

  private final Provider<RecentVisitorsJourney> recentVisitorsJourneyProvider;

  /**
   * Thirteenth argument. Banner providers are interleaved with journey providers rather than
   * grouped, so each position must be checked one by one against provideHomeStack.
   */
  private final Provider<BroaderBannerJourney> broaderBannerJourneyProvider;

  private final Provider<ReverseBanner> reverseBannerProvider;

  private final Provider<ProfileDetailsJourney> profileDetailsJourneyProvider;

  private final Provider<DiscoveryPremiumJourney> discoveryPremiumJourneyProvider;

  private final Provider<RecentlyJoinedJourney> recentlyJoinedJourneyProvider;

  private final Provider<SearchJourney> searchJourneyProvider;

  private final Provider<SearchListingBanner> searchListingBannerProvider;

  /**
   * Twentieth argument to provideHomeStack, between searchListingBannerProvider and
   * recentChatJourneyProvider.
   */
  private final Provider<PhonebookPrinoVanFactory> phonebookPrinoVanFactoryProvider;

  private final Provider<RecentChatJourney> recentChatJourneyProvider;

  /**
   * Twenty-second argument to provideHomeStack, after recentChatJourneyProvider and before
   * activeChatJourneyProvider.
   */
  private final Provider<MeetsTabPrinoVanCreator> meetsTabPrinoVanCreatorProvider;

  private final Provider<ActiveChatJourney> activeChatJourneyProvider;

  /**
   * Twenty-fourth argument, after activeChatJourneyProvider. The two chat journeys have distinct
   * types, so their providers cannot be swapped without a compile error.
   */
  private final Provider<ChatJourney> chatJourneyProvider;

  private final Provider<AcceptedListingBanner> acceptedListingBannerProvider;

  private final Provider<RecentlyViewedBanner> recentlyViewedBannerProvider;

  /**
   * Twenty-seventh argument, between recentlyViewedBannerProvider and
   * blockedProfileJourneyProvider.
   */
  private final Provider<IgnoredBanner> ignoredBannerProvider;

  private final Provider<BlockedProfileJourney> blockedProfileJourneyProvider;

  private final Provider<PremiumPlusCarouselJourney> premiumPlusCarouselJourneyProvider;

  /**
   * Thirtieth and last argument to provideHomeStack.
   */
  private final Provider<DefaultJourney> defaultJourneyProvider;

  /**
   * Only stores references and calls no provider, so constructing the factory builds no
   * dependency. A null provider surfaces only as a NullPointerException inside get().
   */
  public MeetsTabPresenterFactory(AppModule module, Provider<IncomeUseCase> useCaseProvider,
      Provider<LiveCallLogJourney> liveCallLogJourneyProvider,
      Provider<ReceivedInboxJourney> receivedInboxJourneyProvider,
      Provider<PreferredBannerJourney> preferredBannerJourneyProvider,
      Provider<PreferredStackJourney> preferredStackJourneyProvider,
      Provider<NearMeJourney> nearMeJourneyProvider,
      Provider<ShortlistedJourney> shortlistedJourneyProvider,
      Provider<ProfileJourney> profileJourneyProvider,
      Provider<PhotoAlbumJourney> photoAlbumJourneyProvider,
      Provider<NewMatchesBanner> newMatchesBannerProvider,
      Provider<DailyRecommendationsJourney> dailyRecommendationsJourneyProvider,
      Provider<RecentVisitorsJourney> recentVisitorsJourneyProvider,
      Provider<BroaderBannerJourney> broaderBannerJourneyProvider,
      Provider<ReverseBanner> reverseBannerProvider,
      Provider<ProfileDetailsJourney> profileDetailsJourneyProvider,
      Provider<DiscoveryPremiumJourney> discoveryPremiumJourneyProvider,
      Provider<RecentlyJoinedJourney> recentlyJoinedJourneyProvider,
      Provider<SearchJourney> searchJourneyProvider,
      Provider<SearchListingBanner> searchListingBannerProvider,
      Provider<PhonebookPrinoVanFactory> phonebookPrinoVanFactoryProvider,
      Provider<RecentChatJourney> recentChatJourneyProvider,
      Provider<MeetsTabPrinoVanCreator> meetsTabPrinoVanCreatorProvider,
      Provider<ActiveChatJourney> activeChatJourneyProvider,
      Provider<ChatJourney> chatJourneyProvider,
      Provider<AcceptedListingBanner> acceptedListingBannerProvider,
      Provider<RecentlyViewedBanner> recentlyViewedBannerProvider,
      Provider<IgnoredBanner> ignoredBannerProvider,
      Provider<BlockedProfileJourney> blockedProfileJourneyProvider,
      Provider<PremiumPlusCarouselJourney> premiumPlusCarouselJourneyProvider,
      Provider<DefaultJourney> defaultJourneyProvider) {
    // The order of these assignments has no effect; what matters is that each field receives the
    // parameter of its own type.
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.liveCallLogJourneyProvider = liveCallLogJourneyProvider;
    this.receivedInboxJourneyProvider = receivedInboxJourneyProvider;
    this.preferredBannerJourneyProvider = preferredBannerJourneyProvider;
    this.preferredStackJourneyProvider = preferredStackJourneyProvider;
    this.nearMeJourneyProvider = nearMeJourneyProvider;
    this.shortlistedJourneyProvider = shortlistedJourneyProvider;
    this.profileJourneyProvider = profileJourneyProvider;
    this.photoAlbumJourneyProvider = photoAlbumJourneyProvider;
    this.newMatchesBannerProvider = newMatchesBannerProvider;
    this.dailyRecommendationsJourneyProvider = dailyRecommendationsJourneyProvider;
    this.recentVisitorsJourneyProvider = recentVisitorsJourneyProvider;
    this.broaderBannerJourneyProvider = broaderBannerJourneyProvider;
    this.reverseBannerProvider = reverseBannerProvider;
    this.profileDetailsJourneyProvider = profileDetailsJourneyProvider;
    this.discoveryPremiumJourneyProvider = discoveryPremiumJourneyProvider;
    this.recentlyJoinedJourneyProvider = recentlyJoinedJourneyProvider;
    this.searchJourneyProvider = searchJourneyProvider;
    this.searchListingBannerProvider = searchListingBannerProvider;
    this.phonebookPrinoVanFactoryProvider = phonebookPrinoVanFactoryProvider;
    this.recentChatJourneyProvider = recentChatJourneyProvider;
    this.meetsTabPrinoVanCreatorProvider = meetsTabPrinoVanCreatorProvider;
    this.activeChatJourneyProvider = activeChatJourneyProvider;
    this.chatJourneyProvider = chatJourneyProvider;
    this.acceptedListingBannerProvider = acceptedListingBannerProvider;
    this.recentlyViewedBannerProvider = recentlyViewedBannerProvider;
    this.ignoredBannerProvider = ignoredBannerProvider;
    this.blockedProfileJourneyProvider = blockedProfileJourneyProvider;
    this.premiumPlusCarouselJourneyProvider = premiumPlusCarouselJourneyProvider;
    this.defaultJourneyProvider = defaultJourneyProvider;
  }

  /**
   * Static entry point that forwards to the constructor, with no checks, caching or reordering.
   */
  public static MeetsTabPresenterFactory create(AppModule module,
      Provider<IncomeUseCase> useCaseProvider,
      Provider<LiveCallLogJourney> liveCallLogJourneyProvider,
      Provider<ReceivedInboxJourney> receivedInboxJourneyProvider,
      Provider<PreferredBannerJourney> preferredBannerJourneyProvider,
      Provider<PreferredStackJourney> preferredStackJourneyProvider,
      Provider<NearMeJourney> nearMeJourneyProvider,
      Provider<ShortlistedJourney> shortlistedJourneyProvider,
      Provider<ProfileJourney> profileJourneyProvider,
      Provider<PhotoAlbumJourney> photoAlbumJourneyProvider,
      Provider<NewMatchesBanner> newMatchesBannerProvider,
      Provider<DailyRecommendationsJourney> dailyRecommendationsJourneyProvider,
      Provider<RecentVisitorsJourney> recentVisitorsJourneyProvider,
      Provider<BroaderBannerJourney> broaderBannerJourneyProvider,
      Provider<ReverseBanner> reverseBannerProvider,
      Provider<ProfileDetailsJourney> profileDetailsJourneyProvider,
      Provider<DiscoveryPremiumJourney> discoveryPremiumJourneyProvider,
      Provider<RecentlyJoinedJourney> recentlyJoinedJourneyProvider,
      Provider<SearchJourney> searchJourneyProvider,
      Provider<SearchListingBanner> searchListingBannerProvider,
      Provider<PhonebookPrinoVanFactory> phonebookPrinoVanFactoryProvider,
      Provider<RecentChatJourney> recentChatJourneyProvider,
      Provider<MeetsTabPrinoVanCreator> meetsTabPrinoVanCreatorProvider,
      Provider<ActiveChatJourney> activeChatJourneyProvider,
      Provider<ChatJourney> chatJourneyProvider,
      Provider<AcceptedListingBanner> acceptedListingBannerProvider,
      Provider<RecentlyViewedBanner> recentlyViewedBannerProvider,
      Provider<IgnoredBanner> ignoredBannerProvider,
      Provider<BlockedProfileJourney> blockedProfileJourneyProvider,
      Provider<PremiumPlusCarouselJourney> premiumPlusCarouselJourneyProvider,
      Provider<DefaultJourney> defaultJourneyProvider) {
    // Argument order must match the constructor's parameters. Because Provider<A> and Provider<B>
    // are unrelated types for distinct A and B, a swapped pair here does not compile.
    return new MeetsTabPresenterFactory(module, useCaseProvider, liveCallLogJourneyProvider, receivedInboxJourneyProvider, preferredBannerJourneyProvider, preferredStackJourneyProvider, nearMeJourneyProvider, shortlistedJourneyProvider, profileJourneyProvider, photoAlbumJourneyProvider, newMatchesBannerProvider, dailyRecommendationsJourneyProvider, recentVisitorsJourneyProvider, broaderBannerJourneyProvider, reverseBannerProvider, profileDetailsJourneyProvider, discoveryPremiumJourneyProvider, recentlyJoinedJourneyProvider, searchJourneyProvider, searchListingBannerProvider, phonebookPrinoVanFactoryProvider, recentChatJourneyProvider, meetsTabPrinoVanCreatorProvider, activeChatJourneyProvider, chatJourneyProvider, acceptedListingBannerProvider, recentlyViewedBannerProvider, ignoredBannerProvider, blockedProfileJourneyProvider, premiumPlusCarouselJourneyProvider, defaultJourneyProvider);
  }

  /**
   * Static so that a caller already holding all thirty objects can build the dispatcher without
   * providers or a factory instance; it adds only the null check.
   */
  public static PrinoVanDispatcher provideMeetsTabPresenter(AppModule instance,
      IncomeUseCase useCase, LiveCallLogJourney liveCallLogJourney,
      ReceivedInboxJourney receivedInboxJourney, PreferredBannerJourney preferredBannerJourney,
      PreferredStackJourney preferredStackJourney, NearMeJourney nearMeJourney,
      ShortlistedJourney shortlistedJourney, ProfileJourney profileJourney,
      PhotoAlbumJourney photoAlbumJourney, NewMatchesBanner newMatchesBanner,
      DailyRecommendationsJourney dailyRecommendationsJourney,
      RecentVisitorsJourney recentVisitorsJourney, BroaderBannerJourney broaderBannerJourney,
      ReverseBanner reverseBanner, ProfileDetailsJourney profileDetailsJourney,
      DiscoveryPremiumJourney discoveryPremiumJourney, RecentlyJoinedJourney recentlyJoinedJourney,
      SearchJourney searchJourney, SearchListingBanner searchListingBanner,
      PhonebookPrinoVanFactory phonebookPrinoVanFactory, RecentChatJourney recentChatJourney,
      MeetsTabPrinoVanCreator meetsTabPrinoVanCreator, ActiveChatJourney activeChatJourney,
      ChatJourney chatJourney, AcceptedListingBanner acceptedListingBanner,
      RecentlyViewedBanner recentlyViewedBanner, IgnoredBanner ignoredBanner,
      BlockedProfileJourney blockedProfileJourney,
      PremiumPlusCarouselJourney premiumPlusCarouselJourney, DefaultJourney defaultJourney) {
    // Arguments are matched to provideHomeStack by position, and the compiler flags a swap only
    // when the two types are not assignable to each other. checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeStack(useCase, liveCallLogJourney, receivedInboxJourney, preferredBannerJourney, preferredStackJourney, nearMeJourney, shortlistedJourney, profileJourney, photoAlbumJourney, newMatchesBanner, dailyRecommendationsJourney, recentVisitorsJourney, broaderBannerJourney, reverseBanner, profileDetailsJourney, discoveryPremiumJourney, recentlyJoinedJourney, searchJourney, searchListingBanner, phonebookPrinoVanFactory, recentChatJourney, meetsTabPrinoVanCreator, activeChatJourney, chatJourney, acceptedListingBanner, recentlyViewedBanner, ignoredBanner, blockedProfileJourney, premiumPlusCarouselJourney, defaultJourney));
  }

  /**
   * Java evaluates the thirty provider calls left to right, useCaseProvider first and
   * defaultJourneyProvider last, before the module is called. If any provider throws, the ones
   * before it have already run and provideHomeStack is never reached.
   */
  @Override
  public PrinoVanDispatcher get() {
    // module is passed as the instance argument, so the dispatcher always comes from the AppModule
    // given to create() or the constructor.
    return provideMeetsTabPresenter(module, useCaseProvider.get(), liveCallLogJourneyProvider.get(), receivedInboxJourneyProvider.get(), preferredBannerJourneyProvider.get(), preferredStackJourneyProvider.get(), nearMeJourneyProvider.get(), shortlistedJourneyProvider.get(), profileJourneyProvider.get(), photoAlbumJourneyProvider.get(), newMatchesBannerProvider.get(), dailyRecommendationsJourneyProvider.get(), recentVisitorsJourneyProvider.get(), broaderBannerJourneyProvider.get(), reverseBannerProvider.get(), profileDetailsJourneyProvider.get(), discoveryPremiumJourneyProvider.get(), recentlyJoinedJourneyProvider.get(), searchJourneyProvider.get(), searchListingBannerProvider.get(), phonebookPrinoVanFactoryProvider.get(), recentChatJourneyProvider.get(), meetsTabPrinoVanCreatorProvider.get(), activeChatJourneyProvider.get(), chatJourneyProvider.get(), acceptedListingBannerProvider.get(), recentlyViewedBannerProvider.get(), ignoredBannerProvider.get(), blockedProfileJourneyProvider.get(), premiumPlusCarouselJourneyProvider.get(), defaultJourneyProvider.get());
  }
}
