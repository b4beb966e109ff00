package timing

/** The clock the event payloads are stamped with. */
object TimeHelper {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
