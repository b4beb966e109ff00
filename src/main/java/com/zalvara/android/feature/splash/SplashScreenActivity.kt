/*
 * Runs the app's launch sequence. onCreate injects the dependencies and registers a connectivity
 * listener, and each change calls checkConnectivityAndStart. Once that check finds a connection,
 * it goes to decideStartFlow, which calls init directly or only after the update check settles.
 * init does local setup and then registers FCM. On success, that registration runs the root and
 * session check and then loadAuthAndLaunch, which enqueues the launch worker and waits for the
 * auth refresh to open home. launchStarted, apiCallStartTime and authCompleteTime are shared
 * across these steps, and the two timestamps are handed to home by openHome.
 */
package com.zalvara.android.feature.splash

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.auth.AuthRepository
import app.auth.SessionLogoutHandler
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse
import com.zalvara.android.data.network.soa_api.lookup.LookupAPI
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import com.zalvara.android.feature.app_update.InAppUpdateHelper
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository
import com.zalvara.android.feature.app_update.in_app_update_manager.InAppUpdateManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.ZalvaraMeetPermissionTracking
import com.zalvara.android.service.photo.ConnectivityReceiverPhotos
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.SoundHelper
import com.zalvara.android.utils.UserManager
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import com.uxcam.UXCam
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import app.tracking6.FcmRegistrar
import app.home.events.MainActivityIntents
import javax.inject.Inject
import javax.inject.Provider
import kotlin.system.exitProcess
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.ensureActive
import app.dorvania.DorvaNiaView
import app.notification5.ActivityUtils
import ondeck.AnalyticsEvent
import ondeck.OnDeckUseCase
import photo.MemberPhotoFetcher
import app.tracking8.AppSession
import app.splash.ConnectivityReceiverHolder
import app.splash.FirebaseConfigInitializer
import app.splash.SplashTrackingListener

/**
 * Splash entry point. It waits for connectivity and, when the experiment allows, finishes a
 * downloaded in-app update. It then refreshes auth and opens the home activity, finishing itself.
 * It implements DorvaNiaView so data-load callbacks can also open home.
 */
class SplashScreenActivity : AppCompatActivity(), DorvaNiaView {
    @Inject
    lateinit var zalvaraMeetPermissionTracking: Provider<ZalvaraMeetPermissionTracking>
    @Inject
    lateinit var splashTracking: SplashTrackingListener
    /**
     * Set when the auth refresh reports SUCCESS, ERROR or UNSUCCESSFUL, and stays 0 if home opens
     * before that. openHome passes it to home as an extra.
     */
    private var authCompleteTime: Long = 0
    /**
     * Taken just before the launch worker is enqueued, so home can compare it with
     * authCompleteTime.
     */
    private var apiCallStartTime: Long = 0

    @Inject
    lateinit var zalvaraMeetManager: Provider<IZalvaraMeetManager>

    @Inject
    lateinit var appPreferenceHelper: Provider<AppPreferenceHelper>

    @Inject
    lateinit var inAppUpdateRepo: Provider<IInAppUpdateRepository>

    @Inject
    lateinit var inAppUpdateManager: Provider<InAppUpdateManager>

    /**
     * Bucket B completes updates through InAppUpdateManager, and any other bucket goes through
     * InAppUpdateHelper.
     */
    @Inject
    lateinit var inAppUpdateExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var authRepo: Provider<AuthRepository>

    @Inject
    lateinit var homeActivityIntentSelector: Provider<MainActivityIntents>

    @Inject
    lateinit var onDeckUseCase: Provider<OnDeckUseCase>

    /**
     * Bucket B makes decideStartFlow skip the update check and call init straight away. This
     * provider is also handed to InAppUpdateHelper.
     */
    @Inject
    lateinit var appLaunchHandling: Provider<ExperimentBucket>

    private val connectivityReceiverHelper = ConnectivityReceiverHolder()
    /**
     * Becomes true only after an online check passes, and is never reset during this activity.
     */
    private var launchStarted = false


    private fun initZalvaraMeet() {
        // Meet is set up only when a token is stored. With a null or empty token, nothing runs.
        if (!TextUtils.isEmpty(appPreferenceHelper.get().abcToken)) {
            zalvaraMeetManager.get().initialize(null)
        }
    }

