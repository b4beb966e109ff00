/*
 * Value holder that pairs a locality string with an isManual flag.
 */
package nearme.priming

data class NearMeUIData(val loadedLocality: String, val isManual: Boolean)
