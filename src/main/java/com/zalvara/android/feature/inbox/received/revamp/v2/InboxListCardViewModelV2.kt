/*
 * Turns a Profile into the inbox card model and filters each profile's menu by the active inbox
 * screen. buildInboxState first picks the card message and its action type from the contact status
 * and invitation data. It then sets the super flag from the AlneLix use case and the current
 * screen. currentScreen should be assigned before cards are built or menus loaded. Only
 * isActionableScreen checks whether it is initialized; the other screen checks read it directly
 * whenever their conditions reach it. Menu loading passes the inherited use case's LiveData
 * through the delete filter.
 */
package com.zalvara.android.feature.inbox.received.revamp.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.inbox.mapping.BannerBase
import app.inbox.mapping.InboxProfileCardDataV2
import app.photorequest.PhotoRequestUseCase2
import app.profile.actions.ProfileRepository
import app.profile.card.ColorTokens
import app.injection.session.ProfileRepository as ProfileDecorator
import inbox.received.revamp.InboxProfileViewModel
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import feature.alnelix.AlneLixUseCase
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.stringloader.IStringLoader
import java.util.Locale

class InboxListCardViewModelV2  constructor(
    repo: ProfileRepository,
    photoRequestUseCase: PhotoRequestUseCase2,
    stringLoader: IStringLoader,
    stringConstants: ColorTokens,
    profileOptionsUseCase: IProfileOption.UseCase,
    profileDecorator: ProfileDecorator,
    private val preferenceHelper: IPreferenceHelper,
    private val alneLixUseCase: AlneLixUseCase
) : InboxProfileViewModel(
    repo,
    photoRequestUseCase,
    stringLoader,
    stringConstants,
    profileOptionsUseCase,
    profileDecorator
) {

    /**
     * upgrade marks a two-party-pay message, more marks a viewProfile message, and none turns the
     * new-message UI off.
     */
    enum class MessageActionType {
        upgrade,
        more,
        none
    }

    lateinit var currentScreen: INBOX_SCREEN
    private var profileTypeConstants :  List<ProfileTypeConstants> = emptyList()

    override fun buildInboxState(data: Profile, option: List<ProfileMenu>): BannerBase {
        // The status list below is compared against lowercased constants, so a status that arrives
        // in upper case matches none of them and falls through to the invitation branches.
        val action = data.relationshipActions.contactStatus
        val messageActionType: MessageActionType
        var value: String? = null
        // Hidden accounts and any of the listed contact statuses get no message at all. Otherwise
        // the invitation's actionType chooses the type, and the text goes through
        // ZalvaraUtils.updateMsg with "" when it is missing.
        val message: String?
        message = if (data.account.hidden ||
            action == "MEMBER_REMINDER_SENT".lowercase(Locale.ROOT) ||
            action == "MEMBER_ACCEPTED".lowercase(Locale.ROOT) ||
            action == "PROFILE_ACCEPTED".lowercase(Locale.ROOT) ||
            action == "PROFILE_DECLINED".lowercase(Locale.ROOT) ||
            action == "MEMBER_CONTACTED".lowercase(Locale.ROOT) ||
            action == "MEMBER_CONTACTED_TODAY".lowercase(Locale.ROOT) ||
            action == "MEMBER_FILTERED_CONTACTED".lowercase(Locale.ROOT) ||
            action == "MEMBER_CANCELLED".lowercase(Locale.ROOT) ||
            action == "PROFILE_CANCELLED".lowercase(Locale.ROOT)
        ) {
            messageActionType = MessageActionType.none
            null
        } else if (data.invitationData?.message?.actionType == "viewProfile") {
            messageActionType = MessageActionType.more
            ZalvaraUtils.updateMsg(data.invitationData?.message?.value ?: "", data)
        } else if (data.invitationData?.message?.actionType == "upgrade") {
            // Only this branch sets value, so twoPartyPay is null on every card except upgrade
            // ones.
            value = data.invitationData.message.value
            messageActionType = MessageActionType.upgrade
            ZalvaraUtils.updateMsg(data.invitationData.message?.value ?: "", data)
        } else {
            messageActionType = MessageActionType.none
            // A message can still be shown here, but showNewMessageUI will be false because the
            // type is none.
            ZalvaraUtils.updateMsg(data.invitationData?.message?.value ?: "", data)
        }

        // canAlneLix? based on alneLixUseCase status
        val canAlneLix =
            if (canContactProfile() || isProfileAcceptedStatus(data.relationshipActions.contactStatus)) {
                // is_super counts only on the sent, received or accepted screens. For example, if
                // AlneLix is enabled for all but currentScreen was never set, the flag stays
                // false.
                if (isActionableScreen()) {
                    data.relationshipActions.`is_super`
                } else false
            } else false

        val labelMatri = "${data.account.memberlogin}: ${data.basic.displayName} "

        // age_height joins age and height with ", ", so age 28 and height "170 cm" give "28, 170
        // cm".
        return InboxProfileCardDataV2(
            profileId = data.id,
            membershipTag = data.account.membershipTag,
            isRecentlyJoined = data.relationshipActions.just_joined,
            displayPicture = data.photoDetails.displayPicture?.mediumImage ?: null,
            displayName = data.basic.displayName,
            location = data.briefInfo.location,
            gender = GenderEnum.getEnum(data.basic.gender),
            timestampText = data.invitationDetails?.actionstatustext ?: "",
            message = message,
            twoPartyPay = value,
            isTwoPartyPay = MessageActionType.upgrade == messageActionType,
            photoRequestStatus = this.mapPhotoStatus(data.photoDetails.photoStatus),
            photoStatus = data.photoDetails.photoStatus,
            profileInfoText = this.getProfileStatusMessage(
                action, data.invitationData?.profileStatusMessage,
                data.account.hidden
            ),
            borderType = data.other.borderType,
            receivedNew = data.invitationDetails?.receivedNew ?: false,
            maskedPhone = data.phoneDetails?.phone ?: "",
            profileOptionsMenu = option,
            canCommunicate = data.relationshipActions.canCommunicate,
            showNewMessageUI = messageActionType != MessageActionType.none,
            age_height = "${data.briefInfo.age}, ${data.briefInfo.height}",
            profession = data.briefInfo.profession ?: "",
            caste = buildCasteAndTongue(data),
            isSuper = canAlneLix

        )
    }

    /**
     * Reads currentScreen without an initialization check, so it is only safe once the screen has
     * been assigned.
     */
    private fun isReceivedOrAccepted(): Boolean {
        return this.currentScreen == INBOX_SCREEN.RECEIVED || this.currentScreen == INBOX_SCREEN.ACCEPTED
    }

    // The delete option is only offered on the received and accepted screens
    private fun filterDeleteProfileMenu(menus: List<ProfileMenu>): List<ProfileMenu> {
        // Every non-delete item passes through unchanged. A delete_profile item survives only on
        // the received and accepted screens.
        return menus.filter {
            if (it.action == "delete_profile") {
                this.isReceivedOrAccepted()
            } else true
        }
    }

    /**
     * The filter runs on each emission, so it uses whatever currentScreen holds at that moment.
     */
    override fun loadProfileMenu(profileId: String): LiveData<List<ProfileMenu>> {
        return profileOptionsUseCase.getProfileMenu(profileId).map{
            filterDeleteProfileMenu(it)
        }
    }

    /**
     * Builds mother tongue then caste, skipping blanks, joined with ", ". For example, "Tamil" and
     * "Iyer" give "Tamil, Iyer", and two blanks give "".
     */
    private fun buildCasteAndTongue(data: Profile): String {
        //motherTongue, caste
        val result = mutableListOf<CharSequence>()
        val caste: CharSequence = data.briefInfo.caste ?: ""
        val motherTongue: CharSequence = data.briefInfo.motherTongue

        if (motherTongue.isNotEmpty()) {
            result.add(motherTongue)
        }

        if (caste.isNotEmpty()) {
            result.add(caste)
        }
        return result.joinToString()
    }

    /**
     * Only the delete label comes from this class; every other action uses the parent's label.
     */
    override fun getMenuLabel(profileAction: String): String {
        return when (profileAction) {
            "delete_profile" -> stringLoader.getStringResource(stringConstants.deleteProfileLabel())
            else -> super.getMenuLabel(profileAction)
        }
    }

    /**
     * Enabled-for-all allows contact on any screen. Otherwise only the SENT screen qualifies, and
     * only with the sent-and-accepted flag on.
     */
    private fun canContactProfile(): Boolean {
        return alneLixUseCase.isEnabledForAll() ||
                (this.currentScreen == INBOX_SCREEN.SENT && alneLixUseCase.isEnabledForSentAndAccepted())
    }

    /**
     * With the narrower flag on the ACCEPTED screen, the status must equal "profile_accepted"
     * exactly.
     */
    private fun isProfileAcceptedStatus(contactStatus: String): Boolean {
        return if (alneLixUseCase.isEnabledForAll()) {
            true
        } else if (this.currentScreen == INBOX_SCREEN.ACCEPTED && alneLixUseCase.isEnabledForSentAndAccepted()) {
            ("PROFILE_ACCEPTED".lowercase(Locale.ROOT) == contactStatus)
        } else {
            false
        }
    }

    private fun isActionableScreen(): Boolean {
        // This guard keeps an unset lateinit from throwing when cards are built before a screen is
        // chosen.
        return if (this::currentScreen.isInitialized) {
            when (currentScreen) {
                INBOX_SCREEN.SENT, INBOX_SCREEN.RECEIVED, INBOX_SCREEN.ACCEPTED -> true
                else -> false
            }
        } else {
            false
        }
    }

    fun setProfileTypeConstants(profileTypeConstants: List<ProfileTypeConstants>) {
        // Replaces the whole list rather than merging it with the previous one.
        this.profileTypeConstants = profileTypeConstants
    }
}
