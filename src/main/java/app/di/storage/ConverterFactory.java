package app.di.storage;

import app.viewconfig.ViewConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces Converter from a ViewConfigRepository, which is looked up again on each get().
 */
public final class ConverterFactory implements Factory<Converter> {
    private final Provider<ViewConfigRepository> sourceProvider;

    public ConverterFactory(Provider<ViewConfigRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ConverterFactory create(Provider<ViewConfigRepository> sourceProvider) {
        return new ConverterFactory(sourceProvider);
    }

    public static Converter newInstance(ViewConfigRepository source) {
        return new Converter(source);
    }

    @Override
    public Converter get() {
        // Nothing is cached here, so every call constructs a separate Converter.
        return newInstance(sourceProvider.get());
    }
}
