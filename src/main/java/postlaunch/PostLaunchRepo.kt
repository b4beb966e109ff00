/*
 * Fetches a member's post-launch settings in one batch call on the network executor, then writes
 * the parts of the reply into preferences and local stores. fetch hands the work off to
 * fetchPostLaunchBatch. That method merges a fixed set of sub-requests with the optional ones
 * picked by the two flags, sends them with a time zone header, and calls applyPostLaunchData on
 * success. The same two flags decide which optional parts of the reply are read back, so the
 * request and apply steps must stay in step.
 */
package postlaunch

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.main.postLaunchSetup.model.MatchesOnBoardingNudgeLayer
import com.zalvara.android.feature.main.postLaunchSetup.model.MatchesOnBoardingPropLayer
import com.zalvara.android.feature.main.postLaunchSetup.model.NotificationContextualLayer
import com.zalvara.android.feature.main.postLaunchSetup.model.OnBoardingConnectCampaignData
import com.zalvara.android.feature.main.postLaunchSetup.model.PostLaunchAppData
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.auth.batch.IBatchApi
import com.zalvara.android.utils.DateUtil
import com.evvitix.helpers.arch.Status
import app.di6.AppExecutors
import matches.nudge.ConnectCountStore
import advertisement.banner.AdvertisementBannerRepo
import promobanner.PromoBannerStorage
import matches.onboarding.MatchesOnBoardingNudge
import matches.onboarding.NewMatchesOnBoardingLayerPreference
import matches.onboarding.NudgeSkipConfig

