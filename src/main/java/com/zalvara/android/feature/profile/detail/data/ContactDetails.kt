/*
 * Plain holder for a profile's mobile, email, contact person and availability text.
 */
package com.zalvara.android.feature.profile.detail.data

data class ContactDetails(
    val mobile: String,
    val email: String,
    val contactPerson: String,
    val contactsAvailable: String
)
