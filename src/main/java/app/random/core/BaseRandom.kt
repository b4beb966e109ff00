package app.random.core

/** A Kotlin random source that draws its bits from a java.util.Random. */
abstract class BaseRandom : kotlin.random.Random() {
    abstract fun javaRandom(): java.util.Random

    /** The upper [bitCount] bits of the next int (none for 0). */
    override fun nextBits(bitCount: Int): Int = javaRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