class PostLaunchRepo(
    private val preferenceHelper: IPreferenceHelper,
    private val batchApi: IBatchApi,
    private val executors: AppExecutors,
    private val connectsSentCountRepo: ConnectCountStore,
    private val addIAddvertisementBannerRepo: AdvertisementBannerRepo,
    private val dorvaNiaPromoBannerLocalStorage: PromoBannerStorage
) : PostLaunchFetcher {

    /**
     * The member id is read from preferences on the first fetch and then cached for the life of
     * this instance, so a later change is not picked up.
     */
    private val memberLogin by lazy { preferenceHelper.memberId }

    private fun buildAdvertisementBannerRequest(
        memberLogin: String,
        advertisementBannerExperiementEnable: Boolean
    ) = if (advertisementBannerExperiementEnable) {
        mapOf(
            "advertisementBannerData" to BatchRequests.AdvertismentBannerData(
                memberLogin
            )
        )
    } else {
        mapOf()
    }

    private fun buildInboxSortRequest(
        memberLogin: String,
        inboxDefaultSortExperimentEnabled: Boolean
    ) = if (inboxDefaultSortExperimentEnabled) {
        mapOf(
            "defaultInboxSort" to BatchRequests.DefaultInboxSortRequest(
                memberLogin
            )
        )
    } else {
        mapOf()
    }

    /**
     * Both onboarding sub-requests go into every batch, whatever the experiment flags are.
     */
    private fun buildMatchesOnBoardingRequests(memberLogin: String): Map<String, IBatchApi.BatchItem> = mapOf(
        "matchesOnBoardingPropLayer" to BatchRequests.MatchesOnBoardingPropLayerRequest(
            memberLogin
        ),
        "matchesOnBoardingNudgeLayer" to BatchRequests.MatchesOnBoardingNudgeRequest(
            memberLogin
        )
    )

    private fun fetchPostLaunchBatch(
        memberLogin: String,
        inboxDefaultSortExperimentEnabled: Boolean,
        advertisementBannerExperiementEnable: Boolean
    ): Resource<Void> {
        // Map plus lets the right-hand keys win on duplicates, but all keys here are distinct. For
        // example, with both flags false the batch holds five entries. With both flags true it
        // holds seven: the extra two are defaultInboxSort and advertisementBannerData.
        val postLaunchAppData = batchApi.fetchPostLaunchBatchApi(
            memberLogin,
            mapOf(
                "configData" to BatchRequests.PostLaunchAppConfigData(
                    memberLogin
                ),
                "nearMeCoachMarkData" to BatchRequests.NearMeCoachMark(memberLogin),
                "dorvaNiaPromoBannerData" to BatchRequests.DorvaNiaPromoBanner(memberLogin)
            ) + buildInboxSortRequest(
                memberLogin, inboxDefaultSortExperimentEnabled
            ) + buildMatchesOnBoardingRequests(memberLogin) + buildAdvertisementBannerRequest(
                memberLogin,
                advertisementBannerExperiementEnable
            ),
            mapOf(
                "x-timezone-offset" to DateUtil.getLocalTimeZone()
            )
        )
        // On success, store the fetched settings locally
        if (postLaunchAppData.status == Status.SUCCESS) {
            // A successful reply can still carry null data; in that case nothing is stored.
            postLaunchAppData.data?.let {
                applyPostLaunchData(it, inboxDefaultSortExperimentEnabled, advertisementBannerExperiementEnable)
            }
        }
        return postLaunchAppData.passWithoutData()
    }

    private fun saveContextualLayer(notificationContextualLayer: NotificationContextualLayer) {
        // Only the shouldShowContextualLayer flag is kept from the layer.
        preferenceHelper.setNewContextualLayerNotificationPermissionShown(notificationContextualLayer.shouldShowContextualLayer)
    }

    private fun saveMatchesOnBoarding(
        matchesOnBoardingLayer: MatchesOnBoardingPropLayer?,
        nudgeLayerChange: MatchesOnBoardingNudgeLayer?
    ) {
        // Each layer is saved on its own; a null layer leaves its stored preference as it was.
        matchesOnBoardingLayer?.let {
            preferenceHelper.setMatchesOnBoardingLayerPreference(
                NewMatchesOnBoardingLayerPreference(
                    it.layer_welcome,
                    it.prop_dr,
                    it.prop_my_matches,
                    it.prop_new_matches
                )
            )
        }
        nudgeLayerChange?.let {
            preferenceHelper.setMatchesOnBoardingNudgePreference(
                MatchesOnBoardingNudge(
                    it.shouldShowNudge, it.nudge_to_be_shown, it.nudge_content
                )
            )
            // The connect count is reset only when the reply asks for it, after the nudge
            // preference has been written.
            if (it.reset_connect_count) {
                connectsSentCountRepo.resetConnectCount()
            }
        }
    }

    private fun saveOnBoardingConnectCampaign(it: OnBoardingConnectCampaignData) {
        preferenceHelper.minGapBetweenNudges = it.minGap
        preferenceHelper.setNudgeOnBoardingIntriguedEvent(it.intrigueEligibleEvents)
        // The first three components of minConnectToSkip become the three per-nudge skip
        // thresholds.
        val (firstNudge, secondNudge, thirdNudge) = it.minConnectToSkip
        preferenceHelper.setNudgeToBeShownDataPreference(
            NudgeSkipConfig(
                firstNudge,
                secondNudge,
                thirdNudge,
                it.nudgeOrderList ?: listOf()
            )
        )
        preferenceHelper.maxCountAllowedForNudge = it.maxConnectsPerDay
    }

    private fun applyPostLaunchData(
        data: PostLaunchAppData,
        isInboxSortEnabled: Boolean,
        isAdBannerEnabled: Boolean
    ) {
        // Every part of the reply is read through its own data field, and a null part is skipped,
        // so values stored earlier stay in place.
        val postLaunchAppModeled = data.configData.data
        postLaunchAppModeled?.let { config ->
            saveOnBoardingConnectCampaign(config.onBoardingConnectCampaign)
            config.notificationContextualLayer?.let { saveContextualLayer(it) }
        }
        val nearMeCoachMark = data.nearMeCoachMarkData.data
        nearMeCoachMark?.let {
            preferenceHelper.saveNearMeCoachMark(it.nearMeCoachMark)
        }
        val dorvaNiaPromoBannerModel = data.dorvaNiaPromoBannerData.data
        dorvaNiaPromoBannerModel?.let {
            dorvaNiaPromoBannerLocalStorage.saveBannerType(it.dorvaNiaPromoBannerType)
        }
        // The inbox sort part is read only when the flag was true, which is the only case in which
        // it was requested.
        if (isInboxSortEnabled) {
            val inboxDefaultSort = data.defaultInboxSort.data
            inboxDefaultSort?.default_inbox_sort?.let { sort ->
                preferenceHelper.saveDefaultInboxSort(sort.value)
            }
        }
        saveMatchesOnBoarding(
            matchesOnBoardingLayer = data.matchesOnBoardingPropLayer.data,
            nudgeLayerChange = data.matchesOnBoardingNudgeLayer.data
        )
        if (isAdBannerEnabled){
            // The banner content is passed on as it is, null included; the store decides what to
            // do with it.
            addIAddvertisementBannerRepo.storeBannerContent(data.advertisementBannerData.data)
        }
    }

    override fun fetch(isInboxSortingEnabled: Boolean, isAdBannerEnabled: Boolean) {
       // The work runs on the network executor, so fetch returns at once and the caller gets
       // neither the result nor its status.
       executors.networkExecutor.execute {
           // All config data is downloaded in a single batch request
           fetchPostLaunchBatch(memberLogin, isInboxSortingEnabled, isAdBannerEnabled)
       }
    }
}
