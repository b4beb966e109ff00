package rog

/**
 * What a registration-overview (rog) step sends along with its request: whether the member is in
 * the rog flow, and the default form parameters (app version, platform, device id, format).
 */
data class RogDetail(
    val rogFlow: Boolean,
    val extraPayload: Map<String, String> = emptyMap()
)
