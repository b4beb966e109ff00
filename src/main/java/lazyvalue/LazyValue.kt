package lazyvalue

/** A value computed on first use and kept (thread-safe), for dependencies that are costly to build. */
class LazyValue<T>(initializer: () -> T) {

    private val holder = lazy(initializer)

    fun get(): T = holder.value

    fun isInitialized(): Boolean = holder.isInitialized()
}
