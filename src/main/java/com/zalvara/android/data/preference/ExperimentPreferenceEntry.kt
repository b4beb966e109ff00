package com.zalvara.android.data.preference

/**
 * Buckets of the experiments the app reads from storage; null until the server assigned one.
 */
class ExperimentPreferenceEntry : IPreferenceEntry {
    companion object {
        const val EXPERIMENT_OTP = "experiment_offline_otp"
        const val EXPERIMENT_WHATSAPP = "experiment_whatsapp_contact"
        const val EXPERIMENT_JUSPAY_CARDS = "experiment_juspay_express_card_payment"
        const val EXPERIMENT_JUSPAY_NETBANKING = "experiment_juspay_netbanking_upi_payment"
    }

    var experimentOTP: String? = null
    var experimentWhatsappeAB: String? = null
    var experimentJustPayCards: String? = null
    var experimentJustPayNetbanking: String? = null
}
