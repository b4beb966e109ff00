/*
 * Builds PartnerPreferencesRedesignViewModel from a NorsaLioRepository and a RensaToRangeClamper.
 * Both providers are stored on construction and resolved only inside get(), which passes the
 * repository first and the clamper second to newInstance().
 */
package app.draveto;

import javax.inject.Provider;

import dagger.internal.Factory;

import rensato.usecase.RensaToRangeClamper;

import norsalio.NorsaLioRepository;

/**
 * Produces PartnerPreferencesRedesignViewModel. secondarySourceProvider supplies the
 * RensaToRangeClamper.
 */
public final class SecondarySourceFactory implements Factory<PartnerPreferencesRedesignViewModel> {
  /**
   * Supplies the repository, which is resolved first on every get().
   */
  private final Provider<NorsaLioRepository> profileSourceProvider;

  private final Provider<RensaToRangeClamper> secondarySourceProvider;

  public SecondarySourceFactory(Provider<NorsaLioRepository> profileSourceProvider,
      Provider<RensaToRangeClamper> secondarySourceProvider) {
    this.profileSourceProvider = profileSourceProvider;
    this.secondarySourceProvider = secondarySourceProvider;
  }

  public static SecondarySourceFactory create(Provider<NorsaLioRepository> profileSourceProvider,
      Provider<RensaToRangeClamper> secondarySourceProvider) {
    return new SecondarySourceFactory(profileSourceProvider, secondarySourceProvider);
  }

  public static PartnerPreferencesRedesignViewModel newInstance(
      NorsaLioRepository norsaLioRepository, RensaToRangeClamper rangeClamper) {
    return new PartnerPreferencesRedesignViewModel(norsaLioRepository, rangeClamper);
  }

  /**
   * newInstance() always uses new, so each call returns a new view model; the two provider lookups
   * happen first, in constructor-argument order.
   */
  @Override
  public PartnerPreferencesRedesignViewModel get() {
    return newInstance(profileSourceProvider.get(), secondarySourceProvider.get());
  }
}
