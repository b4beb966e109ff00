/*
 * Assembles a ProfileDetailRepo from twenty-four dependencies. They cover executors, preferences,
 * two distinct ProfileRepository types, DAOs for inbox, chat and meets data, tracking, an image
 * prefetcher, an experiment bucket and two SingleLiveEvent stores. The constructor and create only
 * store providers; get() resolves twenty-three of them at call time and hands them, plus one
 * unresolved provider, to newInstance by position. newInstance mirrors the ProfileDetailRepo
 * constructor one parameter at a time, so adding or reordering a dependency means changing the
 * fields, both factory signatures, newInstance and get() together.
 */
package app.inject.providers;

import androidx.lifecycle.i0_2;

import app.count.ProfileCountViewModel;
import app.di6.AppExecutors;
import app.icons.ProfileRepository;
import app.auth.BatchApiClient;
import app.search3.SingleLiveEvent;
import app.profile.contact.ProfileContactRepository;
import chat.data.injection.ChatMessageRepository;
import onboarding.OnboardingSearchRepository;
import onboarding2.TriggerTypeHolder;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;
import com.zalvara.android.repo.ErrorLabelRepo;
import com.zalvara.android.tracking.MostPreferredTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import d01.p;

import javax.inject.Provider;

import kotlinx.coroutines.k0_2;

public final class HomeViewModelFactory implements ky0.d_2<ProfileDetailRepo> {
  private final Provider<AppExecutors> authProvider;
  private final Provider<IPreferenceHelper> preferenceHelperProvider;
  /**
   * Many field names here do not describe what they hold: this one supplies the app.icons
   * ProfileRepository, and cacheProvider supplies the separate app.profile.api ProfileRepository.
   */
  private final Provider<ProfileRepository> settingsProvider;
  private final Provider<ProfileContactRepository> userSessionProvider;
  private final Provider<ProfilePagingState> configProvider;
  private final Provider<ProfileTypeDao> analyticsProvider;
  /**
   * Written with its full name because the simple name ProfileRepository already refers to the
   * app.icons import; the two are different types and cannot stand in for each other.
   */
  private final Provider<app.profile.api.ProfileRepository> cacheProvider;
  private final Provider<i0_2<Boolean>> flagProvider;
  private final Provider<ProfileCountViewModel> searchProvider;
  private final Provider<PreferenceUtil> preferenceUtilProvider;
  private final Provider<ErrorLabelRepo> repoProvider;
  private final Provider<InboxDataDao> inboxDaoProvider;
  private final Provider<ChatDataDao> chatDaoProvider;
  /**
   * This is the only provider that get() does not resolve. The Provider object itself goes to
   * ProfileDetailRepo, so the repository decides when, and how often, a ChatMessageRepository is
   * obtained.
   */
  private final Provider<ChatMessageRepository> messageProvider;
  private final Provider<MostPreferredTracking> trackingProvider;
  private final Provider<ImagePrefetcher> helperProvider;
  private final Provider<MeetsDao> meetsDaoProvider;
  private final Provider<OnboardingSearchRepository> lifecycleProvider;
  private final Provider<TriggerTypeHolder> sessionProvider;
  private final Provider<BatchApiClient> gateProvider;
  /**
   * The two SingleLiveEvent providers differ only in their type argument (Boolean here, p<Boolean,
   * Integer> below), so the compiler stops them being swapped.
   */
  private final Provider<SingleLiveEvent<Boolean>> booleanStoreProvider;
  private final Provider<SingleLiveEvent<p<Boolean, Integer>>> pairStoreProvider;
  private final Provider<k0_2> scopeProvider;
  private final Provider<ExperimentBucket> bucketProvider;

  /**
   * Parameter N is stored in the N-th field, so callers must pass providers in exactly this order;
   * for example, provider16 must supply the ImagePrefetcher and provider17 the MeetsDao.
   */
  public HomeViewModelFactory(Provider<AppExecutors> provider,
      Provider<IPreferenceHelper> provider2, Provider<ProfileRepository> provider3,
      Provider<ProfileContactRepository> provider4, Provider<ProfilePagingState> provider5,
      Provider<ProfileTypeDao> provider6,
      Provider<app.profile.api.ProfileRepository> provider7,
      Provider<i0_2<Boolean>> provider8, Provider<ProfileCountViewModel> provider9,
      Provider<PreferenceUtil> provider10, Provider<ErrorLabelRepo> provider11,
      Provider<InboxDataDao> provider12, Provider<ChatDataDao> provider13,
      Provider<ChatMessageRepository> provider14,
      Provider<MostPreferredTracking> provider15,
      Provider<ImagePrefetcher> provider16,
      Provider<MeetsDao> provider17,
      Provider<OnboardingSearchRepository> provider18, Provider<TriggerTypeHolder> provider19,
      Provider<BatchApiClient> provider20,
      Provider<SingleLiveEvent<Boolean>> provider21,
      Provider<SingleLiveEvent<p<Boolean, Integer>>> provider22,
      Provider<k0_2> provider23, Provider<ExperimentBucket> provider24) {
    this.authProvider = provider;
    this.preferenceHelperProvider = provider2;
    this.settingsProvider = provider3;
    this.userSessionProvider = provider4;
    this.configProvider = provider5;
    this.analyticsProvider = provider6;
    this.cacheProvider = provider7;
    this.flagProvider = provider8;
    this.searchProvider = provider9;
    this.preferenceUtilProvider = provider10;
    this.repoProvider = provider11;
    this.inboxDaoProvider = provider12;
    this.chatDaoProvider = provider13;
    this.messageProvider = provider14;
    this.trackingProvider = provider15;
    this.helperProvider = provider16;
    this.meetsDaoProvider = provider17;
    this.lifecycleProvider = provider18;
    this.sessionProvider = provider19;
    this.gateProvider = provider20;
    this.booleanStoreProvider = provider21;
    this.pairStoreProvider = provider22;
    this.scopeProvider = provider23;
    this.bucketProvider = provider24;
  }

