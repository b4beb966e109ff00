package app.chat.calls

import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * Member info used when mapping chat items.
 */
data class MemberData(
    val id: String,
    val gender: GenderEnum,
    val premium: Boolean,
)
