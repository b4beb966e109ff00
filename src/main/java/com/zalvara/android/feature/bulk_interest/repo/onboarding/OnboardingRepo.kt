/*
 * Loads the onboarding configuration and the onboarding profile suggestions for the logged-in
 * member, and sends connect requests to many members at once. fetchOnboardingData is a suspend
 * call moved to the IO dispatcher. fetchProfiles works through callbacks instead: it runs the
 * search call on the network executor, replaces the locally stored onboarding matches with the
 * returned profiles on that same thread, then posts either the success or the error callback to
 * the main executor. sendConnectRequests builds one request body for all targets on the caller's
 * thread and sends it on the network executor. The member login is read from preferences afresh on
 * each call.
 */
package com.zalvara.android.feature.bulk_interest.repo.onboarding

import android.content.Context
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import app.di6.AppExecutors
import matches.MatchesStorage
import app.onboarding.api.OnboardingRepository
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.PostMultipleBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostMultipleData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.feature.on_boarding.network.OnboardingSearchRepo
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi
import com.zalvara.android.repo.onboarding.ResponseData
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.withContext
import javax.inject.Inject

class OnboardingRepo @Inject constructor(
    private val requestAPI: RequestAPI,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val appExecutors: AppExecutors,
    private val onBoardingAPI: OnboardingSearchRepo,
    private val onboardingPostLoginApi: IOnboardingPostLoginApi, private val context: Context,
    private val dispatchers: AppCoroutineDispatchers
) : OnboardingRepository {



    /**
     * Yields null both when the status is not SUCCESS and when a successful response carries no
     * data, so callers cannot tell these two cases apart.
     */
    override suspend fun fetchOnboardingData(): ResponseData? {
        return withContext(dispatchers.io) {
            onboardingPostLoginApi.fetchOnboardingPostLoginConfig(
                appPreferenceHelper.memberLogin
            ).takeIf { it.status == Status.SUCCESS }?.data
        }
    }

    /**
     * The chosen value is passed unchanged to the onboarding search call, alongside eventRef.
     */
    enum class TriggerType {
        dailyTrigger,
        weeklyTrigger,
        reg
    }

    /**
     * Returns at once. For each call, at most one of the two callbacks runs, and it runs on the
     * main executor rather than on the caller's thread.
     */
    fun fetchProfiles(
        success: (profiles: List<Profile>?) -> Unit,
        error: (error: String) -> Unit,
        eventRef: String, triggerType: TriggerType
    ) {
        appExecutors.networkExecutor.execute {
            fetchAndNotify(eventRef, triggerType, success, error)
        }
    }


    private fun fetchAndNotify(
        eventRef: String,
        triggerType: TriggerType,
        success: (profiles: List<Profile>?) -> Unit,
        error: (error: String) -> Unit
    ) {
        val resultSoa = onBoardingAPI.fetchOnboarding(
            appPreferenceHelper.memberLogin,
            eventRef = eventRef,
            triggerType
        )
        // Storage happens on the network thread before the success callback is posted. A success
        // with null data still clears the stored onboarding matches: deleteMatches runs, the list
        // stays empty, and an empty list is saved.
        if (resultSoa.status == Status.SUCCESS) {
            storeMatches(resultSoa.data?.data)
            appExecutors.mainExecutor.execute {
                notifySuccess(success, resultSoa)
            }
        } else {
            appExecutors.mainExecutor.execute {
                notifyError(error, resultSoa)
            }
        }
    }

    private fun notifySuccess(
        success: (profiles: List<Profile>?) -> Unit,
        result: Resource<GenericData<List<Profile>>>
    ) {
        success(result.data?.data)
    }

    private fun notifyError(
        error: (erro: String) -> Unit,
        result: Resource<GenericData<List<Profile>>>
    ) {
        // Falls back to a fixed message when either the error model or its message is null.
        error(result.errorModel?.message ?: "Onboarding API Failure")
    }

    /**
     * The old matches are deleted before the new ones are written. Any deletion exception is
     * caught inside deleteMatches, so the save still runs.
     */
    private fun storeMatches(profiles: List<Profile>?) {
        deleteMatches()
        val list = mutableListOf<MiniProfileData>()
        profiles?.forEach { list.add(it.toMiniData()) }
        // 8 is the matches type under which onboarding profiles are stored
        MatchesStorage.save(list, 8, context)
    }

    private fun deleteMatches() {
        try {
            val tableModelDao = MatchesTableModelDao(
                DatabaseManager.getInstance().db,
                MatchesTableModelDao::class.java
            )

            // Removes every row whose MATCHES_TYPE is 8, the same type that storeMatches saves
            // under, so repeated fetches replace the stored onboarding profiles instead of adding
            // to them.
            tableModelDao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 8))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The login is read once here and used both as the body's source and as the request's login
     * argument. The message is empty and isReverse is false. The caller receives no result from
     * this call.
     */
    fun sendConnectRequests(ids: List<String>, metaData: Metadata) {
        val memberLogin = appPreferenceHelper.memberLogin
        val postMultipleBody = PostMultipleBody(
            data =
            RelationshipPostMultipleData(
                isReverse = false,
                connectionTo = ids,
                source = memberLogin,
                requestType = RequestType.CONNECT
            ),
            metadata = metaData,
            message = Message("")
        )

        appExecutors.networkExecutor.execute {
            sendMultipleRequest(
                memberLogin,
                postMultipleBody
            )
        }

    }

    private fun sendMultipleRequest(pLogin: String, actionBody: PostMultipleBody) {
        requestAPI.saveMultipleRequest(pLogin, actionBody).let {
            if (it.status == Status.SUCCESS) {
            }
        }
    }

}
