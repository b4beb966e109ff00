/*
 * Builds one batched count request and stores its result. sync asks ProfileTypeFilter which of the
 * requested profile types are present and adds one GET sub-request per match to a CountBatch. It
 * sends the batch through BatchApiClient.fetchCount on the injected dispatcher, then hands a
 * successful, non-null result to CountResponseProcessor. The lazily read member login is the one
 * piece of state shared by all requests: every sub-request URL and the fetch call use it.
 */
package com.zalvara.android.repo.counts

import app.auth.BatchApiClient
import app.profile.counts.CountResponseProcessor
import app.profile.counts.ProfileTypeFilter
import com.zalvara.android.data.network.models.request.batch.BatchItem
import com.zalvara.android.data.network.models.request.batch.CountBatch
import com.zalvara.android.data.network.models.request.batch.CountQueryModel
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import feature.alnelix.AlneLixUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CountRemoteDataProvider(
    val batchApi: BatchApiClient,
    val appPreferenceHelper: IPreferenceHelper,
    private val tabCountCollector: CountResponseProcessor,
    private val countItemIdentifier: ProfileTypeFilter,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val alneLixUseCase: AlneLixUseCase,
    private val drAggregatorExperiment: Provider<ExperimentBucket>
) {
    /**
     * Read from preferences on first access and cached for the life of this provider, so a login
     * that changes later is not picked up.
     */
    val memberLogin: String by lazy { appPreferenceHelper.getMemberLogin() }

    /**
     * Built fresh on every access, so the AlneLix check runs each time; it asks for new/total
     * pairs of pending and accepted connect, photo, contact and photoaccess counts, plus
     * connect_filtered_total.
     */
    val defaultCountQuery: CountQueryModel
        get() {
            val countOptions = CountQueryModel()
            countOptions.addFieldSet("connect_pending_new")
            countOptions.addFieldSet("connect_pending_total")

            countOptions.addFieldSet("photo_pending_new")
            countOptions.addFieldSet("photo_pending_total")

            countOptions.addFieldSet("contact_pending_new")
            countOptions.addFieldSet("contact_pending_total")

            countOptions.addFieldSet("photoaccess_pending_new")
            countOptions.addFieldSet("photoaccess_pending_total")

            countOptions.addFieldSet("connect_accepted_new")
            countOptions.addFieldSet("connect_accepted_total")
            countOptions.addFieldSet("connect_filtered_total")

            countOptions.addFieldSet("photo_accepted_new")
            countOptions.addFieldSet("photo_accepted_total")

            countOptions.addFieldSet("photoaccess_accepted_new")
            countOptions.addFieldSet("photoaccess_accepted_total")

            countOptions.addFieldSet("contact_accepted_new")
            countOptions.addFieldSet("contact_accepted_total")

            if (alneLixUseCase.isAlneLixEnabled()) {
                countOptions.addFieldSet("super_connect_pending_total")
            }
            return countOptions
        }

    /**
     * Every constant's value equals its name, so code using name and code using value send the
     * same type string; renaming a constant changes what is sent.
     */
    private enum class CountType(val value: String) {
        preferred("preferred"),
        near_me("near_me"),
        broader("broader"),
        discovery_newly_joined("discovery_newly_joined"),
        discovery_recent_visitors("discovery_recent_visitors"),
        shortlisted("shortlisted"),
        daily_recommendations("daily_recommendations");
    }

    private fun createBroaderItem(viewed: Boolean): BatchItem<CountQueryModel> {
        return createBatchItem(buildCountQuery(CountType.broader, viewed))
    }

    /**
     * Asks for the count fieldset only and encodes viewed as "Y"/"N"; for example, broader with
     * viewed true gives type "broader" and viewed "Y".
     */
    private fun buildCountQuery(type: CountType, viewed: Boolean): CountQueryModel {
        val result = "{\"fieldset\":[\"count\"]}"
        val query = CountQueryModel()
        query.type = type.name
        query.result_options = result
        query.viewed = if (viewed) "Y" else "N"
        return query
    }

    /**
     * Goes to the recommendations URL instead of searches and asks for the mini_profile fieldset,
     * with no viewed flag.
     */
    private fun createRecommendationItem(): BatchItem<CountQueryModel> {

        val model = CountQueryModel().apply {
            type = CountType.daily_recommendations.value
            result_options = "{\"fieldset\":[\"mini_profile\"]}"
        }
        return BatchItem<CountQueryModel>().apply {
            method = "get"
            relativeUrl = recommendationsUrl(memberLogin)
            query = model
        }
    }

    private fun createNewlyJoinedItem(viewed: Boolean = false): BatchItem<CountQueryModel> {
        return createBatchItem(buildCountQuery(CountType.discovery_newly_joined, viewed))
    }

    private fun createRecentVisitorsItem(viewed: Boolean = false): BatchItem<CountQueryModel> {
        return createBatchItem(buildCountQuery(CountType.discovery_recent_visitors, viewed))
    }

    /**
     * The default is evaluated on each call, so every invitations item gets a new query that
     * reflects the current AlneLix state.
     */
    private fun createInvitationsItem(
        countOptions: CountQueryModel = defaultCountQuery
    ): BatchItem<CountQueryModel> {
        return BatchItem<CountQueryModel>().apply {
            method = "get"
            relativeUrl = profileRequestsCountUrl(memberLogin)
            query = countOptions
        }
    }

    /**
     * Equivalent to buildCountQuery(near_me, false), because value and name match.
     */
    private fun createNearMeItem(): BatchItem<CountQueryModel> {
        val model = CountQueryModel().apply {
            type = CountType.near_me.value
            result_options = "{\"fieldset\":[\"count\"]}"
            viewed = "N"
        }
        return createBatchItem(model)
    }

    /**
     * Uses mode "count" instead of result_options and sends no viewed flag.
     */
    private fun createShortlistedItem(): BatchItem<CountQueryModel> {
        val model = CountQueryModel().apply {
            type = CountType.shortlisted.value
            mode = "count"
        }
        return BatchItem<CountQueryModel>().apply {
            method = "get"
            relativeUrl = searchesUrl(memberLogin)
            query = model
        }
    }

    /**
     * Each check is independent, and a field is assigned only when its type is present. Recently
     * joined and recent visitors each add two items, viewed and unviewed, while broader is only
     * requested as viewed. The experiment Provider is queried only when daily recommendations are
     * requested, because && short-circuits. For example, types containing broader and inbox set
     * only broader and invitations.
     */
    private fun buildCountBatch(types: List<ProfileTypeConstants>): CountBatch {
        val batch = CountBatch()

        if (countItemIdentifier.containsBroaderType(types))
            batch.broader = createBroaderItem(true)

        if (countItemIdentifier.containsNearMe(types))
            batch.near_me = createNearMeItem()

        if (countItemIdentifier.containsRecentlyJoinedType(types)) {
            batch.discovery_newly_joined_viewed = createNewlyJoinedItem(true)
            batch.discovery_newly_joined_unviewed = createNewlyJoinedItem()
        }

        if (countItemIdentifier.containsRecentVisitorsType(types)) {
            batch.discovery_recent_visitors_unviewed = createRecentVisitorsItem()
            batch.discovery_recent_visitors_viewed = createRecentVisitorsItem(true)
        }

        //We add the daily recommendations item in case of bucket A only
        if (countItemIdentifier.containsDailyRecommendations(types) && drAggregatorExperiment.get() == ExperimentBucket.A)
            batch.recommendation = createRecommendationItem()

        if (countItemIdentifier.containsInboxType(types))
            batch.invitations = createInvitationsItem()

        if (countItemIdentifier.containsShortlisted(types))
            batch.shortlist = createShortlistedItem()

        return batch
    }

    /**
     * Shared by the search-based items, which all go to the searches URL for the current login.
     */
    private fun createBatchItem(countOptions: CountQueryModel): BatchItem<CountQueryModel> {
        return BatchItem<CountQueryModel>().apply {
            method = "get"
            relativeUrl = searchesUrl(memberLogin)
            query = countOptions
        }
    }

    private fun saveCounts(tabCounts: CountResponseModel, saveGlobal: Boolean) {
        tabCountCollector.process(tabCounts, saveGlobal)
    }

    /**
     * buildCountBatch runs inside withContext, so building the batch, reading the lazy login and
     * getting the experiment bucket also happen on the injected dispatcher.
     */
    private suspend fun callAPI(types: List<ProfileTypeConstants>): Resource<CountResponseModel> {
        return withContext(coroutineDispatcher) {
            batchApi.fetchCount(memberLogin, buildCountBatch(types))
        }
    }

    /**
     * Counts are processed only when the status is SUCCESS and data is non-null, and always with
     * saveGlobal false; for any other status nothing is processed.
     */
    suspend fun sync(types: List<ProfileTypeConstants>) {
        val response: Resource<CountResponseModel> = callAPI(types)
        if (response.status == Status.SUCCESS) {
            response.data?.let { saveCounts(it, false) }
        }
    }

    /**
     * The login id is inserted as-is, so "M1" gives "/profiles/M1/requests/count".
     */
    fun profileRequestsCountUrl(memberLoginId: String): String = "/profiles/$memberLoginId/requests/count"

    fun recommendationsUrl(memberLoginId: String): String = "/recommendations/$memberLoginId"

    fun searchesUrl(memberLoginId: String): String = "/searches/$memberLoginId"
}
