package app.fallback

import app.random.core.BaseRandom

/** The default random source: a java.util.Random of the calling thread. */
class DefaultFallback : BaseRandom() {
    private val random = ThreadLocal.withInitial { java.util.Random() }

    override fun javaRandom(): java.util.Random = random.get()
}
