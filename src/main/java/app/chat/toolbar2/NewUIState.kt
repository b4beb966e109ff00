/*
 * An immutable snapshot of the profile, presence and typing values a chat header shows, with the
 * meet and tooltip options nested as their own groups.
 */
package app.chat.toolbar2

import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class NewUIState(
    val displayPicture: String?,
    val displayName: String,
    val actions: List<String>,
    val presence: String,
    val age: Int,
    val city: String?,
    val profession: String?,
    val gender: GenderEnum,
    val isTyping: Boolean,
    val meetOptions: MeetOptions,
    val tooltipOptions: TooltipOptions
)
