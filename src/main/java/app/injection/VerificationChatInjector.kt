/*
 * Declares members-injection methods: passing a screen, view or other object to one fills its
 * @Inject members from the implementing component. Most are inject overloads, told apart by the
 * parameter's declared type. A few carry their own names and can be reached only by those names.
 * The last method is a provision rather than an injection: each call returns whatever the graph
 * binds for ProfileChatListItemViewModel.
 */
package app.injection

import app.di2.ProfileChatListItemViewModel
import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import com.zalvara.android.feature.chat.meet.ui.MeetFeedbackFragment
import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView
import com.zalvara.android.feature.chat.meet_tab.MeetsFragment
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView
import com.zalvara.android.feature.dravorix.DravoRixChooseDraftBottomSheet
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.feature.mobile_number_verification.presentation.fragment.PrinoTixFragment
import com.zalvara.android.feature.number_verification.NewNumberVerificationActivity
import com.zalvara.android.feature.rog.rog_overview.LoadMireLixFragment
import com.zalvara.android.feature.rog.multiple_profile.ROGMultiplePrflOptnFragment
import com.zalvara.android.feature.rog.idproof.ROGFailedSelfieVerificationFragment
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment
import com.zalvara.android.feature.setting.draft.DraftListFragment
import com.zalvara.android.feature.setting.draft.EditDraftFragment
import com.zalvara.android.feature.setting.email.EmailUpdateDialog
import com.zalvara.android.feature.stoppage.number_verification.NumberVerificationStoppageActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraBelleDexBottomSheetFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment

/**
 * Injection points of the number verification, chat and call screens that fill themselves from
 * the application graph (InjectorHolder.injector.inject(this)); the application graph extends it. The
 * phone-verify screens are also injected under PhoneVerifyInjector's names.
 */
interface VerificationChatInjector : app.phoneverify.di.PhoneVerifyInjector {
    /**
     * Overloads match by static type. Dagger fills the members of the declared class and its
     * supertypes, so a subclass passed here gets only the fields from PrinoTixFragment upward.
     */
    fun inject(fragment: PrinoTixFragment)

    fun inject(activity: NewNumberVerificationActivity)

    fun inject(activity: NumberVerificationStoppageActivity)

    fun inject(fragment: LoadMireLixFragment)

    fun inject(fragment: ROGMultiplePrflOptnFragment)

    /**
     * Named rather than overloaded, so callers must use this name to inject this fragment.
     */
    fun injectRogFailedSelfieVerificationFragment(fragment: ROGFailedSelfieVerificationFragment)

    fun inject(fragment: PhoneVerifiedFragment)

    fun inject(fragment: PhoneVerifyGamificationFragment)

    fun inject(dialog: EmailUpdateDialog)

    fun inject(fragment: DraftListFragment)

    fun inject(fragment: EditDraftFragment)

    fun inject(sheet: DravoRixChooseDraftBottomSheet)

    fun inject(fragment: MeetsFragment)

    fun inject(fragment: MeetFeedbackFragment)

    /**
     * Views are filled the same way as screens. Because the graph does not construct the view, the
     * view has to make this call itself with its own instance.
     */
    fun inject(view: ZalvaraMeetRibbonView)

    fun inject(view: ZalvaraMeetOptInBannerView)

    fun inject(activity: VoiceCallActivity)

    fun inject(activity: ZalvaraVOIPSettingsActivity)

    /**
     * No shared supertype method exists among these dialogs, so each dialog class needs its own
     * overload to be injected.
     */
    fun inject(dialog: AudioVideoAvailabilityDialogFragment)

    fun inject(dialog: AudioVideoPreferencesDialogFragment)

    fun inject(sheet: ZalvaraBelleDexBottomSheetFragment)

    fun inject(fragment: ActiveChatFragment)

    /**
     * Separately named, like the methods for PrivateChatActivity and ProfileChatListItemView
     * below, so only this name reaches it.
     */
    fun injectChatScreenContainerFragment(fragment: ChatScreenContainerFragment)

    fun injectPrivateChatActivity(activity: PrivateChatActivity)

    /**
     * This method takes an AccountManager instead of a screen. Members injection fills fields of
     * an instance that already exists, so the call needs that instance.
     */
    fun inject(accountManager: AccountManager)

    fun injectProfileChatListItemView(view: ProfileChatListItemView)

    fun inject(activity: VideoCallActivity)

    /**
     * This is an ordinary overload like the rest. The order in which methods are declared has no
     * effect on which one Dagger uses.
     */
    fun inject(fragment: ChatWindowFragmentV3)

    /** A new view model for each chat list row (ProfileChatListDelegates). */
    fun profileChatListItemViewModel(): ProfileChatListItemViewModel
}
