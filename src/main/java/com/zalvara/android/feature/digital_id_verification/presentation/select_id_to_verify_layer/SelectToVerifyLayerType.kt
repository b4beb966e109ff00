package com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer

/** Which ID selection layer is shown: the first offer, or the one after a failed verification. */
enum class SelectToVerifyLayerType {
    DEFAULT,
    RETRY
}
