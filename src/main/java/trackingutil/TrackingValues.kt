package trackingutil

/** A tracked field's value: "NA" stands for a null or blank one. */
fun String?.trackingIfNullingBlank(): String = if (isNullOrBlank()) "NA" else this
