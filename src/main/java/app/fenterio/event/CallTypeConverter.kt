/*
 * Maps call type values to and from their enum constant names.
 */
package app.fenterio.event

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType

class CallTypeConverter {
    fun toName(value: FenteRioCallType) = value.name
    /**
     * Throws IllegalArgumentException when the name matches no constant.
     */
    fun fromName(value: String) = enumValueOf<FenteRioCallType>(value)
}
