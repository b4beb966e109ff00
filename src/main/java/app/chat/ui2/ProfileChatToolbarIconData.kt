/*
 * Holds the Glide request manager, the target that receives the drawable, an optional picture, and
 * the gender used to pick the placeholder.
 */
package app.chat.ui2

import android.graphics.drawable.Drawable
import com.zalvara.android.feature.inbox.stack.custom.GlideRequests
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.bumptech.glide.request.target.Target

public data class ProfileChatToolbarIconData(val target: Target<Drawable>, val glide: GlideRequests, val displayPicture: String?, val gender: GenderEnum)
