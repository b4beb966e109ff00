/*
 * A profile-card view model that builds on ProfileDetailViewModel and adds card-level logic:
 * localized action labels, relationship flags for each profile type, eligibility checks, a trimmed
 * hobbies section and updates to the connected-profile store after action responses. Most methods
 * read currentProfile and flags such as isMale and isAlneLixEnabled() from the base class, so
 * currentProfile must be loaded before hasFreeAccess, dailyDescription or getRelationshipFlags is
 * called. getRelationshipFlags also records the profile type through setProfileType before
 * returning its flags.
 */
package app.profile.card

import gamification.AlbumGamificationCase
import app.connected.ConnectedItemRepo
import app.photorequest.PhotoRequestUseCase2
import app.profile.personality.PersonalityTagChecker
import app.tracking2.TrackerManager
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.stringloader.IStringLoader
import feature.alnelix.AlneLixUseCase
import share.tracking.ProfileShareTracker
import javax.inject.Inject

class ProfileCardViewModel2 @Inject constructor(photoRequestUseCase: PhotoRequestUseCase2, profileOptionsUseCase: IProfileOption.UseCase, stringLoader: IStringLoader, stringConstants: ColorTokens, tracker: TrackerManager, preferenceUtil: PreferenceUtil, albumGamificationCase: AlbumGamificationCase, connectedItemRepo: ConnectedItemRepo, prefs: IPreferenceHelper, alneLixUseCase: AlneLixUseCase, personalityTagUseCase: PersonalityTagChecker, profileOptionRepo: IProfileOption.Repo, iShareProfileTracking: ProfileShareTracker) : ProfileDetailViewModel(photoRequestUseCase, profileOptionsUseCase, stringLoader, stringConstants, tracker, preferenceUtil, albumGamificationCase, prefs, alneLixUseCase, profileOptionRepo,iShareProfileTracking) {
    private val stringLoader3 = stringLoader
    private val stringConstants3 = stringConstants
    private val connectedItemRepo: ConnectedItemRepo = connectedItemRepo
    private val prefs: IPreferenceHelper = prefs
    private val alneLixUseCase3 = alneLixUseCase
    private val personalityTagUseCase = personalityTagUseCase
    private val profileOptionRepo2 = profileOptionRepo
    private val shareProfileTracking2 = iShareProfileTracking

    /**
     * The string template evaluates to "ProfileCardViewModel3".
     */
    override val tag = "ProfileCardViewModel${3}"

    /**
     * All three conditions must hold: the base-class switch, the use case's own switch and a
     * non-premium member, so premium members are never eligible.
     */
    fun isAlneLixEligible() = isAlneLixEnabled() && alneLixUseCase3.isEnabled() && !prefs.isMemberPremium()

    /**
     * A free member gets free access to contact a VIP profile (one with a VIP name); premium
     * members contact everyone anyway.
     */
    fun hasFreeAccess(): Boolean = !prefs.isMemberPremium() && !currentProfile.basic.vipName.isNullOrBlank()

    /**
     * The daily-recommendation card's one-line description: age, height, profession and
     * location, the blank ones left out.
     */
    fun dailyDescription(): String = with(currentProfile.briefInfo) {
        // listOfNotNull drops null fields, and the filter then drops empty or whitespace-only
        // ones. For example, age "30", height null, profession "" and location "City" give "30,
        // City".
        listOfNotNull(age, height, profession, location).filter { it.isNotBlank() }.joinToString(", ")
    }

    /**
     * Maps an action key to its localized label through the string loader. Keys are matched
     * exactly, so an unknown or differently cased key gives an empty string. Only "unblock"
     * depends on the member, using the male-specific label when isMale is true.
     */
    override fun resolveAction(profileAction: String): String {
        return when (profileAction) {
            "dont_show_again" -> stringLoader3.getStringResource(stringConstants3.dontShowAgainLabel())
            "shortlist" -> stringLoader3.getStringResource(stringConstants3.shortlistLabel())
            "un_shortlist" -> stringLoader3.getStringResource(stringConstants3.unShortlistLabel())
            "cancel" -> stringLoader3.getStringResource(stringConstants3.cancelLabel())
            "remind" -> stringLoader3.getStringResource(stringConstants3.remindLabel())
            "report" -> stringLoader3.getStringResource(stringConstants3.reportLabel())
            "unblock" -> if (isMale) stringLoader3.getStringResource(stringConstants3.unblockLabelForMale()) else stringLoader3.getStringResource(stringConstants3.unblockLabel())
            "block" -> stringLoader3.getStringResource(stringConstants3.blockLabel())
            "decline" -> stringLoader3.getStringResource(stringConstants3.declineLabel())
            "share_profile" -> stringLoader3.getStringResource(stringConstants3.shareProfileLabel())
            else -> ""
        }
    }

