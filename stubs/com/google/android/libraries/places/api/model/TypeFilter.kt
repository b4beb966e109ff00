// Stand-in for TypeFilter of the Places SDK (com.google.android.libraries.places.api.model), which
// the served Places SDK (6.0.2) no longer has: each filter names the types-filter value that
// FindAutocompletePredictionsRequest.Builder.setTypesFilter takes in its place.
package com.google.android.libraries.places.api.model

enum class TypeFilter(val typesFilterValue: String) {
    ADDRESS("address"),
    CITIES("(cities)"),
    ESTABLISHMENT("establishment"),
    GEOCODE("geocode"),
    REGIONS("(regions)"),
}
