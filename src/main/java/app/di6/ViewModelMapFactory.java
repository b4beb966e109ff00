package app.di6;

import androidx.lifecycle.z0_2;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each get() wraps the map in a new ViewModelFactory. The map is resolved when get() runs, not
 * when this factory is built.
 */
public final class ViewModelMapFactory implements ky0.d_2<ViewModelFactory> {
    private final Provider<Map<Class<? extends z0_2>, Provider<z0_2>>> providerMap;

    public ViewModelMapFactory(Provider<Map<Class<? extends z0_2>, Provider<z0_2>>> providerMap) {
        this.providerMap = providerMap;
    }

    public static ViewModelMapFactory create(Provider<Map<Class<? extends z0_2>, Provider<z0_2>>> providerMap) {
        return new ViewModelMapFactory(providerMap);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends z0_2>, Provider<z0_2>> map) {
        return new ViewModelFactory(map);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(this.providerMap.get());
    }
}
