/*
 * Wraps the Play in-app update manager for one activity: it offers a flexible update, resumes one
 * already in progress, and reports progress through LiveData. The manager and a single shared
 * install-state listener are created lazily. initInAppUpdate, checkIfUpdateIsGoingOn and
 * completeUpdate each register that listener, and removeListener detaches it. The listener posts
 * true to installStatus for every status except two that it ignores. In experiment bucket B, once
 * initInAppUpdate or checkIfUpdateIsGoingOn finishes its info query, it checks for a downloaded
 * update and calls completeUpdate when one is found.
 */
package com.zalvara.android.feature.app_update

import android.annotation.SuppressLint
import android.content.IntentSender

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

import com.google.android.play.core.install.InstallStateUpdatedListener as InstallStateListener

import javax.inject.Provider

/**
 * The activity launches the update flow and is the lifecycle owner for every observer added here.
 * When pref is null, the last prompt time is not stored. appLaunchHandling.get() is called again
 * at each query completion.
 */
class InAppUpdateHelper(
    private var context: AppCompatActivity,
    private var pref: IPreferenceHelper?,
    private val appLaunchHandling: Provider<ExperimentBucket>
) {
    /**
     * Built from the application context on first access; every method below shares this one
     * instance.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(context.applicationContext)
    }
    /**
     * Lazy, so the unregister call inside the callback refers to this same, already created
     * instance.
     */
    private val appUpdatedListener: InstallStateListener by lazy {
        InstallStateListener { state ->
            when {
                // Statuses 11 and 3 fall into empty branches, so installStatus keeps its last
                // value while those are reported.
                state.installStatus() == 11//InstallStatus.DOWNLOADED
                -> {
                }
                state.installStatus() == 4//InstallStatus.INSTALLED
                -> {
                    // This branch is the only one where the listener removes itself, so after
                    // status 4 no further states reach installStatus until a method registers it
                    // again.
                    appUpdateManager.unregisterListener(appUpdatedListener)
                    installStatus.postValue(true)
                }
                state.installStatus() == 3//INSTALLING
                -> {

                }
                else -> {
                    // Any status other than 11, 4 and 3 also posts true, so observers cannot tell
                    // this case from status 4 by value alone.
                    installStatus.postValue(true)
                }
            }
        }
    }

    companion object {
        /**
         * Passed to every startUpdateFlowForResult call so the activity's result callback can
         * recognise results from the update flow.
         */
        const val APP_UPDATE_REQUEST_CODE = 1632
    }

    /**
     * Starts with a posted null; the only value posted afterwards anywhere in this class is true.
     */
    val installStatus: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().apply { postValue(null) }
    /**
     * Returns a new LiveData on each call, which receives one value once the info task finishes.
     * It gets true only for a downloaded update, and false for any other status or when reading
     * task.result throws, as it does when the task itself failed.
     */
    fun checkIfAppUpdateWasDownloaded(): MutableLiveData<Boolean?> {
        var downloadStatus = MutableLiveData<Boolean?>()
        appUpdateManager.appUpdateInfo.addOnCompleteListener { task ->
            try {
                val installStatus = task.result as AppUpdateInfo
                when (installStatus.installStatus()) {
                    InstallStatus.DOWNLOADING,
                    InstallStatus.INSTALLING,
                    InstallStatus.FAILED,
                    InstallStatus.CANCELED
                    -> downloadStatus.postValue(false)
                    InstallStatus.DOWNLOADED -> downloadStatus.postValue(true)
                    else -> {
                        downloadStatus.postValue(false)
                        val statuses = (task.result as AppUpdateInfo).installStatus().toString()
                    }
                }
            } catch (e: Exception) {
                // A failure still posts false, so observers waiting for a non-null value do get
                // one.
                downloadStatus.postValue(false)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return downloadStatus
    }


    /**
     * Only a success listener is attached, so if the info request fails, the returned LiveData
     * never receives a value and stays null.
     */
    fun checkIfUpdateAvailable(): MutableLiveData<Boolean?> {
        val updateAvailability = MutableLiveData<Boolean?>()
        appUpdateManager.appUpdateInfo.addOnSuccessListener { updateAvailable: AppUpdateInfo ->
            // UpdateAvailability.UPDATE_AVAILABLE == 2
            updateAvailability.postValue(
                updateAvailable.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            )
        }
        return updateAvailability
    }

    /**
     * The listener is registered before the query, so states reported while the query is pending
     * still reach installStatus.
     */
    fun checkIfUpdateIsGoingOn() {
        appUpdateManager.registerListener(appUpdatedListener)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { state: AppUpdateInfo ->
                state.installStatus()
                // An already installed update needs no more state callbacks, so the listener is
                // dropped here as well as in its own status-4 branch.
                if (state.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager.unregisterListener(appUpdatedListener)
                    installStatus.let {
                        installStatus.postValue(true)
                    }
                }
                // A failed install also posts true but leaves the listener registered.
                if (state.installStatus() == InstallStatus.FAILED) {
                    installStatus.let {
                        installStatus.postValue(true)
                    }
                }

                try {
                    // Resumes with the same flexible type and request code that initInAppUpdate
                    // uses.
                    if (state.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // If an update is already running, resume the update.
                        appUpdateManager.startUpdateFlowForResult(
                            state,
                            FLEXIBLE,
                            context,
                            APP_UPDATE_REQUEST_CODE
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            .addOnCompleteListener {
                // Runs on completion whether the query succeeded or failed. In bucket B it calls
                // completeUpdate once true arrives; false and null are ignored.
                if (appLaunchHandling.get() == ExperimentBucket.B) {
                    val data = checkIfAppUpdateWasDownloaded() as LiveData<Boolean?>
                    // Observing with the activity as owner removes the observer when the activity
                    // is destroyed. Each run adds a fresh LiveData with its own observer.
                    data.observe(context) { downloadStatus ->
                        if (downloadStatus != null) {
                            if (downloadStatus) {
                                completeUpdate()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Registers the listener first so states reported during installation reach installStatus,
     * then asks the manager to install the downloaded update.
     */
    fun completeUpdate() {
        appUpdateManager.registerListener(appUpdatedListener)
        appUpdateManager.completeUpdate()
    }

    /**
     * Starts a flexible flow only when an update is available. Any exception from starting it is
     * recorded, and no time is stored in that case.
     */
    @SuppressLint("SwitchIntDef")
    fun initInAppUpdate() {
        appUpdateManager.registerListener(appUpdatedListener)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { updateAvailable: AppUpdateInfo ->
                if (updateAvailable.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    updateAvailable.isUpdateTypeAllowed(FLEXIBLE)
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            updateAvailable,
                            FLEXIBLE,
                            context,
                            APP_UPDATE_REQUEST_CODE
                        )
                        // Milliseconds since the epoch, saved only when pref is non-null and the
                        // flow call returned without throwing.
                        pref?.setAppUpdateAskedLastTime(System.currentTimeMillis())
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            .addOnCompleteListener {
                // Same bucket B follow-up as in checkIfUpdateIsGoingOn.
                if (appLaunchHandling.get() == ExperimentBucket.B) {
                    val data = checkIfAppUpdateWasDownloaded() as LiveData<Boolean?>
                    data.observe(context) { downloadStatus ->
                        if (downloadStatus != null) {
                            if (downloadStatus) {
                                completeUpdate()
                            }
                        }
                    }
                }
            }
    }

    /**
     * After this call, installStatus changes only through the query callbacks in
     * checkIfUpdateIsGoingOn until a method registers the listener again.
     */
    fun removeListener() {
        appUpdateManager.unregisterListener(appUpdatedListener)
    }


}
