/*
 * Supplies ContextualLayerViewModel instances: get() resolves the use case, the dispatcher set and
 * the preference helper from the three providers, in that order. It then passes them to
 * newInstance, which forwards them to the view model's constructor. Nothing is cached, so each
 * get() yields a new view model built from whatever the providers return at that moment.
 */
package app.notification.permission;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownUseCase;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import di.InstanceFactory;

import javax.inject.Provider;

public final class NotificationPermissionFactory implements InstanceFactory<ContextualLayerViewModel> {
    private final Provider<MarkPermissionLayerShownUseCase> repoProvider;
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final Provider<IPreferenceHelper> helperProvider;

    public NotificationPermissionFactory(Provider<MarkPermissionLayerShownUseCase> repoProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<IPreferenceHelper> helperProvider) {
        this.repoProvider = repoProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.helperProvider = helperProvider;
    }

    public static NotificationPermissionFactory create(Provider<MarkPermissionLayerShownUseCase> repoProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<IPreferenceHelper> helperProvider) {
        return new NotificationPermissionFactory(repoProvider, dispatchersProvider, helperProvider);
    }

    /**
     * Argument order must match the ContextualLayerViewModel constructor; get() resolves the
     * providers in this same order.
     */
    public static ContextualLayerViewModel newInstance(MarkPermissionLayerShownUseCase useCase, AppCoroutineDispatchers dispatchers, IPreferenceHelper helper) {
        return new ContextualLayerViewModel(useCase, dispatchers, helper);
    }

    @Override
    public ContextualLayerViewModel get() {
        return newInstance(repoProvider.get(), dispatchersProvider.get(), helperProvider.get());
    }
}
