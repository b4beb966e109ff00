/*
 * Builds ViewModelFactory for injection from a map that keys each ViewModel class to a provider
 * for it. The map is fetched from providerMap on every get() and passed to the constructor, so
 * each call yields a new ViewModelFactory.
 */
package app.di6;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelMapFactory implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap;

    public ViewModelMapFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap) {
        this.providerMap = providerMap;
    }

    public static ViewModelMapFactory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap) {
        return new ViewModelMapFactory(providerMap);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new ViewModelFactory(map);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(this.providerMap.get());
    }
}
