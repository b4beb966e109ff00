package com.zalvara.android.feature.profile.detail.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A member's contact details as the phone book keeps them (table phone_details, one row a
 * profile): number and e-mail, the convenient calling window (hours and minutes, or a ready text),
 * do-not-disturb, the contact setting, and what was last sent or shown when contact is unavailable.
 */
@Entity(tableName = "phone_details")
data class PhoneDetails @JvmOverloads constructor(
    @PrimaryKey val profileId: String,
    val phone: String,
    val emailId: String? = null,
    val convenientTime: String? = null,
    val fromConvenientHours: Int = 0,
    val fromConvenientMinutes: Int = 0,
    val toConvenientHours: Int = 0,
    val toConvenientMinutes: Int = 0,
    val lastUpdatedDate: Long? = null,
    val contactUnavailableText: String? = null,
    val dnd: Boolean = false,
    val contactSettingStatus: String? = null,
    val lastSmsSent: String? = null,
    // Filled for the phone book list by buildPhoneDetails (app.inject.profile); not columns of phone_details.
    @Ignore val username: String? = null,
    @Ignore val lastActivityDate: String? = null,
    @Ignore val actionDate: Long? = null,
    @Ignore val smsViewed: SmsDetails? = null,
    @Ignore val statusMessage: String? = null
)
