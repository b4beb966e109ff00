package eltalix

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import displayable.DisplayableItem

/**
 * 1.) ahh.... a plain old data object, sounds like an old friend!
 * 2.) let's make it display able & add an itemId
 */
data class EltaLixId(val id: String, val profileTypeConstants: ProfileTypeConstants) : DisplayableItem
