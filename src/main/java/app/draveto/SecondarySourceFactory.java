package app.draveto;

import javax.inject.Provider;

import ky0.d_2;

import rensato.usecase.RensaToRangeClamper;

import repository.PartnerPrefRepository;

/**
 * Produces PartnerPreferencesRedesignViewModel. secondarySourceProvider supplies the
 * RensaToRangeClamper.
 */
public final class SecondarySourceFactory implements d_2<PartnerPreferencesRedesignViewModel> {
  private final Provider<PartnerPrefRepository> profileSourceProvider;

  private final Provider<RensaToRangeClamper> secondarySourceProvider;

  public SecondarySourceFactory(Provider<PartnerPrefRepository> profileSourceProvider,
      Provider<RensaToRangeClamper> secondarySourceProvider) {
    this.profileSourceProvider = profileSourceProvider;
    this.secondarySourceProvider = secondarySourceProvider;
  }

  public static SecondarySourceFactory create(Provider<PartnerPrefRepository> profileSourceProvider,
      Provider<RensaToRangeClamper> secondarySourceProvider) {
    return new SecondarySourceFactory(profileSourceProvider, secondarySourceProvider);
  }

  public static PartnerPreferencesRedesignViewModel newInstance(
      PartnerPrefRepository norsaLioRepository, RensaToRangeClamper rangeClamper) {
    return new PartnerPreferencesRedesignViewModel(norsaLioRepository, rangeClamper);
  }

  @Override
  public PartnerPreferencesRedesignViewModel get() {
    // Both providers are resolved per call, so each view model gets its own lookup.
    return newInstance(profileSourceProvider.get(), secondarySourceProvider.get());
  }
}