  public static HomeViewModelFactory create(Provider<AppExecutors> provider,
      Provider<IPreferenceHelper> provider2, Provider<ProfileRepository> provider3,
      Provider<ProfileContactRepository> provider4, Provider<ProfilePagingState> provider5,
      Provider<ProfileTypeDao> provider6,
      Provider<app.profile.api.ProfileRepository> provider7,
      Provider<i0_2<Boolean>> provider8, Provider<ProfileCountViewModel> provider9,
      Provider<PreferenceUtil> provider10, Provider<ErrorLabelRepo> provider11,
      Provider<InboxDataDao> provider12, Provider<ChatDataDao> provider13,
      Provider<ChatMessageRepository> provider14,
      Provider<MostPreferredTracking> provider15,
      Provider<ImagePrefetcher> provider16,
      Provider<MeetsDao> provider17,
      Provider<OnboardingSearchRepository> provider18, Provider<TriggerTypeHolder> provider19,
      Provider<BatchApiClient> provider20,
      Provider<SingleLiveEvent<Boolean>> provider21,
      Provider<SingleLiveEvent<p<Boolean, Integer>>> provider22,
      Provider<k0_2> provider23, Provider<ExperimentBucket> provider24) {
    // Forwards all twenty-four arguments unchanged and in order, so create has the same positional
    // contract as the constructor.
    return new HomeViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24);
  }

  /**
   * Parameters here with a Provider suffix, such as trackingProvider or scopeProvider, hold
   * resolved values. The exception is messageProvider, which is still a
   * Provider<ChatMessageRepository>.
   */
  public static ProfileDetailRepo newInstance(AppExecutors appExecutors,
      IPreferenceHelper iPreferenceHelper, ProfileRepository repository,
      ProfileContactRepository userSessionRepository, ProfilePagingState config,
      ProfileTypeDao profileDao, app.profile.api.ProfileRepository cache,
      i0_2<Boolean> flag, ProfileCountViewModel searchRepository,
      PreferenceUtil preferenceUtil, ErrorLabelRepo repo, InboxDataDao inboxDataDao,
      ChatDataDao chatDaoRepo, Provider<ChatMessageRepository> messageProvider,
      MostPreferredTracking trackingProvider, ImagePrefetcher helperProvider,
      MeetsDao meetsDao,
      OnboardingSearchRepository lifecycleProvider, TriggerTypeHolder sessionProvider,
      BatchApiClient gateProvider,
      SingleLiveEvent<Boolean> booleanStoreProvider,
      SingleLiveEvent<p<Boolean, Integer>> pairStoreProvider,
      k0_2 scopeProvider, ExperimentBucket bucketProvider) {
    // Every argument goes straight through in the declared order with no checks, so a null from
    // any provider reaches ProfileDetailRepo unchanged.
    return new ProfileDetailRepo(appExecutors, iPreferenceHelper, repository, userSessionRepository, config, profileDao, cache, flag, searchRepository, preferenceUtil, repo, inboxDataDao, chatDaoRepo, messageProvider, trackingProvider, helperProvider, meetsDao, lifecycleProvider, sessionProvider, gateProvider, booleanStoreProvider, pairStoreProvider, scopeProvider, bucketProvider);
  }

  @Override
  public ProfileDetailRepo get() {
    // Each call resolves the providers left to right in this order, so any side effect or per-call
    // creation inside a provider happens once per get(). The ChatMessageRepository provider is
    // never invoked here.
    return newInstance(authProvider.get(), preferenceHelperProvider.get(), settingsProvider.get(), userSessionProvider.get(), configProvider.get(), analyticsProvider.get(), cacheProvider.get(), flagProvider.get(), searchProvider.get(), preferenceUtilProvider.get(), repoProvider.get(), inboxDaoProvider.get(), chatDaoProvider.get(), messageProvider, trackingProvider.get(), helperProvider.get(), meetsDaoProvider.get(), lifecycleProvider.get(), sessionProvider.get(), gateProvider.get(), booleanStoreProvider.get(), pairStoreProvider.get(), scopeProvider.get(), bucketProvider.get());
  }
}
