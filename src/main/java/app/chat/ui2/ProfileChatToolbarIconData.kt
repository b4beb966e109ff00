package app.chat.ui2

import android.graphics.drawable.Drawable
import com.zalvara.android.feature.inbox.stack.custom.GlideRequests
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import v3.c_2

/**
 * Inputs for loadProfileChatIcon; a null or blank displayPicture selects a gender placeholder.
 */
public data class ProfileChatToolbarIconData(val target: c_2<Drawable>, val glide: GlideRequests, val displayPicture: String?, val gender: GenderEnum)
