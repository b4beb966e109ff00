/*
 * Builds RensaToRedesignSelectionsViewModel from four providers: a NorsaLioRepository, a
 * MatchPoolSelectionsEditRepo, a MatchRuleChecker and a SuggestionVisibilityUseCase. Building the
 * factory through create() or the constructor leaves the providers unresolved. get() resolves them
 * in that order and passes the results to newInstance(), the one place the view model constructor
 * is called. Because of this, a dependency that fails shows up at the first get() and not at
 * create().
 */
package app.draveto;

import com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import pp.usecase.MatchRuleChecker;

import repository.MatchPoolSelectionsEditRepo;
import norsalio.NorsaLioRepository;

/**
 * Produces RensaToRedesignSelectionsViewModel and builds a new one on each get().
 */
public final class SuggestionListFactory implements Factory<RensaToRedesignSelectionsViewModel> {
  private final Provider<NorsaLioRepository> profileSourceProvider;

  private final Provider<MatchPoolSelectionsEditRepo> interestSourceProvider;

  private final Provider<MatchRuleChecker> matchSourceProvider;

  /**
   * This is the same SuggestionVisibilityUseCase type that SuggestionVisibilityFactory injects
   * into the multi-selection view model; here it is resolved last.
   */
  private final Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider;

  /**
   * Go by type, not field name: interestSourceProvider supplies the MatchPoolSelectionsEditRepo and
   * matchSourceProvider the MatchRuleChecker.
   */
  public SuggestionListFactory(Provider<NorsaLioRepository> profileSourceProvider,
      Provider<MatchPoolSelectionsEditRepo> interestSourceProvider,
      Provider<MatchRuleChecker> matchSourceProvider,
      Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider) {
    this.profileSourceProvider = profileSourceProvider;
    this.interestSourceProvider = interestSourceProvider;
    this.matchSourceProvider = matchSourceProvider;
    this.visibilityUseCaseProvider = visibilityUseCaseProvider;
  }

  public static SuggestionListFactory create(Provider<NorsaLioRepository> profileSourceProvider,
      Provider<MatchPoolSelectionsEditRepo> interestSourceProvider,
      Provider<MatchRuleChecker> matchSourceProvider,
      Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider) {
    return new SuggestionListFactory(profileSourceProvider, interestSourceProvider, matchSourceProvider, visibilityUseCaseProvider);
  }

  /**
   * Takes dependencies that are already built, so it can be called without Dagger; its parameter
   * order must match the view model constructor.
   */
  public static RensaToRedesignSelectionsViewModel newInstance(
      NorsaLioRepository norsaLioRepository, MatchPoolSelectionsEditRepo selectionsRepo,
      MatchRuleChecker matchRuleChecker, SuggestionVisibilityUseCase suggestionVisibilityUseCase) {
    return new RensaToRedesignSelectionsViewModel(norsaLioRepository, selectionsRepo, matchRuleChecker, suggestionVisibilityUseCase);
  }

  /**
   * Each call resolves all four providers and builds a separate view model; nothing is cached
   * between calls.
   */
  @Override
  public RensaToRedesignSelectionsViewModel get() {
    return newInstance(profileSourceProvider.get(), interestSourceProvider.get(), matchSourceProvider.get(), visibilityUseCaseProvider.get());
  }
}
