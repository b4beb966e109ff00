/*
 * Converts seconds to milliseconds: 3 gives 3000, and very large values overflow silently.
 */
package app.registration

fun secondsToMillis(seconds: Long): Long {
  return seconds.convertSecondsToMillis()
}

private fun Long.convertSecondsToMillis(): Long {
  return this * 1000
}
