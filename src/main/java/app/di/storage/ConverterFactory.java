package app.di.storage;

import app.viewconfig.ViewConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces Converter2 from a ViewConfigRepository, which is looked up again on each get().
 */
public final class ConverterFactory implements Factory<Converter2> {
    private final Provider<ViewConfigRepository> sourceProvider;

    public ConverterFactory(Provider<ViewConfigRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ConverterFactory create(Provider<ViewConfigRepository> sourceProvider) {
        return new ConverterFactory(sourceProvider);
    }

    public static Converter2 newInstance(ViewConfigRepository source) {
        return new Converter2(source);
    }

    @Override
    public Converter2 get() {
        // Nothing is cached here, so every call constructs a separate Converter2.
        return newInstance(sourceProvider.get());
    }
}
