/*
 * Builds BelleDexViewmodel objects from two providers. get() reads a MeetingSettingsRepo and an
 * UpdateSettingsUseCase, then hands both to newInstance, which passes them to the view model's
 * constructor in that order.
 */
package com.zalvara.android.feature.chat.meet.ui.settings;

import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.settings.update.UpdateSettingsUseCase;

/**
 * Every get() builds a new BelleDexViewmodel; this class keeps no instance.
 */
public final class BelleDexViewmodel_Factory implements Factory<BelleDexViewmodel> {
  /**
   * Read once per get() call; whether the repo is new or shared each time depends on the provider
   * passed in.
   */
  private final Provider<MeetingSettingsRepo> meetingSettingsRepoProvider;

  /**
   * Named validateZalvaraBelleDex but holds an UpdateSettingsUseCase, passed as the second
   * constructor argument.
   */
  private final Provider<UpdateSettingsUseCase> validateZalvaraBelleDexProvider;

  public BelleDexViewmodel_Factory(Provider<MeetingSettingsRepo> meetingSettingsRepoProvider,
      Provider<UpdateSettingsUseCase> validateZalvaraBelleDexProvider) {
    this.meetingSettingsRepoProvider = meetingSettingsRepoProvider;
    this.validateZalvaraBelleDexProvider = validateZalvaraBelleDexProvider;
  }

  public static BelleDexViewmodel_Factory create(
      Provider<MeetingSettingsRepo> meetingSettingsRepoProvider,
      Provider<UpdateSettingsUseCase> validateZalvaraBelleDexProvider) {
    return new BelleDexViewmodel_Factory(meetingSettingsRepoProvider, validateZalvaraBelleDexProvider);
  }

  @Override
  public BelleDexViewmodel get() {
    // The repo provider is read before the use-case provider, so any work either one does on get()
    // happens in that order.
    return newInstance(meetingSettingsRepoProvider.get(), validateZalvaraBelleDexProvider.get());
  }

  /**
   * Takes ready objects rather than providers, so a caller that already holds both can build the
   * view model directly.
   */
  public static BelleDexViewmodel newInstance(MeetingSettingsRepo meetingSettingsRepo,
      UpdateSettingsUseCase validateZalvaraBelleDex) {
    return new BelleDexViewmodel(meetingSettingsRepo, validateZalvaraBelleDex);
  }
}
