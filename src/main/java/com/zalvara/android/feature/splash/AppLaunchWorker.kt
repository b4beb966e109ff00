/*
 * Runs as a WorkManager job whose result shows only the cached login refresh. The data fetch is
 * handed to a presenter, and its outcome arrives later through onDataLoaded or onDataFailed.
 * onDataLoaded runs a PreferenceSaver, which saves over an extractor, and the saver's onSaved then
 * fetches the small and medium profile pictures. Both callbacks may post an update notice, but
 * only when internet is available.
 */
package com.zalvara.android.feature.splash

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.auth.AuthRepository
import com.zalvara.android.data.network.models.dashboard.model.RequestGenerator
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.arch.Status
import app.di4.InjectorHolder
import javax.inject.Inject
import app.dorvania.BatchUpdatePresenter
import app.dorvania.DorvaNiaView
import app.notification5.ActivityUtils
import photo.MemberPhotoFetcher

/**
 * Refreshes the login from cache, then reloads My Zalvara data; results come back through the
 * DorvaNiaView callbacks.
 */
class AppLaunchWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams), DorvaNiaView {

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var authRepo: AuthRepository

    override fun doWork(): ListenableWorker.Result {
        // The two @Inject lateinit fields are unset until this call, so it has to come before any
        // use of them.
        InjectorHolder.injector.inject(this)
        val response = authRepo.cachedRefreshLogin(false)
        when (response.status) {
            Status.SUCCESS -> {
               // fetchDorvaNiaData reads memberId and abcToken itself, before clearCredentials
               // runs on the next line.
               fetchDorvaNiaData()
                authRepo.clearCredentials()
            }
            // Only these two statuses fail the work. Any other status skips the fetch but still
            // returns success below.
            Status.ERROR, Status.UNSUCCESSFUL -> {
                return ListenableWorker.Result.failure()
            }
            else -> {
            }
        }
        // Success is reported even though the presenter's result may not have arrived yet.
        return ListenableWorker.Result.success()
    }

    private fun fetchDorvaNiaData() {
        val token = iPreferenceHelper.memberId
        val abcToken = iPreferenceHelper.abcToken
        val presenter = BatchUpdatePresenter(this)
        val getDorvania = RequestGenerator.generateDorvaNiaRequestWithoutCount(token)
        presenter.handleBatchUpdate(abcToken, token, getDorvania)
    }

    override fun onDataLoaded(myshadiData: DorvaNiaResponse?) {
        // A one-element array lets the extractor write back a flag that is read after save(). It
        // stays false unless something sets it.
        val isLanding = booleanArrayOf(false)
        val extractor = object : UserDataExtractorImpl(isLanding, this@AppLaunchWorker.applicationContext) {
        }
        PreferenceSaver(extractor, this, iPreferenceHelper).save()
        // The notice is skipped when offline, or when isLanding[0] was set during the save.
        if (ZalvaraUtils.checkInternetAvailable(applicationContext) && !isLanding[0]) {
            ActivityUtils.notifyUpdate(applicationContext)
        }
    }

    override fun onDataFailed() {
        if (ZalvaraUtils.checkInternetAvailable(applicationContext)) {
            ActivityUtils.notifyUpdate(applicationContext)
        }
    }

    class PreferenceSaver(extractor: UserDataExtractor?, private val worker: AppLaunchWorker, pref: IPreferenceHelper) : PreferenceCachingHelper(pref, null, extractor) {
        /**
         * Landing page values passed here are ignored.
         */
        override fun landingPage(landingPage: String) {

        }

        override fun onSaved() {
            val profilePic = MemberPhotoFetcher(worker.iPreferenceHelper.memberInfo)
            // Only NoSuchFieldException is caught and printed. If the small fetch throws it, the
            // medium one is skipped.
            try {
                profilePic.fetch(worker.applicationContext, profilePic.small)
                profilePic.fetch(worker.applicationContext, profilePic.medium)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
    }

}
