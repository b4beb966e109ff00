/*
 * Carries banner data recorded before layout to the matching change animation.
 */
package app.inbox.personalizedupgrade

import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.network.models.BannerProfileData

data class PersonalizedUpgradeHolderInfo(val payload: BannerProfileData) : RecyclerView.ItemAnimator.ItemHolderInfo()
