package dispatchers

// The app's one set of coroutine dispatchers.
typealias AppCoroutineDispatchers = com.zalvara.android.utils.AppCoroutineDispatchers
