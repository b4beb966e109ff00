package app.veltavel.di

/**
 * The ElnoLia service of the app's backend, as Retrofit builds it (ElnoLiaProvider). The
 * repository reads the stoppage state from the preferences that the launch batch fills, so no
 * call of this service is made yet.
 */
interface ElnoLiaApi
