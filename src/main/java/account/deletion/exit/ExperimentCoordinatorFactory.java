/*
 * Builds an AccountDeletionViewModel for dependency injection. Each get() call asks all six
 * providers once and passes the results, in a fixed order, through newInstance into the view
 * model's constructor. Nothing is cached, so every get() yields a new view model whose
 * dependencies are resolved from their providers at that moment. The static create() keeps the
 * providers for later use, while newInstance() builds a view model directly from values already in
 * hand.
 */
package account.deletion.exit;

import app.account2.AccountDeleteSource;
import app.account2.LogoutHelper;
import email.dialog.EmailValidator;
import member.events.MemberEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.k0_2;

public final class ExperimentCoordinatorFactory implements Factory<AccountDeletionViewModel> {
  /**
   * Supplies the AccountDeleteSource, which is always the first constructor argument of the view
   * model.
   */
  private final Provider<AccountDeleteSource> configProvider;

  private final Provider<k0_2> scopeProvider;

  private final Provider<LogoutHelper> dataSourceProvider;

  private final Provider<ExitReasonMapper> holderProvider;

  private final Provider<EmailValidator> clockProvider;

  private final Provider<MemberEventBus> storeProvider;

  public ExperimentCoordinatorFactory(Provider<AccountDeleteSource> configProvider,
      Provider<k0_2> scopeProvider, Provider<LogoutHelper> dataSourceProvider,
      Provider<ExitReasonMapper> holderProvider, Provider<EmailValidator> clockProvider,
      Provider<MemberEventBus> storeProvider) {
    this.configProvider = configProvider;
    this.scopeProvider = scopeProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.holderProvider = holderProvider;
    this.clockProvider = clockProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AccountDeletionViewModel get() {
    // The argument order must match the view model constructor: AccountDeleteSource, k0_2,
    // LogoutHelper, ExitReasonMapper, EmailValidator, MemberEventBus. Java evaluates the provider
    // calls left to right, so if one throws, the providers after it are never asked and no view
    // model is built.
    return newInstance(configProvider.get(), scopeProvider.get(), dataSourceProvider.get(), holderProvider.get(), clockProvider.get(), storeProvider.get());
  }

  public static ExperimentCoordinatorFactory create(
      Provider<AccountDeleteSource> configProvider, Provider<k0_2> scopeProvider,
      Provider<LogoutHelper> dataSourceProvider, Provider<ExitReasonMapper> holderProvider,
      Provider<EmailValidator> clockProvider, Provider<MemberEventBus> storeProvider) {
    return new ExperimentCoordinatorFactory(configProvider, scopeProvider, dataSourceProvider, holderProvider, clockProvider, storeProvider);
  }

  public static AccountDeletionViewModel newInstance(AccountDeleteSource config,
      k0_2 scope, LogoutHelper dataSource, ExitReasonMapper holder, EmailValidator clock,
      MemberEventBus store) {
    return new AccountDeletionViewModel(config, scope, dataSource, holder, clock, store);
  }
}
