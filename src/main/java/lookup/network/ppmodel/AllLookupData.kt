package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer of the fields-options call: the lookup values of the asked version, or none when the
 * stored version is current.
 */
@Serializable
data class AllLookupData(
    @SerialName("lookup_values") val lookupValues: LookupValues? = null,
)

/**
 * Each part is saved only when present, so the server can send some parts and leave others out.
 */
@Serializable
data class LookupValues(
    val version: String? = null,
    @SerialName("partner_preference") val ixbeNor: IxbeNor? = null,
    val horoscope: HoroscopeData? = null,
    @SerialName("privacy_options") val privacyOptions: PrivacyOptions? = null,
)
