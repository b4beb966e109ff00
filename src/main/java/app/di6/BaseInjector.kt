package app.di6

/**
 * Common type of the injector interfaces of single features (registration, e-mail verification,
 * media picker); the application graph implements it.
 */
interface BaseInjector