    private fun logMemberLogin() {
        val memberLogin = PreferenceUtil.getInstance(this).getPreference("logger_memberlogin")
        // A missing or empty stored login is sent as an empty string rather than null.
        SessionLogoutHandler.setUserId(if (TextUtils.isEmpty(memberLogin)) "" else memberLogin)
    }

    private fun decideStartFlow() {
        if (appLaunchHandling.get() == ExperimentBucket.B) {
            init()
        } else {
            checkAppUpdateInstall()
        }
        // Runs right away in both branches. It does not wait for the update check or for init.
        initAnalyticsOnLaunch()
    }

    private fun observeConnectivity() {
        // Only the success callback is handled, and it is what moves the launch on to the root and
        // session check.
        FcmRegistrar().register(this, object : FcmRegistrar.RegistrationCallback {
            override fun onSuccess() {
                checkDeviceAndSession()
                splashTracking.onSplashEvent(SplashTrackingEvents.SPLASH_STATUS_ONLINE)
            }
        })
    }

    private fun showSnackbar(
        v: View,
        snackbarText: String,
        actionName: String,
        indefinite: Boolean,
        listener: View.OnClickListener
    ): Snackbar {

        // An indefinite snackbar stays on screen until it is dismissed or its action is tapped.
        // Otherwise the long duration is used.
        val snackbar = Snackbar.make(v, snackbarText, if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
        snackbar.setAction(actionName, listener)
        snackbar.setActionTextColor(ContextCompat.getColor(v.context, `in`.juspay.hypersdk.R.color.colorAccent))
        snackbar.show()
        return snackbar
    }

    private fun openHome(downloadRequired: Boolean, landingScreen: String?) {
        val intent = homeActivityIntentSelector.get().createMainActivityIntent(applicationContext)
        // CLEAR_TASK with NEW_TASK removes the existing task, including this splash, so Back from
        // home cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Sends the ordinal of the enum entry, not its name, so home reads it as an Int.
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING.ordinal)
        intent.putExtra("LANDING_SCREEN", landingScreen)
        intent.putExtra("splash_download", downloadRequired)
        if (downloadRequired) {
            // The download time is only added when downloadRequired is true. For example,
            // openHome(false, null) sends splash_download=false and no time.
            intent.putExtra("splash_download_time", System.currentTimeMillis())
        }
        intent.putExtra("api_call_start_time", apiCallStartTime)
        intent.putExtra("auth_complete_time", authCompleteTime)
        startActivity(intent)
        finish()
    }

