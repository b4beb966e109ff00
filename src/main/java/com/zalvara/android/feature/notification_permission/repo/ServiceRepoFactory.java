package com.zalvara.android.feature.notification_permission.repo;

import javax.inject.Provider;

/**
 * Factory that builds a new MarkPermissionLayerShownUseCaseImpl on every get() call.
 */
public final class ServiceRepoFactory implements dagger.internal.Factory<MarkPermissionLayerShownUseCaseImpl> {
  private final Provider<PermissionLayerRepository> permissionLayerRepositoryProvider;

  public ServiceRepoFactory(Provider<PermissionLayerRepository> permissionLayerRepositoryProvider) {
    this.permissionLayerRepositoryProvider = permissionLayerRepositoryProvider;
  }

  @Override
  public MarkPermissionLayerShownUseCaseImpl get() {
    // The repository provider is resolved at the moment each use case is built.
    return newInstance(permissionLayerRepositoryProvider.get());
  }

  public static ServiceRepoFactory create(
      Provider<PermissionLayerRepository> permissionLayerRepositoryProvider) {
    return new ServiceRepoFactory(permissionLayerRepositoryProvider);
  }

  /**
   * Builds the use case directly from an already-resolved repository.
   */
  public static MarkPermissionLayerShownUseCaseImpl newInstance(
      PermissionLayerRepository permissionLayerRepository) {
    return new MarkPermissionLayerShownUseCaseImpl(permissionLayerRepository);
  }
}
