/*
 * Exposes the IApiHelper binding declared by ApiModule. get() obtains a RetrofitApiHelperImpl from
 * its Provider and passes it to the module's bindApiHelper, and the module's result becomes the
 * IApiHelper.
 */
package app.di.api;

import com.zalvara.android.data.network.soa_api.tracking.IApiHelper;
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiHelperFactory implements Factory<IApiHelper> {
    private final ApiModule module;

    private final Provider<RetrofitApiHelperImpl> implProvider;

    public ApiHelperFactory(ApiModule module, Provider<RetrofitApiHelperImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ApiHelperFactory create(ApiModule module, Provider<RetrofitApiHelperImpl> implProvider) {
        return new ApiHelperFactory(module, implProvider);
    }

    public static IApiHelper provideApiHelper(ApiModule instance, RetrofitApiHelperImpl impl) {
        // checkNotNullFromProvides throws a NullPointerException if bindApiHelper returns null, so
        // a null binding fails here instead of surfacing later in a consumer.
        return Preconditions.checkNotNullFromProvides(instance.bindApiHelper(impl));
    }

    @Override
    public IApiHelper get() {
        return provideApiHelper(module, implProvider.get());
    }
}
