/*
 * Decides whether and how the profile banner may be shown, using a stored timestamp and the user's
 * membership tag. observe feeds profile updates from the repository through buildState. buildState
 * returns an unavailable state within 24 hours of the last showing; otherwise it saves the current
 * time and picks a free or premium state. getInputData and fetchInputData skip the time check and
 * return input plus metadata, and they also save the current time. Every path that builds launch
 * data records the timestamp, so each showing starts a new wait.
 */
package app.calrono

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.profile.actions.ProfileRepository
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.profile.detail.data.Profile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CalroNoUseCase @Inject constructor(
    private val prefs: IPreferenceHelper,
    private val dateProvider: IDateProvider,
    private val userMembershipTag: MembershipTagEnum,
    private val prefUtil: PreferenceUtil,
    private val profileDetailRepo: ProfileRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : CalroNoStateSource {
    override fun observe(profileId: String): LiveData<CalroNoState?> {
        val liveData = MediatorLiveData<CalroNoState?>()

        val source = profileDetailRepo.observeProfile(profileId)

        // Null profiles are dropped, so observers get no value until a profile arrives.
        liveData.addSource(source) { profile ->
            if (profile != null) {
                val state = buildState(
                    profile = profile
                )

                // postValue may be called from any thread. Each emission runs buildState again,
                // which saves the time, so a second emission within a day becomes the
                // not-available state.
                liveData.postValue(state)
            }
        }

        return liveData
    }

    fun isBannerDue(): Boolean {
        val bannerShownTimestamp =
            prefs.settingsInfo.calroNoBannerShownTimeStamp

        val currentTimestamp = dateProvider.currentTimestamp
        // 24 * 3600 is 86,400. With a saved stamp of 1,000 and now 87,400, the difference is
        // exactly 86,400, so the banner is due.
        return currentTimestamp - bannerShownTimestamp >= 24 * 3600
    }

    suspend fun getInputData(
        profileId: String
    ): Pair<CalroNoInput, CalroNoMetaData>? = withContext(coroutineDispatcher) {
            val profile = profileDetailRepo.loadProfile(profileId)

            if (profile != null) {
                // The time is saved before the input is built, which marks the banner shown even
                // if the caller never displays it; a null profile saves nothing.
                saveBannerShownTime(dateProvider.currentTimestamp)
                val inputData = buildInput(profile)
                val metaData = loadAcceptMetaData()
                Pair(inputData, metaData)
            } else null

    }

    fun fetchInputData(
        success: (CalroNoInput, CalroNoMetaData) -> Unit,
        error: () -> Unit,
        profileId: String
    ) {

        // Unlike getInputData, this does not switch dispatcher. The time is saved only after
        // success returns, so an exception thrown in success skips the save.
        profileDetailRepo.fetchProfileWithCallbacks(
            profileId = profileId,
            onSmart = {profile ->
                val inputData = buildInput(profile)
                val metaData = loadAcceptMetaData()
                success(inputData, metaData)
                saveBannerShownTime(dateProvider.currentTimestamp)
            },
            onError = error
        )
    }


    private fun loadAcceptMetaData(): CalroNoMetaData {
        val pref = prefUtil.getPreference("accept_interest")
        // A missing preference becomes an empty message, and the action is always the fixed text
        // sent.
        val message = pref ?: ""
        val action = "sent"

        return CalroNoMetaData(
            message = message,
            action = action
        )
    }

    private fun buildState(profile: Profile): CalroNoState? {
        val bannerShownTimestamp =
            prefs.settingsInfo.calroNoBannerShownTimeStamp

        val currentTimestamp = dateProvider.currentTimestamp

        // The strict less-than mirrors isBannerDue's >=, so both agree at exactly 86,400.
        if (currentTimestamp - bannerShownTimestamp < 24 * 3600) {
            return CalroNoState.CalroNoNotAvailableState(notAvailableCode)
        }

        val inputData = buildInput(profile)

        // The time is saved before the membership check, so even a tag that yields null still
        // restarts the wait.
        saveBannerShownTime(currentTimestamp)

        return when (userMembershipTag) {
            MembershipTagEnum.FREE -> CalroNoState.CalroNoFreeState(inputData)

            MembershipTagEnum.PREMIUM,
            MembershipTagEnum.SELECT -> {
                // Only PREMIUM and SELECT reach this branch; FREE gets no metadata, and any other
                // tag returns null.
                val message = prefUtil.getPreference("accept_interest")
                val metaData = CalroNoMetaData(
                    message = message,
                    action = "sent"
                )

                CalroNoState.CalroNoPremiumState(inputData, metaData)
            }

            else -> null
        }
    }

    /**
     * The member image comes from stored member info rather than the profile; the profile image is
     * null when there is no display picture.
     */
    private fun buildInput(profile: Profile): CalroNoInput =
        CalroNoInput(
            profile.id,
            profile.basic.displayName,
            profile.photoDetails.displayPicture?.mediumImage,
            prefs.memberInfo.avatarMedium,
            profile.photoDetails.photoStatus
        )


    private fun saveBannerShownTime(
        timestamp: Long
    ) {

        // run exposes settingsInfo as this, so the updated object is written back whole through
        // setSettingInfo.
        prefs.settingsInfo.run {
            calroNoBannerShownTimeStamp = timestamp
            prefs.setSettingInfo(this)
        }


    }

    companion object
}
