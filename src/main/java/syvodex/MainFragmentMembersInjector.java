/*
 * Injects five collaborators into a SyvoDexViewHolder. The constructor keeps five providers, and
 * injectMembers asks each one for a value and passes it to a static setter that writes one field
 * of the holder. The static setters can also be called directly with values already in hand.
 */
package syvodex;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.payment.launch.PaymentFlowLauncher;
import app.inbox.contactfilter.FilteredContactTracker;
import relationship.state.ProfileRelationshipPresenter;
import app.profile.actions.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * SyvoDexViewHolder sits in this package, so the fields set here need package access; making
 * them private breaks these setters. Read each body, not the method name, for the field it writes.
 */
public final class MainFragmentMembersInjector implements MembersInjector<SyvoDexViewHolder> {
  /**
   * Provider names do not match what they supply: this one yields a FilteredContactTracker, which
   * ends up in analyticsTracker.
   */
  private final Provider<FilteredContactTracker> eventBusProvider;

  private final Provider<PaymentFlowLauncher> loggerProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ProfileRelationshipPresenter> sessionManagerProvider;

  private final Provider<ProfileRepository> notifierProvider;

  public MainFragmentMembersInjector(Provider<FilteredContactTracker> eventBusProvider,
      Provider<PaymentFlowLauncher> loggerProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileRelationshipPresenter> sessionManagerProvider,
      Provider<ProfileRepository> notifierProvider) {
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.notifierProvider = notifierProvider;
  }

  /**
   * Fields are set in a fixed order with one provider call each. If a provider throws, the fields
   * after it stay unset on this instance.
   */
  @Override
  public void injectMembers(SyvoDexViewHolder instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNotifier(instance, notifierProvider.get());
  }

  public static void injectEventBus(SyvoDexViewHolder instance, FilteredContactTracker eventBus) {
    instance.analyticsTracker = eventBus;
  }

  /**
   * A PaymentFlowLauncher, passed as logger, lands in paymentsFlowLauncher.
   */
  public static void injectLogger(SyvoDexViewHolder instance, PaymentFlowLauncher logger) {
    instance.paymentsFlowLauncher = logger;
  }

  public static void injectPreferenceHelper(SyvoDexViewHolder instance,
                                            IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectSessionManager(SyvoDexViewHolder instance,
                                          ProfileRelationshipPresenter sessionManager) {
    // The presenter is stored in relationshipViewModel, not in any session field.
    instance.relationshipViewModel = sessionManager;
  }

  public static void injectNotifier(SyvoDexViewHolder instance,
                                    ProfileRepository notifier) {
    // The ProfileRepository passed as notifier becomes the holder's repo field.
    instance.repo = notifier;
  }
}
