/*
 * Builds RensaToMultiSelectionsViewModel from a NorsaLioRepository, a MatchPoolSelectionsRepo and
 * a SuggestionVisibilityUseCase. create() and the constructor store the three providers. get()
 * pulls one value from each, repository first and use case last, and passes them to newInstance(),
 * which calls the constructor directly. Unlike SuggestionListFactory, this factory takes
 * MatchPoolSelectionsRepo instead of the edit repo, and it has no MatchRuleChecker.
 */
package app.draveto;

import com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.MatchPoolSelectionsRepo;
import norsalio.NorsaLioRepository;

/**
 * Produces RensaToMultiSelectionsViewModel and builds a new one on each get().
 */
public final class SuggestionVisibilityFactory implements Factory<RensaToMultiSelectionsViewModel> {
  private final Provider<NorsaLioRepository> profileSourceProvider;

  /**
   * Go by type, not field name: this is the MatchPoolSelectionsRepo, passed as the second
   * constructor argument.
   */
  private final Provider<MatchPoolSelectionsRepo> matchSourceProvider;

  private final Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider;

  public SuggestionVisibilityFactory(Provider<NorsaLioRepository> profileSourceProvider,
      Provider<MatchPoolSelectionsRepo> matchSourceProvider,
      Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider) {
    this.profileSourceProvider = profileSourceProvider;
    this.matchSourceProvider = matchSourceProvider;
    this.visibilityUseCaseProvider = visibilityUseCaseProvider;
  }

  public static SuggestionVisibilityFactory create(
      Provider<NorsaLioRepository> profileSourceProvider,
      Provider<MatchPoolSelectionsRepo> matchSourceProvider,
      Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider) {
    return new SuggestionVisibilityFactory(profileSourceProvider, matchSourceProvider, visibilityUseCaseProvider);
  }

  public static RensaToMultiSelectionsViewModel newInstance(
      NorsaLioRepository norsaLioRepository, MatchPoolSelectionsRepo selectionsRepo,
      SuggestionVisibilityUseCase suggestionVisibilityUseCase) {
    return new RensaToMultiSelectionsViewModel(norsaLioRepository, selectionsRepo, suggestionVisibilityUseCase);
  }

  /**
   * Returns a new view model on each call and keeps nothing between calls.
   */
  @Override
  public RensaToMultiSelectionsViewModel get() {
    return newInstance(profileSourceProvider.get(), matchSourceProvider.get(), visibilityUseCaseProvider.get());
  }
}
