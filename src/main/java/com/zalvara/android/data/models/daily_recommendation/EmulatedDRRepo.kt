/*
 * Replaces the network refresh in DRRepo with a payload read from the app's bundled assets, and
 * passes every other dependency straight to DRRepo. refresh returns early unless canSync allows
 * it. It then parses the asset with Gson into DRApi.DRData and hands the result to saveDR, so
 * DRRepo's usual storage path is reused.
 */
package com.zalvara.android.data.models.daily_recommendation

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.dr.DRApi
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.repo.AssetTextReader
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.inject.providers.ProfilePagingState
import app.di6.AppExecutors
import app.count.ProfileCountViewModel
import app.count.CountRepositoryImpl
import profilerepo.ProfileRepository
import profiledb.ProfileDao
import javax.inject.Provider

class EmulatedDRRepo @javax.inject.Inject constructor(
    val context: Context,
    profileDetailRepo: ProfileRepository,
    preference: IPreferenceHelper,
    appExecutors: AppExecutors,
    api: DRApi,
    pageRepo : ProfilePagingState,
    errorLabelRepo: ErrorLabelRepo,
    profileDao: ProfileDao,
    profileListCountRepo: ProfileCountViewModel,
    dispatchers: AppCoroutineDispatchers,
    drServiceApi: IDRServiceApi,
    private val drAggregatorApiExperiment: Provider<ExperimentBucket>,
    countRepository: CountRepositoryImpl,
    shouldLoadDrLocalStorage: ShouldLoadDrLocalStorage
) : DRRepo(
    profileDetailRepo,
    preference,
    appExecutors,
    api,
    pageRepo,
    errorLabelRepo,
    profileDao,
    profileListCountRepo,
    dispatchers,
    drServiceApi,
    drAggregatorApiExperiment,
    countRepository,
    shouldLoadDrLocalStorage
) {

    override suspend fun refresh() {
        if(!canSync()) return

        //stop retrofit http call and return data.
        defaultSharedPref.getInt("dr_emulation", 0)
        // The file comes from the APK assets. Parsing works only if its JSON matches the field
        // names of DRApi.DRData.
        val json = assetHelper.readAssetText("dr_test_payload/empty.json")
        val gson = Gson()
        val data: DRApi.DRData = gson.fromJson(json, DRApi.DRData::class.java)
        // saveDR is inherited from DRRepo, so the data is stored the same way a real fetch would
        // be.
        saveDR(data)

    }

    /**
     * This is created on first access, so the context is only used for asset reads once refresh
     * runs.
     */
    val assetHelper by lazy { AssetTextReader(context) }

    /**
     * This is also lazy, and it opens the app's default SharedPreferences on first use.
     */
    val defaultSharedPref by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    var mCurrentEmulation = 0
    var mFakeNODRViewedState = false
}
