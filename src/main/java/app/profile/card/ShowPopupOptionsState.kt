/*
 * UI effect that holds the ProfileMenu list to offer as popup options, in the order given.
 */
package app.profile.card

import com.zalvara.android.data.models.profile.menu.ProfileMenu

data class ShowPopupOptionsState(
    val options: List<ProfileMenu>
) : UiEffect()
