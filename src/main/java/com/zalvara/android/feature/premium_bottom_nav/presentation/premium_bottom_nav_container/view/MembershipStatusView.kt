/*
 * Shows one centered status label whose text, padding and background drawable all come from a
 * MembershipStatusData. setMembershipStatusData checks its when-branches in order, and the first
 * match sets the whole look. If no branch matches, the view keeps the text, padding and background
 * from the previous call.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.yadavshaadi.android.R
import app.membership.status.MembershipStatusData

class MembershipStatusView : AppCompatTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Centering is set once here; the setter below changes only text, padding and background,
        // never alignment.
        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    fun setMembershipStatusData(membershipStatusData: MembershipStatusData) {
        // The VIP renewal check comes first, so a VIP member with a requested renewal shows the
        // renewal label even when userType is LAPSED or ABOUT_TO_LAPSE.
        when {
            membershipStatusData.membershipType == MembershipType.VIP && membershipStatusData.isVipRenewalRequested -> {
                // Each padding value goes through context.toDp and is cut to a whole number by
                // toInt; this branch uses 3 on top and 4 at the bottom, where the other branches
                // use 1 and 2.
                setPadding(
                    (context.toDp(10)).toInt(),
                    (context.toDp(3)).toInt(),
                    (context.toDp(10)).toInt(),
                    (context.toDp(4)).toInt()
                )
                text = context.getString(R.string.renewal_requested)
                background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.membership_status_vip_background,
                    null
                )
            }
            membershipStatusData.userType == UserType.LAPSED -> {
                setPadding(
                    (context.toDp(10)).toInt(),
                    (context.toDp(1)).toInt(),
                    (context.toDp(10)).toInt(),
                    (context.toDp(2)).toInt()
                )
                text = context.getString(R.string.status_expired)
                background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.membership_status_lapsed_background,
                    null
                )
            }

            membershipStatusData.userType == UserType.ABOUT_TO_LAPSE -> {
                // The text is built here rather than read from resources: daysLeft 0 gives
                // "Expires Today!", 1 gives "1 day left!" and 4 gives "4 days left!"; only values
                // above 1 take the plural.
                text =
                    if (membershipStatusData.daysLeft == 0) "Expires Today!" else "${membershipStatusData.daysLeft} ${if (membershipStatusData.daysLeft > 1) "days" else "day"} left!"
                // Horizontal padding here is 8, where the other branches use 10.
                setPadding(
                    (context.toDp(8)).toInt(),
                    (context.toDp(1)).toInt(),
                    (context.toDp(8)).toInt(),
                    (context.toDp(2)).toInt()
                )
                background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.membership_status_about_lapse_background,
                    null
                )
            }

            membershipStatusData.userType === UserType.PREMIUM -> {
                setPadding(
                    (context.toDp(10)).toInt(),
                    (context.toDp(1)).toInt(),
                    (context.toDp(10)).toInt(),
                    (context.toDp(2)).toInt()
                )

                // Both premium variants share the padding set above and differ only in label and
                // background drawable.
                if (membershipStatusData.isFutureMembership) {
                    text = context.getString(R.string.future_membership_card)
                    background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.future_membership_status_premium_background,
                        null
                    )
                } else {
                    text = context.getString(R.string.chat_topnav_active)
                    background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.membership_status_premium_background, null)
                }
            }
        }
    }
}
