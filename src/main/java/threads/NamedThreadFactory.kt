package threads

import java.util.concurrent.ThreadFactory

/** Makes the threads of one pool, each named by [counter]. */
class NamedThreadFactory(private val counter: ThreadNameCounter) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, counter.nextName())
}
