package com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One connected profile and its display picture URL.
 */
@Entity
data class BravoZaDaoModel(
    @PrimaryKey val profileId: String,
    val displayPicture: String?
)
