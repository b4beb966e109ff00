package app.familydetails

/**
 * Data class holding family details input values.
 */
data class FamilyDetailsInputData(
    val fatherProfession: String? = null,
    val motherProfession: String? = null,
    val noOfBrothers: String? = null,
    val noOfSisters: String? = null,
    val affluence: Int? = null,
    val nativePlace: String? = null,
    val nativePlaceId: String? = null,
    val nativeLocality: String? = null,
    val nativeCity: String? = null,
    val nativeDistrict: String? = null,
    val nativeState: String? = null,
    val nativeCountry: String? = null,
    val nativeLatitude: String? = null,
    val nativeLongitude:String? = null,
    val familyLocationStatus: Boolean? = null,
)
