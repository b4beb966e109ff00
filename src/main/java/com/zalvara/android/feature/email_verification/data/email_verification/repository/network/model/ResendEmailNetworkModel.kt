/*
 * Network response to a resend-email request, holding only a success flag.
 */
package com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model

data class ResendEmailNetworkModel(
    val success: Boolean,
)
