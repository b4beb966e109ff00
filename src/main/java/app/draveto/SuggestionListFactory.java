package app.draveto;

import com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase;

import javax.inject.Provider;

import ky0.d_2;

import pp.usecase.MatchRuleChecker;

import repository.MatchPoolSelectionsRepo2;
import repository.PartnerPrefRepository;

/**
 * Produces RensaToRedesignSelectionsViewModel and builds a new one on each get().
 */
public final class SuggestionListFactory implements d_2<RensaToRedesignSelectionsViewModel> {
  private final Provider<PartnerPrefRepository> profileSourceProvider;

  private final Provider<MatchPoolSelectionsRepo2> interestSourceProvider;

  private final Provider<MatchRuleChecker> matchSourceProvider;

  private final Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider;

  /**
   * Go by type, not field name: interestSourceProvider supplies the MatchPoolSelectionsRepo2 and
   * matchSourceProvider the MatchRuleChecker.
   */
  public SuggestionListFactory(Provider<PartnerPrefRepository> profileSourceProvider,
      Provider<MatchPoolSelectionsRepo2> interestSourceProvider,
      Provider<MatchRuleChecker> matchSourceProvider,
      Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider) {
    this.profileSourceProvider = profileSourceProvider;
    this.interestSourceProvider = interestSourceProvider;
    this.matchSourceProvider = matchSourceProvider;
    this.visibilityUseCaseProvider = visibilityUseCaseProvider;
  }

  public static SuggestionListFactory create(Provider<PartnerPrefRepository> profileSourceProvider,
      Provider<MatchPoolSelectionsRepo2> interestSourceProvider,
      Provider<MatchRuleChecker> matchSourceProvider,
      Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider) {
    return new SuggestionListFactory(profileSourceProvider, interestSourceProvider, matchSourceProvider, visibilityUseCaseProvider);
  }

  public static RensaToRedesignSelectionsViewModel newInstance(
      PartnerPrefRepository norsaLioRepository, MatchPoolSelectionsRepo2 selectionsRepo,
      MatchRuleChecker matchRuleChecker, SuggestionVisibilityUseCase suggestionVisibilityUseCase) {
    return new RensaToRedesignSelectionsViewModel(norsaLioRepository, selectionsRepo, matchRuleChecker, suggestionVisibilityUseCase);
  }

  @Override
  public RensaToRedesignSelectionsViewModel get() {
    // Argument order must match the four-parameter view model constructor.
    return newInstance(profileSourceProvider.get(), interestSourceProvider.get(), matchSourceProvider.get(), visibilityUseCaseProvider.get());
  }
}
