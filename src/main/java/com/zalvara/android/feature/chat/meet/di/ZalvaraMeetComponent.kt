/*
 * Declares twenty inject overloads that share one name, one for each receiving class. Every method
 * takes the object to fill and returns Unit, so its work can only show up as changes to that
 * object or elsewhere, never as a returned value. A new class that needs injection needs its own
 * overload here.
 */
package com.zalvara.android.feature.chat.meet.di

import app.fenlaro.OnlineMeetMemberViewHolder
import com.zalvara.android.feature.chat.CannotMeetBottomSheet
import com.zalvara.android.feature.chat.calling_onboard.MeetStoppageNewUsersActivity
import com.zalvara.android.feature.chat.chat.backgroundservice.DeliveryReportsSenderService
import com.zalvara.android.feature.chat.chat.backgroundservice.DeliveryReportsSenderWorker
import com.zalvara.android.feature.chat.meet.cometChat.MeetNotificationMigratedService
import com.zalvara.android.feature.chat.meet.ui.MeetFeedbackFragment
import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.chat.meet.ui.settings.MeetAvailabilityDialogFragment
import com.zalvara.android.feature.chat.meet.ui.settings.MeetPreferencesDialogFragment
import com.zalvara.android.feature.chat.meet.ui.settings.ZalvaraBelleDexActivity
import com.zalvara.android.feature.chat.meet_tab.MeetsFragment
import com.zalvara.android.feature.matches.upgrade_to_premium.NewEvriNor
import com.zalvara.android.feature.matches.upgrade_to_premium.NewEvriNor2
import com.zalvara.android.feature.matches.upgrade_to_premium.NewEvriNor3
import com.zalvara.android.feature.stoppage.meet_settings.ConfirmationBottomSheet
import com.zalvara.android.feature.stoppage.meet_settings.BelleDexStoppageActivity
import com.zalvara.android.feature.stoppage.meet_settings.PermissionBottomSheet
import com.zalvara.android.service.fcm.CallNotificationAction

/**
 * The overload is picked at compile time by the argument's declared type. A subclass that passes
 * itself gets the overload for its nearest listed supertype, not one of its own.
 */
interface ZalvaraMeetComponent {
    fun inject(component: DeliveryReportsSenderWorker): Unit
    fun inject(component: DeliveryReportsSenderService): Unit
    fun inject(component: MeetNotificationMigratedService): Unit
    fun inject(component: CallNotificationAction): Unit
    fun inject(fragment: MeetsFragment): Unit
    fun inject(component: ZalvaraMeetRibbonView): Unit
    fun inject(component: OnlineMeetMemberViewHolder): Unit
    fun inject(activity: VideoCallActivity): Unit
    fun inject(activity: ZalvaraBelleDexActivity): Unit
    /**
     * Leaving out ": Unit", as on several overloads below, declares the same Unit return type as
     * the explicit ones.
     */
    fun inject(sheet: MeetAvailabilityDialogFragment)
    fun inject(sheet: MeetPreferencesDialogFragment)
    fun inject(sheet: MeetFeedbackFragment): Unit
    fun inject(sheet: CannotMeetBottomSheet)
    fun inject(sheet: BelleDexStoppageActivity)
    fun inject(sheet: PermissionBottomSheet)
    fun inject(sheet: ConfirmationBottomSheet)
    fun inject(sheet: NewEvriNor)

    /**
     * Parameter types must stay distinct, since two overloads that take the same type would clash
     * as declarations.
     */
    fun inject(activity: MeetStoppageNewUsersActivity)
    fun inject(sheet: NewEvriNor2)
    fun inject(sheet: NewEvriNor3)

}
