/*
 * Implements AppRatingController on top of the preference helper. Config, the conclusion flag, the
 * postpone date and count, and the accept-sent count are stored in preferences. Interest,
 * accept-received and connect counts live only in this instance's fields and start at zero.
 * loadConfig copies the stored AppRatingLayerConfig into the lateinit config field. initialize and
 * getPostponeAllowed2 call loadConfig, but the other config getters read the field as it is.
 * Feedback is sent on the network executor, and each tracked event goes to two trackers.
 */
package app.rating

import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.app_rating.AppRatingTriggerAccess
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import app.di6.AppExecutors
import app.tracking8.EventContext
import java.util.Calendar
import javax.inject.Inject

class AppRatingManager @Inject constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val executors: AppExecutors,
    private val trueViewTracking: TrueViewTracking,
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
    ) : AppRatingController {

    /**
     * Read from config on every access, so it reflects the last loadConfig.
     */
    private val requiredPostponedDays: Int
        get() = config.requiredPostponedDays

    // region Private Properties
    /**
     * Holds the number of interests
     */
    private var interestCount: Int = 0

    private var acceptReceivedCount: Int = 0

    /**
     * Not cleared by resetCounters, so connects keep adding up for this instance's lifetime.
     */
    private var connectCount: Int = 0
    // endregion

    // region Public Functions
    /**
     * Adds the given number of days to this calendar
     */
    fun Calendar.addDays(days: Int): Calendar {
        // Calendar.add rolls over into larger fields, e.g. adding 3 days to Jan 30 gives Feb 2;
        // the same instance is returned for chaining.
        this.add(Calendar.DAY_OF_MONTH, days)
        return this
    }
    // endregion

    lateinit var config: AppRatingLayerConfig

    /**
     * Runs the request synchronously with execute, so it blocks its thread; sendFeedbackAsync
     * calls it on the network executor.
     */
    private fun sendFeedback(feedbackMap: Map<String, String>) {
        val apiInterface = RetroFitRestClient.getClient()
        try {
            val response = apiInterface.loadFeedbackDetails(feedbackMap).execute()
            if (response.isSuccessful) {

            }
        } catch (e: Exception) {
            System.out.print(e.toString())
        }
    }

    override fun trackEvent(
        event: String,
        prinoVan: EventContext
    ) {
        // The same event name goes to both trackers: to TrueView with an empty third argument, and
        // to Kafka under the generic project schema as an app_rating_bottomsheet payload.
        trueViewTracking.track(prinoVan, event, "")
        kafkaTracker.track(Schema.generic_project_tracking_schema,projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.app_rating_bottomsheet,event))
    }

    private fun loadConfig() {
        config = preferenceHelper.appRatingConfig
    }

    override fun getPostponeAllowed2(): Int {
        // Reloads config from preferences before reading, unlike the other config getters.
        loadConfig()
        return config.postponeAllowed
    }

    override fun getAcceptSentCount(): Int {
        return preferenceHelper.acceptSentCount
    }

    override fun getPostponed(): Long{
        return preferenceHelper.appRatingPreference.postponed
    }

    /**
     * Clears only the in-memory accept-received and interest counts; connectCount and the stored
     * accept-sent count remain.
     */
    override fun resetCounters() {
        acceptReceivedCount = 0
        interestCount = 0
    }

    override fun incrementAcceptSentCount() {
        // Reads the stored count, adds one and writes it back to preferences.
        preferenceHelper.acceptSentCount++
    }

    override fun resetAcceptSentCount() {
        preferenceHelper.acceptSentCount = 0
    }

    override fun getInterestCount(): Int {
        return interestCount
    }

    override fun getRequiredAccept2(): Int {
        return config.requiredAccept
    }

    override fun initialize() {
        loadConfig()
    }

    override fun markConcluded() {
        val pref = preferenceHelper.appRatingPreference
        // Concluding also clears the postpone date while keeping postponeCounts.
        val copy = pref.copy(isConcluded = true, postponed = 0)
        preferenceHelper.appRatingPreference = copy
    }

    override fun getRequiredInterest2(): Int {
        return config.requiredInterest
    }

    override fun incrementInterestCount() {
        interestCount++
    }

    override fun sendFeedbackAsync(feedbackMap: Map<String, String>) {
        // Returns at once; the blocking request runs on the network executor.
        executors.networkExecutor.execute {
            sendFeedback(feedbackMap)
        }
    }

    override fun getTriggerAccess(): AppRatingTriggerAccess {
        // A config.access value that names no AppRatingTriggerAccess constant, or any throwable
        // while reading it, yields Disabled.
        return try {
            AppRatingTriggerAccess.valueOf(config.access) ?: AppRatingTriggerAccess.Disabled
        }catch (throwable: Throwable){
            AppRatingTriggerAccess.Disabled
        }
    }

    override fun postpone() {
        val pref = preferenceHelper.appRatingPreference
        // Stores the moment requiredPostponedDays from now in epoch milliseconds and adds one
        // postpone, e.g. with 7 days and a count of 1 the date moves a week ahead and the count
        // becomes 2.
        val days = Calendar.getInstance().addDays(requiredPostponedDays).timeInMillis
        val mutablePref = pref.copy(postponed = days, postponeCounts = pref.postponeCounts + 1)
        preferenceHelper.appRatingPreference = mutablePref
    }

    override fun incrementAcceptReceivedCount() {
        acceptReceivedCount++
    }

    override fun isConcluded(): Boolean {
        return preferenceHelper.appRatingPreference.isConcluded
    }

    override fun incrementConnectCount() {
        connectCount++
    }

    override fun getConnectCount(): Int {
        return connectCount
    }

    override fun getAcceptReceivedCount(): Int {
        return acceptReceivedCount
    }

    override fun getPostponeCount(): Int {
        return preferenceHelper.appRatingPreference.postponeCounts
    }

    override fun getRequiredAcceptReceived2(): Int {
        return config.requiredAcceptReceived
    }
}
