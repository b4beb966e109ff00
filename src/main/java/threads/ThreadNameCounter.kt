package threads

import java.util.concurrent.atomic.AtomicInteger

/** Hands out thread names "<prefix>-1", "<prefix>-2", ... for one pool. */
class ThreadNameCounter @JvmOverloads constructor(private val prefix: String = "pool") {
    private val count = AtomicInteger()

    fun nextName(): String = "$prefix-${count.incrementAndGet()}"
}
