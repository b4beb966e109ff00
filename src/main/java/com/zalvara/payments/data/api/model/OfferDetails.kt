/*
 * Holds an offer's type, timer flag, current and valid times, and optional valid-till text.
 */
package com.zalvara.payments.data.api.model

data class OfferDetails(
    val showTimer: Boolean,
    val type: OfferType,
    val currentTime: Long,
    val validTime: Long,
    val validTill: String?
) {

    enum class OfferType(value: String){
        LIFECYCLE_BIGDAY("lifecycle-bigday"), FISHNET("fishnet"), DEFAULT("");
        companion object {
            /**
             * Null or unmatched input yields DEFAULT, since the !! or valueOf throws and the catch
             * returns it; fishnet, for example, maps to FISHNET.
             */
            fun getOfferType(value: String?) : OfferType {
                return try {
                    // constant names are upper case with underscores, e.g. "lifecycle-bigday" -> LIFECYCLE_BIGDAY
                    OfferType.valueOf(value!!.uppercase().replace("-", "_", true))
                } catch (e:Exception){
                    DEFAULT
                }
            }
        }
    }

}
