/*
 * Adapts the shared inbox profile-card view model for a stack's connected list by overriding three
 * of its hooks. The menu hook narrows the options LiveData from the options use case, and the
 * label hook swaps in one label. buildInboxState turns a Profile plus its menu into an
 * InboxProfileCardDataV2. It reads the contact status and invitation message to pick a message
 * action type, which sets the card's message, upgrade text and two flags, and it adds an age and
 * height line and a mother-tongue and caste subtitle.
 */
package com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.inbox.mapping.BannerBase
import app.inbox.mapping.InboxProfileCardDataV2
import app.photorequest.PhotoRequestUseCase2
import app.profile.actions.ProfileRepository
import app.profile.card.ColorTokens
import app.injection.session.ProfileRepository as ProfileDecorator
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.stringloader.IStringLoader
import inbox.received.revamp.InboxProfileViewModel
import java.util.Locale

/**
 * Stack-specific variant of InboxProfileViewModel.
 * Filters REMIND and Delete Profile from the ⋮ bottom-sheet menu.
 * Subtitle line = "Tamil, Brahmin" style (mother tongue + caste).
 */
class StackConnectedListCardViewModel(
    repo                : ProfileRepository,
    photoRequestUseCase : PhotoRequestUseCase2,
    stringLoader        : IStringLoader,
    stringConstants     : ColorTokens,
    profileOptionsUseCase : IProfileOption.UseCase,
    profileDecorator      : ProfileDecorator
) : InboxProfileViewModel(
    repo,
    photoRequestUseCase,
    stringLoader,
    stringConstants,
    profileOptionsUseCase,
    profileDecorator
) {

    /**
     * The filter runs on every emission of the use case's LiveData, so later menu updates are
     * narrowed too; matching is exact and case-sensitive on the action string, so an action like
     * "Remind" would pass through.
     */
    override fun loadProfileMenu(profileId: String): LiveData<List<ProfileMenu>> =
        profileOptionsUseCase.getProfileMenu(profileId).map { menus ->
            menus.filter { menu ->
                menu.action != "delete_profile" &&
                menu.action != "remind"
            }
        }

    /**
     * Only the exact action "delete_profile" gets the stack label resolved through the string
     * loader; every other action falls back to the base class mapping.
     */
    override fun getMenuLabel(profileAction: String): String =
        if (profileAction == "delete_profile") stringLoader.getStringResource(stringConstants.deleteProfileLabel())
        else super.getMenuLabel(profileAction)

    // Produces "Tamil, Brahmin": mother tongue and caste, skipping empty parts
    private fun buildSubtitle(data: Profile): String {
        // CharSequence parts joined with joinToString's default ", " separator, e.g. motherTongue
        // "Tamil" and caste null give "Tamil", and both empty give "".
        val parts = mutableListOf<CharSequence>()
        // A null caste is treated as empty so it is skipped, while motherTongue is read as
        // non-null.
        val caste      = data.briefInfo.caste ?: ""
        val motherTongue = data.briefInfo.motherTongue
        if (motherTongue.isNotEmpty()) parts.add(motherTongue)
        if (caste.isNotEmpty())        parts.add(caste)
        return parts.joinToString()
    }

    override fun buildInboxState(data: Profile, option: List<ProfileMenu>): BannerBase {
        // Defaults used when the profile is hidden or its status is outside the list below: no
        // action, no message, no upgrade text.
        var actionType: StackConnectedListCardViewModel.MessageActionType = StackConnectedListCardViewModel.MessageActionType.none
        var message: String? = null
        var upgradeMsg: String? = null
        when {
            // contactStatus is compared for equality against lowercased constants, so it only
            // matches when it arrives in lowercase, e.g. "member_accepted" matches and
            // "MEMBER_ACCEPTED" does not.
            !data.account.hidden && (
                data.relationshipActions.contactStatus ==
                        "MEMBER_REMINDER_SENT".lowercase(Locale.ROOT) ||
                        data.relationshipActions.contactStatus ==
                        "MEMBER_ACCEPTED".lowercase(Locale.ROOT) ||
                        data.relationshipActions.contactStatus ==
                        "PROFILE_ACCEPTED".lowercase(Locale.ROOT) ||
                        data.relationshipActions.contactStatus ==
                        "PROFILE_DECLINED".lowercase(Locale.ROOT) ||
                        data.relationshipActions.contactStatus ==
                        "MEMBER_CONTACTED".lowercase(Locale.ROOT) ||
                        data.relationshipActions.contactStatus ==
                        "MEMBER_CONTACTED_TODAY".lowercase(Locale.ROOT) ||
                        data.relationshipActions.contactStatus ==
                        "MEMBER_FILTERED_CONTACTED".lowercase(Locale.ROOT) ||
                        data.relationshipActions.contactStatus ==
                        "MEMBER_CANCELLED".lowercase(Locale.ROOT) ||
                        data.relationshipActions.contactStatus ==
                        "PROFILE_CANCELLED".lowercase(Locale.ROOT)
                ) -> {
                // With no invitationData or message, the safe-call chain yields null and the else
                // branch sets none.
                when (data.invitationData?.message?.actionType) {
                    "viewProfile" -> {
                        upgradeMsg = null
                        actionType = StackConnectedListCardViewModel.MessageActionType.more
                    }
                    "upgrade" -> {
                        // Only the upgrade action carries the message value as upgrade text;
                        // viewProfile clears it and switches to more.
                        upgradeMsg = data.invitationData?.message?.value
                        actionType = StackConnectedListCardViewModel.MessageActionType.upgrade
                    }
                    else -> {
                        upgradeMsg = null
                        actionType = StackConnectedListCardViewModel.MessageActionType.none
                    }
                }
                // The card message is built for every matching status, even when the action type
                // is none; a missing message value is passed as "".
                message = ZalvaraUtils.updateMsg(data.invitationData?.message?.value ?: "", data)
            }

            else -> {
                upgradeMsg = null
                actionType = StackConnectedListCardViewModel.MessageActionType.none
            }
        }

        val subTextRowOneBool = when {
            !data.account.hidden && (
                data.relationshipActions.contactStatus ==
                        "PROFILE_CONTACTED".lowercase(Locale.ROOT) ||
                        data.relationshipActions.contactStatus ==
                        "PROFILE_FILTERED_CONTACTED".lowercase(Locale.ROOT) ||
                        data.relationshipActions.contactStatus ==
                        "PROFILE_FILTERED".lowercase(Locale.ROOT)
                ) -> true
            else -> false
        }

        "${data.account.memberlogin}: ${data.basic.displayName} "

        // Arguments are positional, so their order must follow the constructor. The first flag is
        // true only for upgrade, the later one for either more or upgrade. The detail line is
        // "age, height", e.g. 28 and 5'6" give "28, 5'6"".
        return InboxProfileCardDataV2(
            data.id,
            data.account.membershipTag,
            data.relationshipActions.just_joined,
            data.photoDetails.displayPicture?.mediumImage,
            data.basic.displayName,
            data.briefInfo.location,
            GenderEnum.getEnum(data.basic.gender),
            data.invitationDetails?.actionstatustext ?: "",
            message,
            upgradeMsg,
            StackConnectedListCardViewModel.MessageActionType.upgrade == actionType,
            mapPhotoStatus(data.photoDetails.photoStatus),
            data.photoDetails.photoStatus,
            getProfileStatusMessage(data.relationshipActions.contactStatus,data.invitationData?.profileStatusMessage, data.account.hidden) as String?,
            data.other.borderType,
            data.invitationDetails?.receivedNew ?: false,
            data.phoneDetails?.phone ?: "",
            option,
            data.relationshipActions.canCommunicate,
            StackConnectedListCardViewModel.MessageActionType.none != actionType,
            "${data.briefInfo.age}, ${data.briefInfo.height}",
            data.briefInfo.profession ?: "",
            buildSubtitle(data)
        )
    }

    /**
     * Lowercase constants named for the invitation message's actions; the value chosen in
     * buildInboxState feeds the card's two action flags.
     */
    enum class MessageActionType{
        upgrade,more,none
    }
}
