/*
 * Declares injection entry points for the screens and dialogs that use app rating: an inbox
 * fragment, the congratulation dialog, the rating bottom sheet, a private chat activity and
 * CalroNoActivity.
 */
package app.rating

import com.zalvara.android.feature.app_rating.congratulation_dialog.CongratulationAppRatingDialog
import com.zalvara.android.feature.app_rating.v2.AppRatingBottomSheetDialog
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.inbox.base.InboxFragment
import com.zalvara.android.feature.monetization_of_accept.free.CalroNoActivity

interface AppRatingInjector {
    fun injectInboxFragment(fragment: InboxFragment)
    fun injectCongratulationDialog(dialog: CongratulationAppRatingDialog)
    fun injectAppRatingBottomSheet(dialog: AppRatingBottomSheetDialog)
    fun injectPrivateChatActivity(activity: PrivateChatActivity)
    fun injectCalroNo(activity: CalroNoActivity)
}
