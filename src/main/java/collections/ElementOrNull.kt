package collections

/** The list's first element, or null when it is empty. */
fun <T> List<T>.elementOrNull(): T? = firstOrNull()