    fun getRelationshipFlags(profileTypeConstants: ProfileTypeConstants): Pair<Boolean, Boolean> {
        // This runs before the enabled check, so the profile type is recorded even when the method
        // returns (false, false).
        setProfileType(profileTypeConstants)
        return if (!isAlneLixEnabled())
            Pair(false, false)
        else when (profileTypeConstants) {
            ProfileTypeConstants.received_premium,
            ProfileTypeConstants.received_matching,
            ProfileTypeConstants.received_filtered_out,
            ProfileTypeConstants.received_online,
            ProfileTypeConstants.received_with_photo,
            ProfileTypeConstants.received_phone_verified,
            ProfileTypeConstants.received_inbox,
            ProfileTypeConstants.received_super_connect -> Pair(true, false)

            // Statuses are compared case-sensitively against lowercase literals. Only
            // "profile_accepted" yields (true, true); "member_accepted", any other value and null
            // all yield (true, false).
            ProfileTypeConstants.accepted_inbox -> {
                val contactStatus = currentProfile.relationshipActions.contactStatus
                when {
                    contactStatus == "PROFILE_ACCEPTED".lowercase() -> {
                        Pair(true, true)
                    }
                    contactStatus == "MEMBER_ACCEPTED".lowercase() -> {
                        Pair(true, false)
                    }
                    else -> {
                        Pair(true, false)
                    }
                }
            }


            ProfileTypeConstants.sent_inbox,
            ProfileTypeConstants.sent_viewed_by_profile,
            ProfileTypeConstants.sent_unviewed_by_profile -> {
                Pair(true, true)
            }

            // Here "profile_contacted" gives (true, false), and "member_contacted" or
            // "member_contacted_today" gives (true, true). Any other status, including an
            // uppercase spelling or null, gives (false, false).
            ProfileTypeConstants.daily_recommendations -> {
                val contactStatus = currentProfile.relationshipActions.contactStatus
                when {
                    contactStatus == "PROFILE_CONTACTED".lowercase() -> {
                        Pair(true, false)
                    }

                    contactStatus == "MEMBER_CONTACTED".lowercase()
                            ||
                            contactStatus == "MEMBER_CONTACTED_TODAY".lowercase() -> {
                        Pair(true, true)
                    }

                    else -> {
                        Pair(false, false)
                    }
                }
            }


            else -> Pair(false, false)

        }
    }

    /**
     * Changes the connected-profile store only for the matches list, a female member and a
     * non-null response. Because the infix `and` evaluates both operands, getGender() is read even
     * when the type is not matches.
     */
    suspend fun onActionResponse(data: ActionResponse?, profileTypeConstants: ProfileTypeConstants?) {
        if (((profileTypeConstants == ProfileTypeConstants.matches) and (prefs.getGender() == GenderEnum.FEMALE)) && data != null) {
            when (data.actions) {
                ACTIONS.CONNECT,
                ACTIONS.ACCEPT -> {
                    // Connect and accept both add the profile id, while cancel removes it; every
                    // other action leaves the store unchanged.
                    connectedItemRepo.addConnectedProfile(ProfileId(data.profileId))
                }
                ACTIONS.CANCEL -> {
                    connectedItemRepo.removeConnectedProfile(ProfileId(data.profileId))
                }
                else -> {}
            }
        }
    }

    /**
     * A null type returns false without consulting the checker.
     */
    fun isPersonalityTagEnabled(profileTypeConstants: ProfileTypeConstants?): Boolean {
        return if (profileTypeConstants == null)
            false
        else
            personalityTagUseCase.isEligible(profileTypeConstants)
    }

   /**
    * Returns the first section named "hobbiesInterests", cut down for display, together with the
    * size of that section's full data list.
    */
   fun getHobbiesInterestsSection(profile: Profile): Pair<Section?, Int> {
        val hobbies = profile.sections.filter {
            it.section == "hobbiesInterests"
        }

        val hobbiesSection = if (hobbies.isEmpty()) null else hobbies.first()

        // If there is no such section, or its data is null, the result is (null, 0).
        val hobbiesData = hobbiesSection?.data ?: return Pair(null,0)
        val allValueData = hobbiesSection?.data?.take(2)

        // Keep only the first entry when either of the first two values is longer than 12 characters
        val finalData = when {
            // The data is non-null at this point, so this branch only catches an empty list, which
            // is passed through as is.
            allValueData.isNullOrEmpty() -> {
                allValueData
            }

            allValueData.size > 1 && ((allValueData[0].value?.length ?: 0) > 12 || (allValueData[1].value?.length ?: 0) > 12) -> {
                allValueData.take(1)
            }
            else -> {
                allValueData
            }
        }
        // The count is taken before trimming. For example, five entries whose first value is
        // "Photography and travel" (21 characters) give a section holding one entry and a count of
        // 5.
        return Pair(hobbiesSection?.copy(data = finalData), hobbiesData.size)
    }

}
