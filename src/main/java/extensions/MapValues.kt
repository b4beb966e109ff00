package extensions

/** The value stored under [key] in [map] when it is a [T]; null when absent or of another type. */
inline fun <reified T> getValueOrNull(map: Map<String, *>, key: String): T? = map[key] as? T
