/*
 * Drives the Play Core flexible update flow. trackAndShowPrompt fetches update info, asks the use
 * case whether to prompt, opens the update dialog and records the prompt time through the
 * repository. resumeUpdateIfPaused reopens an update that the app started earlier and that is
 * still in progress. completeUpdateIfDownloaded installs an update that has finished downloading.
 * All three share one lazily created AppUpdateManager. When the injected experiment bucket is B,
 * the first two methods also call completeUpdateIfDownloaded once their info query ends.
 */
package com.zalvara.android.feature.app_update.in_app_update_manager

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository
import com.zalvara.android.feature.app_update.usecase.ProcessInAppUpdateUseCase
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InAppUpdateManager(
    private val applicationContext: Context,
    private val repo: IInAppUpdateRepository,
    private val useCase: ProcessInAppUpdateUseCase,
    private val dateProvider: IDateProvider,
    private val appLaunchHandling: Provider<ExperimentBucket>
) : IInAppUpdateManager {
    companion object {
        /**
         * Passed with both update flows, so the dialog's activity result can be told apart from
         * other results.
         */
        const val APP_UPDATE_REQUEST_CODE = 1632
    }

    /**
     * Created on first use, from the application context only.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(applicationContext)
    }

    override fun completeUpdateIfDownloaded(): StateFlow<Boolean?> {
        // Stays null until an outcome is known, then becomes true on install or false on any other
        // outcome.
        val complete = MutableStateFlow<Boolean?>(null)

        // This listener also fires when the query fails. Reading result on a failed task throws,
        // and the catch turns that into false.
        appUpdateManager.appUpdateInfo.addOnCompleteListener { appUpdateInfo ->
            try {
                if (appUpdateInfo.result.installStatus() == InstallStatus.DOWNLOADED) {
                    // Declared nullable first so the listener body can refer to itself and
                    // unregister once it reaches a final status.
                    var completionListener: InstallStateUpdatedListener? = null
                    completionListener = InstallStateUpdatedListener { state ->
                        when (state.installStatus()) {
                            InstallStatus.INSTALLED -> {
                                complete.value = true
                                completionListener?.let { it1 -> appUpdateManager.unregisterListener(it1) }
                            }
                            // Still in progress: wait for a later state
                            InstallStatus.DOWNLOADED -> {}
                            InstallStatus.INSTALLING -> {}
                            else -> {
                                // Any other status ends the wait with false.
                                complete.value = false
                                completionListener?.let { it1 -> appUpdateManager.unregisterListener(it1) }
                            }
                        }
                    }
                    // Registered before completeUpdate, so no install status change is missed.
                    appUpdateManager.registerListener(completionListener)
                    appUpdateManager.completeUpdate()
                } else {
                    // No update is waiting in the downloaded state, so there is nothing to
                    // install.
                    complete.value = false
                }
            } catch (e: Exception) {
                complete.value = false
                // The failure is reported to Crashlytics instead of being rethrown, and collectors
                // still get a final false.
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
        return complete
    }

    /**
     * Availability counts only when an update exists and the flexible type is allowed. For
     * example, an available update that allows only the immediate type is treated as unavailable.
     */
    override fun trackAndShowPrompt(activity: AppCompatActivity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable =
                (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                ))
            // Runs in the activity's lifecycle scope, so the work is cancelled with the activity,
            // and the dialog starts on the main thread.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                // The use case receives the availability flag and returns whether the dialog
                // should open now.
                if (useCase(isUpdateAvailable)) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        activity,
                        APP_UPDATE_REQUEST_CODE
                    )
                    // The timestamp is saved only after the dialog was started, using the injected
                    // date provider.
                    repo.appUpdateAskedLastTime = dateProvider.getCurrentTimestamp()
                }
            }
        }.addOnCompleteListener {
            // Runs whether the info query succeeded or failed, and the bucket is read fresh
            // through the Provider on each call. The returned flow is not collected here.
            if (appLaunchHandling.get() == ExperimentBucket.B) {
                completeUpdateIfDownloaded()
            }
        }
    }

    override fun resumeUpdateIfPaused(activity: AppCompatActivity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // Reopens the flexible flow with the same request code so the update started
                // earlier can continue.
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        activity,
                        APP_UPDATE_REQUEST_CODE
                )
            }
        }.addOnCompleteListener {
            // The same bucket B install attempt as in trackAndShowPrompt, also run after success
            // or failure.
            if (appLaunchHandling.get() == ExperimentBucket.B) {
                completeUpdateIfDownloaded()
            }
        }
    }
}
