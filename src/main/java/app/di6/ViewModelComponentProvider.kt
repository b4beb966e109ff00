package app.di6

/**
 * Lets callers reach the InjectorComponent without knowing the implementing type.
 */
interface ViewModelComponentProvider {
    fun provideInjector(): InjectorComponent
}
