package com.zalvara.android.data.number_verification.data_models

/**
 * A "Country (+code)" label split in two: "India (+91)" gives country "India" and code "+91".
 */
data class CountryAndCodeSeparated(
    val country: String,
    val countryCode: String,
)
