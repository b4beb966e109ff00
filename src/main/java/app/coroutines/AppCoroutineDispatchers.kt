package app.coroutines

/**
 * The app's dispatchers under the package name several features import them by; the same class as
 * com.zalvara.android.utils.AppCoroutineDispatchers.
 */
typealias AppCoroutineDispatchers = com.zalvara.android.utils.AppCoroutineDispatchers