    private fun checkDeviceAndSession() {
        // On a rooted device the dialog cannot be dismissed, its OK button ends the process, and
        // the launch goes no further.
        if (CommonUtils.isRooted()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Your device is rooted !\nCannot use this app with rooted device.").setCancelable(false).setPositiveButton(R.string.dialog_ok) { _, _ ->
                exitProcess(0)
            }.show()
            FirebaseTracking.trackEvent("is_rooted_device")
        } else {
            // Continues only when redirectToSplashScreenIfLoggedOut returns false. regLogger is
            // cleared before the auth load starts.
            if (!UserManager.redirectToSplashScreenIfLoggedOut(this)) {
                appPreferenceHelper.get().regLogger = null
                loadAuthAndLaunch()
            }
        }
    }

    private fun checkConnectivityAndStart() {
        // Offline shows an indefinite Retry snackbar whose action re-runs this same check. The
        // listener registered in onCreate also calls it on every connectivity change. Once the
        // launch has started online, later calls do nothing.
        if (launchStarted) return
        if (ZalvaraUtils.checkInternetAvailable(this.applicationContext)) {
            // Set before decideStartFlow so that a connectivity event arriving during startup
            // cannot start a second launch.
            launchStarted = true
            FirebaseTracking.trackEvent("online")
            decideStartFlow()
        } else {
            FirebaseTracking.trackEvent("offline")
            splashTracking.onSplashEvent(SplashTrackingEvents.SPLASH_STATUS_OFFLINE)
            showSnackbar(
                findViewById(android.R.id.content), "No Internet connection", "Retry", true,
                View.OnClickListener {
                    splashTracking.onSplashEvent(SplashTrackingEvents.SPLASH_RETRY_CLICKED)
                    checkConnectivityAndStart()
                })
        }
    }

    private fun initAnalyticsOnLaunch() {
        FirebaseConfigInitializer.initialize()
    }

    private fun loadLookupsIfMissing() {
        // A version of -1f is treated as no lookups stored. The bundled JSON is saved on a
        // separate thread, and the launch does not wait for it.
        if (LookupAPI.getVersion(this) == -1f) {
            val lookupPersistenceHelper = LookupPersistenceHelper(this)
            val lookupPersistenceHelperThread = Thread(Runnable { lookupPersistenceHelper.saveFromLocalJSon() })
            lookupPersistenceHelperThread.start()
        }
    }

    private fun init() {
        // If an existing task brought this activity to the front, it closes without repeating the
        // launch.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        loadLookupsIfMissing()
        // Session recording runs only when this preference is set, and it defaults to false.
        val isAppseeEnabledStatus =
            PreferenceUtil.getInstance(this).getBooleanPreference("is_appsee_enabled", false)
        if (isAppseeEnabledStatus) {
            //Starting UXCam now
            UXCam.startWithKey("UXCAM_APP_KEY")
            val memberId: String? =
                PreferenceUtil.getInstance(this).getPreference("logger_memberlogin")
            val gender: String? =
                PreferenceUtil.getInstance(this).getPreference("logger_gender")
            val membership: String? =
                PreferenceUtil.getInstance(this).getPreference("logger_membership_type")
            // Each stored value is sent only when it is non-empty. A missing gender or membership
            // is skipped.
            if (!TextUtils.isEmpty(memberId)) {
                UXCam.setUserIdentity(memberId)
            }
            if (!TextUtils.isEmpty(gender)) {
                UXCam.logEvent(gender)
            }
            if (!TextUtils.isEmpty(membership)) {
                UXCam.logEvent(membership)
            }
            //including version name
            UXCam.logEvent("9.51.1")
        }
        logMemberLogin()
        //Check sound status
        val sound = SoundHelper(this)
        // Writes a default sound status only if none has been stored yet.
        sound.setSoundStatusIfWasNotSet()
        // Comes last because everything after this point continues from the FCM success callback.
        observeConnectivity()

    }


    private fun loadAuthAndLaunch() {
        apiCallStartTime = System.currentTimeMillis()
        // Each call enqueues a new worker request under this tag.
        val request = OneTimeWorkRequest.Builder(AppLaunchWorker::class.java)
            .addTag("AppLaunchWorker")
            .build()

        WorkManager.getInstance(MyApplication.getAppContext()).enqueue(request)

        // The observer is bound to this activity's lifecycle, and null resources are ignored.
        // SUCCESS opens home with the download flag and AppSession's landing screen. ERROR and
        // UNSUCCESSFUL open it without either, and any other status waits for the next value.
        authRepo.get().getRefreshState().observe(this) { authResource ->
            if (authResource != null) {
                when (authResource.status) {
                    Status.SUCCESS -> {
                        authCompleteTime = System.currentTimeMillis()
                        onDeckUseCase.get().execute(AnalyticsEvent.Screen("SplashScreen"))
                        openHome(true, AppSession.landingScreen)
                    }

                    Status.ERROR, Status.UNSUCCESSFUL -> {
                        authCompleteTime = System.currentTimeMillis()
                        openHome(false, null)
                    }

                    else -> Unit
                }
            }
        }

        // Runs right after the observer is registered, without waiting for the auth result.
        initZalvaraMeet()
        zalvaraMeetPermissionTracking.get().track()
    }

    private fun checkAppUpdateInstall() {
        if (inAppUpdateExperiment.get() == ExperimentBucket.B) {
            // A stored time of 0L means no update was requested, so init runs directly. Otherwise
            // each non-null emission of the flow calls init.
            if (inAppUpdateRepo.get().appUpdateAskedLastTime != 0L) {
                lifecycleScope.launch {
                    inAppUpdateManager.get().completeUpdateIfDownloaded().collect {
                        // Stops the collection once lifecycleScope is cancelled, before init can
                        // run on a destroyed activity.
                        currentCoroutineContext().ensureActive()
                        if (it != null) {
                            init()
                        }
                    }
                }
            } else {
                init()
            }
        } else {
            // A null or nonzero stored time starts the helper check, and only 0L goes straight to
            // init.
            if (appPreferenceHelper.get().getAppUpdateAskedLastTime() == null || appPreferenceHelper.get().getAppUpdateAskedLastTime() != 0L) {
                val inAppUpdateHelper = InAppUpdateHelper(
                    this,
                    null,
                    appLaunchHandling
                )
                // true completes the install, and init waits for a non-null installStatus. false
                // calls init at once. A null value is ignored.
                inAppUpdateHelper.checkIfAppUpdateWasDownloaded()
                    .observe(this) {
                        if (it != null) {
                            if (it) {
                                //Update was downloaded, complete its installation
                                inAppUpdateHelper.completeUpdate()
                                inAppUpdateHelper.installStatus.observe(this) { success ->
                                    if (success != null) {
                                        init()
                                    }
                                }
                            } else {
                                //No update was downloaded. Proceed with the launch.
                                init()
                            }
                        }
                    }
            } else {
                init()
            }
        }
    }

    override fun onDataLoaded(response: DorvaNiaResponse?) {
        // A one-element array so the anonymous UserDataExtractor can write the flag that is read
        // after save().
        var isHomeActivityStarted = booleanArrayOf(false)
        // Marks that home was already opened, so the follow-up below is skipped
        val userDataExtractor = object : UserDataExtractor() {
            override fun onHomeOpened() {
                isHomeActivityStarted[0] = true
            }
        }
        (object : PreferenceCachingHelper(appPreferenceHelper.get(), null, userDataExtractor) {
            override fun onSaved() {
                val photoFetcher =
                    MemberPhotoFetcher(appPreferenceHelper.get().getMemberInfo())
                // If the small fetch throws NoSuchFieldException, the medium fetch is skipped. The
                // exception goes to Crashlytics and is also printed.
                try {
                    photoFetcher.fetch(
                        applicationContext, photoFetcher.small
                    )
                    photoFetcher.fetch(
                        applicationContext, photoFetcher.medium
                    )
                } catch (e: NoSuchFieldException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }

            override fun landingPage(landingPage: String) {
                openHome(true, landingPage)
            }

        }).save()
        // The flag is read as soon as save() returns. Online tasks run only when connected and
        // when onHomeOpened has not set it.
        if (ZalvaraUtils.checkInternetAvailable(this.applicationContext) && !isHomeActivityStarted[0]) ActivityUtils.runOnlineTasks(
            this@SplashScreenActivity
        )
        initZalvaraMeet()
        zalvaraMeetPermissionTracking.get().track()
    }

    override fun onDataFailed() {
        // Home opens with no landing screen and the download flag false. Online tasks then run
        // only if a connection is available.
        openHome(false, null)
        if (ZalvaraUtils.checkInternetAvailable(this.applicationContext)) ActivityUtils.runOnlineTasks(this@SplashScreenActivity)
    }

    fun registerConnectivity(mContext: Context, listener: ConnectivityReceiverPhotos.ConnectivityListener?) {
        // Registration is paired with unregisterConnectivity, which onDestroy calls.
        connectivityReceiverHelper.register(mContext, listener)
    }

    fun unregisterConnectivity(mContext: Context) {
        connectivityReceiverHelper.unregister(mContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every @Inject field is lateinit and is read by the listener and
        // by the launch steps.
        InjectorHolder.injector.inject(this)
        registerConnectivity(this, object : ConnectivityReceiverPhotos.ConnectivityListener {
            override fun onConnectivityChanged(isOnline: Boolean) {
                // The online state passed in is not used. checkConnectivityAndStart checks
                // connectivity again on its own.
                checkConnectivityAndStart()
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterConnectivity(this)
    }

    companion object {
        init {
            // Runs once, when the class is first loaded, so AppCompat can load vector drawables
            // from resources before any instance exists.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The menu key is reported as handled and does nothing. Every other key goes to the
        // default handling.
        return keyCode == KeyEvent.KEYCODE_MENU || super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Logs a splash screen view on each resume, so returning to the screen logs another view.
        ZalvaraUtils.gaTracker(this, "Splash Screen")
    }
}
