/*
 * Decides whether to show an in-app rating prompt and why, using counters and settings from
 * AppRatingController together with preferences, experiment buckets and member data.
 * evaluateReasons initializes the controller, picks a Reasons value, sets trigger and tracks a
 * viewed event. shouldShow and isDeclutteringEnabled then act on that value. canShowAppRating is a
 * separate gate built from the accept-sent count, the gender experiment, the layer cooldown and
 * the member check. The increment and reset methods pass straight through to the controller.
 */
package com.zalvara.android.feature.app_rating

import app.rating.AppRatingController
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import memberrepo.MemberRepository
import timber.log.Timber
import app.tracking8.EventContext
import javax.inject.Inject

class AppRatingLaunchUseCase @Inject constructor(
    private val repo: AppRatingController,
    private val iPreferenceHelper: IPreferenceHelper,
    private val experimentInAppRatingMale: Provider<ExperimentBucket>,
    private val experimentInAppRatingFemale: Provider<ExperimentBucket>,
    private val iMemberRepo: MemberRepository,
    private val declutteringAppRatingLayers: Provider<ExperimentBucket>
) {
    enum class Reasons {
        None,
        Accept,
        Connect,
        AcceptReceived
    }

    private val triggerTag = "AppRatingTrigger"

    /**
     * Holds the event source of the last positive evaluateReasons result.
     */
    var trigger: String? = null
        private set

    fun isAcceptSentToday(): Boolean {
        // Days are whole epoch days in UTC; a stored timestamp of 0 also counts as today.
        val acceptSentDay = TimeUnit.MILLISECONDS.toDays(iPreferenceHelper.acceptSentTimeStamp)
        val diff = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
        if (acceptSentDay == diff || acceptSentDay == 0L)
            return true
        else
            return false
    }

    fun isExperimentEnabledForGender(): Boolean {
        // The providers are read on each call, so the bucket current at that moment is used.
        return when (iPreferenceHelper.gender) {
            GenderEnum.MALE -> {
                ExperimentBucket.B == experimentInAppRatingMale.get()
            }
            GenderEnum.FEMALE -> {
                ExperimentBucket.B == experimentInAppRatingFemale.get()
            }
        }
    }

    fun resetAcceptSentCount() {
        repo.resetAcceptSentCount()
    }

    fun canShowAppRating(): Boolean {
        // The count must equal the configured value exactly: with a requirement of 3, a count of 3
        // passes and 4 fails. The checks short-circuit, so member data is read only when the
        // earlier checks pass.
        return (currentAcceptSentCount() == iPreferenceHelper.getAppRatingConfig().required_accept_sent_gender) == true
                && isExperimentEnabledForGender() == true
                && isAppRatingLayerAllowed() == true
                && isMemberRI()

    }

    fun handlePostpone() {
        repo.markConcluded()
        // If the controller still reports not concluded, it concludes once postponeCount reaches
        // postponeAllowed - 1 and otherwise postpones; counters are reset in both cases. With
        // postponeAllowed 3, counts 0 and 1 postpone and count 2 concludes.
        if(!repo.isConcluded) {
            if(repo.postponeCount >= repo.postponeAllowed - 1) {
                repo.markConcluded()
            } else {
                repo.postpone()
            }
            repo.resetCounters()
        }
    }

    fun isAppRatingLayerAllowed(): Boolean {

        // A zero timestamp means no layer has been shown yet.
        if(iPreferenceHelper.getAppRatingLayerShownTimeStamp() == 0L) {
            return true
        } else {
            val shownDay: Long = TimeUnit.MILLISECONDS.toDays(iPreferenceHelper.getAppRatingLayerShownTimeStamp())
            val diff: Long = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()) - shownDay
            // A layer shown the same day is allowed, and so is one shown more than the cache days
            // ago. With a cache of 30, a diff of 10 blocks and a diff of 31 allows.
            if(diff > inAppRatingCacheDays() || diff == 0L)
                return true
            else
                return false

        }

    }

    fun inAppRatingCacheDays(): Int {
        return iPreferenceHelper.getAppRatingConfig().googlePlayInAppRatingCache
    }

    fun evaluateReasons(
        prinoVan: EventContext
    ): Reasons {

        // Initializes the controller first, so the counters logged and compared below are current.
        repo.initialize()

        Timber.tag(triggerTag)
            .d("Interest: ${repo.connectCount}/${repo.requiredInterest}, " +
                "Accept:${repo.interestCount}, " +
                "Accept Received: ${repo.acceptReceivedCount}, " +
                "Access:${repo.triggerAccess}, " +
                "Concluded:${repo.isConcluded}, " +
                "Postponed:${repo.postponed}")

        if(repo.isConcluded) {
            return Reasons.None
        }

        if(repo.triggerAccess == AppRatingTriggerAccess.Disabled)
            return Reasons.None

        // Enabled and EnabledAcceptOnly reach these checks. AcceptReceived takes precedence over
        // Accept when both thresholds are met.
        if(repo.triggerAccess != AppRatingTriggerAccess.EnabledInterestOnly) {
            if(repo.requiredAcceptReceived <= repo.acceptReceivedCount) {
                repo.trackEvent(eventName = "apprating_viewed", prinoVan.copy(eventSource = "apprating_accept_received"))
                trigger = "apprating_accept_received"
                return Reasons.AcceptReceived
            }

            if(repo.requiredAccept <= repo.interestCount) {
                repo.trackEvent(eventName = "apprating_viewed", prinoVan.copy(eventSource = "apprating_accept_sent"))
                trigger = "apprating_accept_sent"
                return Reasons.Accept
            }
        }

        // postponed stores an epoch-millisecond time; connect prompts wait until that time has
        // passed.
        val postponed = repo.postponed > Calendar.getInstance().timeInMillis

        if(repo.triggerAccess == AppRatingTriggerAccess.Enabled || repo.triggerAccess == AppRatingTriggerAccess.EnabledInterestOnly) {
            if(!postponed) {
                if (repo.requiredInterest <= repo.connectCount) {
                    repo.trackEvent(
                        eventName = "apprating_viewed",
                        prinoVan.copy(eventSource = "apprating_connect_sent")
                    )
                    trigger = "apprating_connect_sent"
                    return Reasons.Connect
                }
            } else {
                // While postponed, this returns None at once and leaves trigger unchanged.
                return Reasons.None
            }
        }

        // Only this fall-through path clears trigger; the earlier None returns keep its previous
        // value.
        trigger = null
        return Reasons.None
    }

    fun currentAcceptSentCount(): Int {
        return repo.acceptSentCount
    }

    fun shouldShow(reasons: Reasons): Boolean {
        return when(reasons) {
            Reasons.None -> false
            // An Accept reason shows the prompt only when the gender experiment is not in bucket
            // B.
            Reasons.Accept -> !isExperimentEnabledForGender()
            else -> true
        }
    }

    fun isDeclutteringEnabled(reasons: Reasons): Boolean {
        return when(reasons) {
            // Decluttering is never enabled for Accept; other reasons follow the decluttering
            // bucket.
            Reasons.Accept -> false
            else -> declutteringAppRatingLayers.get() == ExperimentBucket.B
        }
    }

    fun isMemberRI():Boolean{
        val member = iMemberRepo.getData()
        // Missing member data counts as not RI.
        return member?.isMemberRI() ?: false
    }

    fun incrementInterestCount() {
        repo.incrementInterestCount()
    }

    fun incrementAcceptReceivedCount() {
        repo.incrementAcceptReceivedCount()
    }
    fun incrementAcceptSentCount() {
        repo.incrementAcceptSentCount()
    }

    fun incrementConnectCount() {
        repo.incrementConnectCount()
    }
    fun saveAcceptSentTimeStamp(){
        // isAcceptSentToday reads this timestamp.
        iPreferenceHelper.acceptSentTimeStamp = System.currentTimeMillis()
    }

    fun initialize() {
        repo.initialize()
    }
}
