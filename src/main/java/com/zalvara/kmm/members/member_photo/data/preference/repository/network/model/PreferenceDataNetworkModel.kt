/*
 * Carries eleven preference fields, all strings except the integer sms_alert, as a
 * kotlinx.serialization model.
 */
package com.zalvara.kmm.members.member_photo.data.preference.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PreferenceDataNetworkModel(
    val memberlogin: String,
    val display_name: String,
    val phone: String,
    val photo: String,
    val photo_password: String,
    val horoscope_status: String,
    val visitors_setting: String,
    val shortlist_setting: String,
    val profile_privacy: String,
    val date_of_birth: String,
    val sms_alert: Int
)
