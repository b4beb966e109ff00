/*
 * Decides which membership badge and call-to-action to show for a profile, and which view state
 * follows a write-message or view-contact tap. The viewer's premium status is re-read from
 * preferenceHelper on every check, and the profile's membership tag is mapped to a CTA kind or
 * profile type. getCtaType serves badge display. ctaActionForProfile routes each action to
 * writeMessage or viewContact, and those also consult experiment buckets carried on the action. No
 * state is kept beyond the injected helper.
 */
package com.zalvara.android.feature.inbox.stack.accepts

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.stack.IStackInbox.ProfileMembershipType
import com.zalvara.android.feature.profile.detail.data.Account
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

class CTAStateMachine @Inject constructor(
    private val preferenceHelper: IPreferenceHelper
) {
    /**
     * Matching is exact and case-sensitive. Every paid tag other than "select" and "vip" collapses
     * to PREMIUM. Unknown tags, including "free", give FREE_USER.
     */
    private fun getCTAType(account: Account): CTAType {
        return when (account.membershipTag) {
            "select" -> CTAType.SELECT
            "vip" -> CTAType.VIP
            "special",
                "solitaire",
                "gold_plus",
                "special_plus",
                "premium",
                "solitaire_plus",
                "gold",
                "plus",
                "platinum_plus",
                "diamond_plus",
                "diamond",
                "platinum" -> CTAType.PREMIUM
            else -> CTAType.FREE_USER
        }
    }


    /**
     * Unlike getCTAType, this splits paid tags into PREMIUM and PREMIUM_PLUS. For example,
     * "gold_plus" maps to PREMIUM_PLUS here but to CTAType.PREMIUM there.
     */
    fun getProfileType(membershipTag: String): ProfileMembershipType {
        return when (membershipTag) {
            "select" -> ProfileMembershipType.SELECT
            "vip" -> ProfileMembershipType.VIP
            "special",
            "solitaire",
            "premium",
            "gold",
            "diamond",
            "platinum" -> ProfileMembershipType.PREMIUM
            "gold_plus",
            "special_plus",
            "solitaire_plus",
            "plus",
            "platinum_plus",
            "diamond_plus" ->  ProfileMembershipType.PREMIUM_PLUS
            else -> ProfileMembershipType.FREE_USER
        }
    }

    private fun isCurrentUserPremium() : Boolean{
       // Only the exact string "true" counts as premium. Null, "TRUE" or any other value counts as
       // not premium.
       return "true" == preferenceHelper.memberInfo.premiumStatus
    }

    /**
     * The checks run in order. A non-premium viewer who can communicate gets FREE_ACCESS. A
     * premium viewer gets a result from the profile's CTA kind; for example, a "free" profile
     * gives FREE_USER with a PREMIUM CTA. Otherwise the profile's detailed type is paired with a
     * FREE_USER CTA; for example, a non-premium viewer looking at "gold_plus" gets PREMIUM_PLUS
     * with FREE_USER.
     */
    fun getCtaType(profileRelationshipActions: RelationshipActions, account: Account) : CtaAndCrownState {
        if (!isCurrentUserPremium() && canCommunicate(profileRelationshipActions.canCommunicate)) {
            return CtaAndCrownState(ProfileMembershipType.FREE_ACCESS, CTAType.FREE_ACCESS)
        }
        if (isCurrentUserPremium() && getCTAType(account) ==CTAType.PREMIUM) {
            return CtaAndCrownState(ProfileMembershipType.PREMIUM, CTAType.PREMIUM)
        }
        if (isCurrentUserPremium() && getCTAType(account) == CTAType.VIP) {
            return CtaAndCrownState(ProfileMembershipType.VIP, CTAType.VIP)
        }
        if (isCurrentUserPremium() && getCTAType(account) == CTAType.SELECT) {
            return CtaAndCrownState(ProfileMembershipType.SELECT, CTAType.SELECT)
        }
        return if (isCurrentUserPremium() && getCTAType(account) == CTAType.FREE_USER) {
            CtaAndCrownState(ProfileMembershipType.FREE_USER, CTAType.PREMIUM)
        } else {
            CtaAndCrownState(getProfileType(account.membershipTag), CTAType.FREE_USER)
        }
    }


    private fun canCommunicate(canCommunicate: Boolean): Boolean {
        return canCommunicate
    }
    /**
     * True for a non-premium viewer whose WhatsApp experiment bucket is B.
     */
    private fun isFreeMemberFallsUnderWhatsappCta(writeMessageAction: WriteMessageAction) = !isCurrentUserPremium()
            && writeMessageAction.whatsappExperiment == ExperimentBucket.B

    /**
     * Returns true unless all three conditions hold: the viewer cannot communicate, is not
     * premium, and the profile tag is "free" (ignoring case) or the write-message bucket is not B.
     * When all three hold, the result is whether chat.hideMessage is true, and a null chat gives
     * false.
     */
    private fun isFreeMember(
        writeMessageAction: WriteMessageAction,
        profile: Profile
    ) : Boolean {
        if((canCommunicate(writeMessageAction.canCommunicate)).not()
            && !isCurrentUserPremium()
            && (profile.account.membershipTag.equals("free", true)
                    || ExperimentBucket.B != writeMessageAction.writeMessageExperiment)
         ) {
            return profile.chat?.hideMessage == true
        }
        return true
    }

    private fun writeMessage(
        writeMessageAction: WriteMessageAction,
        profile: Profile
    ): AcceptedCtaViewState {
        // The WhatsApp check comes first, so a non-premium viewer in bucket B always gets the
        // premium proposition, even if they could communicate. In that branch the bucket is B, so
        // the source is always the shaadichat one. Both proposition branches read photos[0], so
        // they expect at least one entry and require it to be a Photo.
        return  when {
            isFreeMemberFallsUnderWhatsappCta(writeMessageAction) -> PremiumPropositionState(
                writeMessageAction.profileId,
                profile.basic.displayName,
                profile.basic.gender,
                (profile.photoDetails.photos[0] as Photo).smallImage ?: "",
                profile.photoDetails.displayStatus,
                if (writeMessageAction.whatsappExperiment == ExperimentBucket.B)
                    "app_premiumcta_shaadichat"
                else "app_premiumcta_writemessage",
            )
            isFreeMember(writeMessageAction, profile) -> RedirectToChatState(
                writeMessageAction.profileId
            )
            else -> PremiumPropositionState(
                writeMessageAction.profileId,
                profile.basic.displayName,
                profile.basic.gender,
                (profile.photoDetails.photos[0] as Photo).smallImage ?: "",
                profile.photoDetails.displayStatus,
                if (writeMessageAction.whatsappExperiment == ExperimentBucket.B)
                    "app_premiumcta_shaadichat"
                else "app_premiumcta_writemessage",
            )
        }
    }
    private fun viewContact(
        viewContactDetail: ViewContactDetailsAction,
        profile: Profile
    ): AcceptedCtaViewState {
        // A viewer who can communicate or is premium gets the premium contact state. Otherwise a
        // VIP profile gets the VIP state, and anything else gets the proposition, whose source
        // depends on whether the WhatsApp bucket is B.
        return when {
            (canCommunicate(viewContactDetail.canCommunicate) || isCurrentUserPremium()) -> ViewContactPremiumState(
                viewContactDetail.profileId,
            )
            getCTAType(profile.account) == CTAType.VIP -> ViewContactVIPState(
                viewContactDetail.profileId,
            )
            else -> PremiumPropositionState(
                viewContactDetail.profileId,
                profile.basic.displayName,
                profile.basic.gender,
                (profile.photoDetails.photos[0] as Photo).smallImage ?: "",
                profile.photoDetails.displayStatus,
                if (viewContactDetail.whatsappExperiment == ExperimentBucket.B)
                    "app_premiumcta_call"
                else "app_premiumcta_viewcontact"
            )
        }
    }
    fun ctaActionForProfile(
        miniProfileData: Profile,
        acceptedCtaAction: AcceptedCtaAction
    ): AcceptedCtaViewState {
        // The when covers the sealed subtypes without an else, so adding a new AcceptedCtaAction
        // subtype requires a branch here.
        return when (acceptedCtaAction) {
            is ViewContactDetailsAction -> {
               return viewContact(acceptedCtaAction, miniProfileData)
            }
            is WriteMessageAction -> {
               return writeMessage(acceptedCtaAction, miniProfileData)
            }
        }
    }
}
