/*
 * Copies experiment buckets from a LastUpdateQuery into an ExperimentPreferenceEntry. Four fixed
 * experiment keys are looked up in the query's experiment map, and each key that is present has
 * its bucket written to the matching field.
 */
package com.zalvara.android.data.preference.cache_user_data

import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.preference.ExperimentPreferenceEntry

object LegacyExperimentDataMapper {

    /**
     * Mutates and returns the same destination instance; a null map or an absent key leaves that
     * field's previous value untouched.
     */
    operator fun invoke(
        data: LastUpdateQuery,
        destination: ExperimentPreferenceEntry
    ): ExperimentPreferenceEntry = destination.also { entity ->
        data.experiment?.let { map: Map<String, ExperimentItem> ->
            map["offline_otp"]?.let {
                entity.experimentOTP = it.bucket
            }

            map["whatsapp_contact"]?.let {
                entity.experimentWhatsappeAB = it.bucket
            }

            map["juspay_express_card_payment"]?.let {
                entity.experimentJustPayCards = it.bucket
            }

            map["juspay_netbanking_upi_payment"]?.let {
                entity.experimentJustPayNetbanking = it.bucket
            }
        }
    }
}
