/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom, so each thread draws from
 * its own generator.
 */
package app.random

import app.random.core.BaseRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource() : BaseRandom() {
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun javaRandom(): Random = ThreadLocalRandom.current()
}
