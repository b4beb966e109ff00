package com.zalvara.android.data.network.selfie_verification

import com.google.gson.annotations.SerializedName

/** The outcome of the member's liveness selfie check, as the selfie upload sends it. */
data class VideoStatusRequestModel(
    @SerializedName("data") val data: LivenessData,
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("transaction_id") val transactionId: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("utc_timestamp") val utcTimestamp: String?,
) {
    /** How likely the selfie is of a live person, and the other two scores. */
    data class Liveness(
        @SerializedName("probability") val probability: Double?,
        @SerializedName("quality") val quality: Double,
        @SerializedName("score") val score: Double,
    )

    /** The liveness scores with the selfie compared against the reference image (both file paths). */
    data class FaceSimilarity(
        @SerializedName("liveness") val liveness: Liveness,
        @SerializedName("similarity") val similarity: Double?,
        @SerializedName("selfie") val selfie: String?,
        @SerializedName("reference") val reference: String?,
    )

    data class LivenessData(@SerializedName("face_similarity") val faceSimilarity: FaceSimilarity)
}
