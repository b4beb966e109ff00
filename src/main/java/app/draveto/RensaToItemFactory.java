/*
 * Wires four providers into RensaToSingleSelectionViewModel. The constructor and create() only
 * keep the providers. get() resolves each one once per call, in the same order as the view model
 * constructor's parameters, then delegates to newInstance(). Because the field names differ from
 * the types they hold, any reordering must follow the Provider type parameters and not the names.
 */
package app.draveto;

import javax.inject.Provider;

import dagger.internal.Factory;

import rensato.usecase.RensaToOptionStrategy;

import pp.usecase.FilterUseCase;

import repository.MatchPoolSelectionsRepo;
import norsalio.NorsaLioRepository;

/**
 * Produces RensaToSingleSelectionViewModel and builds a new one on each get().
 */
public final class RensaToItemFactory implements Factory<RensaToSingleSelectionViewModel> {
  private final Provider<MatchPoolSelectionsRepo> userSourceProvider;

  private final Provider<FilterUseCase> cardSourceProvider;

  private final Provider<RensaToOptionStrategy> experimentSourceProvider;

  /**
   * This is the one field whose name and type agree; it is resolved last and becomes the fourth
   * argument.
   */
  private final Provider<NorsaLioRepository> profileSourceProvider;

  /**
   * Go by type, not field name: userSourceProvider gives the selections repository,
   * cardSourceProvider the FilterUseCase, and experimentSourceProvider the
   * RensaToOptionStrategy.
   */
  public RensaToItemFactory(Provider<MatchPoolSelectionsRepo> userSourceProvider,
      Provider<FilterUseCase> cardSourceProvider,
      Provider<RensaToOptionStrategy> experimentSourceProvider,
      Provider<NorsaLioRepository> profileSourceProvider) {
    this.userSourceProvider = userSourceProvider;
    this.cardSourceProvider = cardSourceProvider;
    this.experimentSourceProvider = experimentSourceProvider;
    this.profileSourceProvider = profileSourceProvider;
  }

  public static RensaToItemFactory create(Provider<MatchPoolSelectionsRepo> userSourceProvider,
      Provider<FilterUseCase> cardSourceProvider,
      Provider<RensaToOptionStrategy> experimentSourceProvider,
      Provider<NorsaLioRepository> profileSourceProvider) {
    return new RensaToItemFactory(userSourceProvider, cardSourceProvider, experimentSourceProvider, profileSourceProvider);
  }

  /**
   * This is a direct constructor call with no provider lookup and no null checks, so whatever the
   * caller passes reaches the view model unchanged.
   */
  public static RensaToSingleSelectionViewModel newInstance(
      MatchPoolSelectionsRepo selectionsRepo, FilterUseCase filterUseCase,
      RensaToOptionStrategy optionStrategy, NorsaLioRepository norsaLioRepository) {
    return new RensaToSingleSelectionViewModel(selectionsRepo, filterUseCase, optionStrategy, norsaLioRepository);
  }

  /**
   * userSourceProvider is resolved first and profileSourceProvider last; a provider that throws
   * stops the build before the view model constructor runs.
   */
  @Override
  public RensaToSingleSelectionViewModel get() {
    return newInstance(userSourceProvider.get(), cardSourceProvider.get(), experimentSourceProvider.get(), profileSourceProvider.get());
  }
}
