/*
 * Builds RelationshipModel objects for Dagger from seventeen dependencies. These include
 * repositories, use cases, the relationship state machine, the auto-connect machine, a date
 * provider, a string loader, executors and a tracker. The constructor and create() only store one
 * Provider per dependency. get() resolves all seventeen and hands them to newInstance(), which
 * calls the RelationshipModel constructor. No instance is kept here, so each get() call constructs
 * a new RelationshipModel.
 */
package com.zalvara.android.data.models.relationship;

import app.dalvevia.BravoZaRepository;
import app.di6.AppExecutors;
import app.calrono.CalroNoUseCase;
import app.profile.actions.ProfileRepository;
import app.profile.card.ColorTokens;
import app.tracking2.TrackerManager;
import app.viewconfig.gate.ViewConfigGate;
import feature.alnelix.AlneLixUseCase;
import gamification.malepa.MalePaStatusManager;
import relationship.RelationshipRepository;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.setting.draft.IDraftSettings;
import com.zalvara.android.utils.stringloader.IStringLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RelationshipModel_Factory implements Factory<RelationshipModel> {

  private final Provider<RelationshipRepository> repoProvider;

  /**
   * Holds a CalroNoUseCase provider whatever the field name says. Its value fills the
   * itsMatchUseCase parameter of newInstance().
   */
  private final Provider<CalroNoUseCase> itsMatchUseCaseProvider;

  /**
   * Holds a ViewConfigGate provider, not a boolean. The allowMalePa value handed to
   * RelationshipModel is the gate object itself, resolved when get() runs.
   */
  private final Provider<ViewConfigGate> allowMalePaProvider;

  private final Provider<MalePaStatusManager> malePaStatusUsecaseProvider;

  private final Provider<BravoZaRepository> bravoZaRepoProvider;

  private final Provider<RelationshipStateMachine> stateMachineProvider;

  /**
   * Unlike most fields here, the name has no Provider suffix, yet it is still a
   * Provider<IPremiumMessageProvider> that must be resolved with get().
   */
  private final Provider<IPremiumMessageProvider> premiumMessageProvider;

  /**
   * Typed against IDateProvider rather than DateProvider, so whichever implementation is bound to
   * that interface is what RelationshipModel receives.
   */
  private final Provider<IDateProvider> dateProvider;

  private final Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider;

  private final Provider<ProfileRepository> profileDetailRepoProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<IStringLoader> loaderProvider;

  /**
   * Named constants but carries ColorTokens. Its value fills the constants parameter of
   * RelationshipModel.
   */
  private final Provider<ColorTokens> constantsProvider;

  private final Provider<TrackerManager> trackerProvider;

  /**
   * Provides the Repo type nested in IDraftSettings, not IDraftSettings itself.
   */
  private final Provider<IDraftSettings.Repo> draftRepoProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<AlneLixUseCase> alneLixUseCaseProvider;

  public RelationshipModel_Factory(Provider<RelationshipRepository> repoProvider,
      Provider<CalroNoUseCase> itsMatchUseCaseProvider,
      Provider<ViewConfigGate> allowMalePaProvider,
      Provider<MalePaStatusManager> malePaStatusUsecaseProvider,
      Provider<BravoZaRepository> bravoZaRepoProvider,
      Provider<RelationshipStateMachine> stateMachineProvider,
      Provider<IPremiumMessageProvider> premiumMessageProvider,
      Provider<IDateProvider> dateProvider,
      Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider,
      Provider<ProfileRepository> profileDetailRepoProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<IStringLoader> loaderProvider,
      Provider<ColorTokens> constantsProvider,
      Provider<TrackerManager> trackerProvider, Provider<IDraftSettings.Repo> draftRepoProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<AlneLixUseCase> alneLixUseCaseProvider) {
    this.repoProvider = repoProvider;
    this.itsMatchUseCaseProvider = itsMatchUseCaseProvider;
    this.allowMalePaProvider = allowMalePaProvider;
    this.malePaStatusUsecaseProvider = malePaStatusUsecaseProvider;
    this.bravoZaRepoProvider = bravoZaRepoProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.premiumMessageProvider = premiumMessageProvider;
    this.dateProvider = dateProvider;
    this.autoConnectMachineProvider = autoConnectMachineProvider;
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.loaderProvider = loaderProvider;
    this.constantsProvider = constantsProvider;
    this.trackerProvider = trackerProvider;
    this.draftRepoProvider = draftRepoProvider;
    this.executorsProvider = executorsProvider;
    this.alneLixUseCaseProvider = alneLixUseCaseProvider;
  }

  /**
   * Has the same contract as the constructor: a new factory per call, with the providers stored
   * unresolved.
   */
  public static RelationshipModel_Factory create(
      Provider<RelationshipRepository> repoProvider,
      Provider<CalroNoUseCase> itsMatchUseCaseProvider,
      Provider<ViewConfigGate> allowMalePaProvider,
      Provider<MalePaStatusManager> malePaStatusUsecaseProvider,
      Provider<BravoZaRepository> bravoZaRepoProvider,
      Provider<RelationshipStateMachine> stateMachineProvider,
      Provider<IPremiumMessageProvider> premiumMessageProvider,
      Provider<IDateProvider> dateProvider,
      Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider,
      Provider<ProfileRepository> profileDetailRepoProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<IStringLoader> loaderProvider,
      Provider<ColorTokens> constantsProvider,
      Provider<TrackerManager> trackerProvider, Provider<IDraftSettings.Repo> draftRepoProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<AlneLixUseCase> alneLixUseCaseProvider) {
    return new RelationshipModel_Factory(repoProvider, itsMatchUseCaseProvider, allowMalePaProvider, malePaStatusUsecaseProvider, bravoZaRepoProvider, stateMachineProvider, premiumMessageProvider, dateProvider, autoConnectMachineProvider, profileDetailRepoProvider, preferenceUtilProvider, loaderProvider, constantsProvider, trackerProvider, draftRepoProvider, executorsProvider, alneLixUseCaseProvider);
  }

  public static RelationshipModel newInstance(RelationshipRepository repo,
      CalroNoUseCase itsMatchUseCase, ViewConfigGate allowMalePa,
      MalePaStatusManager malePaStatusUsecase, BravoZaRepository bravoZaRepo,
      RelationshipStateMachine stateMachine, IPremiumMessageProvider premiumMessageProvider,
      IDateProvider dateProvider, RelationshipAutoConnectMachine autoConnectMachine,
      ProfileRepository profileDetailRepo, PreferenceUtil preferenceUtil, IStringLoader loader,
      ColorTokens constants, TrackerManager tracker,
      IDraftSettings.Repo draftRepo, AppExecutors executors,
      AlneLixUseCase alneLixUseCase) {
    // Forwards seventeen positional arguments in constructor order. Adding, removing or reordering
    // a RelationshipModel dependency means updating this call, get(), the fields, the constructor
    // and create() together.
    return new RelationshipModel(repo, itsMatchUseCase, allowMalePa, malePaStatusUsecase, bravoZaRepo, stateMachine, premiumMessageProvider, dateProvider, autoConnectMachine, profileDetailRepo, preferenceUtil, loader, constants, tracker, draftRepo, executors, alneLixUseCase);
  }

  @Override
  public RelationshipModel get() {
    // Resolves the providers left to right in field order, so repoProvider is asked first and
    // alneLixUseCaseProvider last. A provider that throws aborts construction, and the providers
    // after it are never called.
    return newInstance(repoProvider.get(), itsMatchUseCaseProvider.get(), allowMalePaProvider.get(), malePaStatusUsecaseProvider.get(), bravoZaRepoProvider.get(), stateMachineProvider.get(), premiumMessageProvider.get(), dateProvider.get(), autoConnectMachineProvider.get(), profileDetailRepoProvider.get(), preferenceUtilProvider.get(), loaderProvider.get(), constantsProvider.get(), trackerProvider.get(), draftRepoProvider.get(), executorsProvider.get(), alneLixUseCaseProvider.get());
  }
}
