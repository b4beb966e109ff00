/*
 * Application entry point that, unless a start-up check fails, sets the shared context, builds the
 * dependency graph, starts the tracking, attribution, call, places and engagement SDKs, and
 * enqueues start-up workers before it subscribes to process lifecycle events. The graph held by
 * InjectorHolder backs every component getter, so those getters assume onCreate has already run
 * DaggerInitializer. Foreground state and the call connection change only in the ON_START and
 * ON_STOP callbacks, which read the call environment that initCallSdk stores. The static accessors
 * return the instance from construction on, but the context only after onCreate passes its first
 * check.
 */
package com.zalvara.android;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.ca.app.App;
import com.cometchat.pro.core.CometChat;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment;
import com.zalvara.android.feature.ondeck.repository.MoEngageRepo;
import com.zalvara.android.feature.ondeck.repository.MoEngageRepoImpl;
import com.zalvara.android.feature.zalvara_live.data.freshchat_worker.FreshChatInitWorker;
import com.zalvara.android.service.DeviceIdIntentService;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.initializers.DaggerInitializer;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.yadavshaadi.android.R;

import component.ViewModelComponent;
import app.di6.ViewModelComponentProvider;

import kotlin.Unit;

import device.DeviceChecks;

import app.di4.InjectorHolder;

import java.util.Locale;
import java.util.Map;

import app.inject.chat.CannotMeetHelper;

import org.jivesoftware.smack.provider.ProviderFileLoader;
import org.jivesoftware.smack.provider.ProviderManager;

import payment.processor.PaymentProcessorConfiguration;

import app.experiments.di.JsonPreferences;

import app.payments.injection.ComponentProvider;
import com.evvitix.helpers.di.BaseInjector;
import app.payments.injection.PaymentProcessorComponent;

import app.tracking8.AppSession;

import startup.StartupInitializer;

/**
 * Implements the provider interfaces so that feature code can reach the dependency graph through
 * the application object.
 */
public class MyApplication extends App implements ViewModelComponentProvider, LifecycleObserver, ComponentProvider, BaseInjector {
    /**
     * Set in onCreate only after the start-up check passes, so getAppContext returns null before
     * then and for the whole life of a process whose check failed.
     */
    private static Context appContext;
    /**
     * Assigned in the constructor, before onCreate, so getInstance works even when onCreate stops
     * early.
     */
    private static MyApplication instance;
    /**
     * False until the first ON_START; only the two lifecycle callbacks write it.
     */
    private static boolean foreground;
    /**
     * Null until initCallSdk runs, and it stays null when onCreate stops early; both lifecycle
     * callbacks check for that.
     */
    private AudioVideoCallSDKEnvironment callSdkEnvironment;
    private final Handler mainHandler;

    public MyApplication() {
        instance = this;
        // The no-argument Handler binds to the looper of the thread that constructs it, which for
        // an Application is the main thread; postToMainThread relies on this.
        mainHandler = new Handler();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static MyApplication getInstance() {
        MyApplication myApplication = instance;
        if (myApplication != null) {
            return myApplication;
        }
        throw new IllegalStateException();
    }

    private void initCallSdk() {
        JsonPreferences jsonPreferences = new JsonPreferences(appContext);
        AppPreferenceHelper appPreferenceHelper = AppPreferenceHelper.getInstance(appContext);
        CannotMeetHelper cannotMeetHelper = new CannotMeetHelper(appContext);
        AudioVideoCallSDKEnvironment audioVideoCallSDKEnvironment = new AudioVideoCallSDKEnvironment(jsonPreferences, appPreferenceHelper, cannotMeetHelper);
        this.callSdkEnvironment = audioVideoCallSDKEnvironment;
        // The SDK is initialized only when no session is active yet and a token is stored; the
        // result of getAbcToken is dereferenced here, so it must not be null.
        if (!audioVideoCallSDKEnvironment.isLoggedIn() && !appPreferenceHelper.getAbcToken().isEmpty()) {
            this.callSdkEnvironment.initialize(() -> onCallSdkInitialized());
        }
    }

    private void noopInit() {
    }

    private void initOnDeckSdk() {
        IPreferenceHelper appPreferenceHelper = AppPreferenceHelper.getInstance(appContext);
        MoEngageRepo moEngageRepoImpl = new MoEngageRepoImpl(appPreferenceHelper, appContext);
        String key = MoEngageRepoImpl.Companion.extractAppKey(appPreferenceHelper);
        // The key falls back to a fixed literal when extractAppKey returns null, so the
        // key.isEmpty() check below only catches an empty string returned by extractAppKey.
        if (key == null) {
            key = "YOUR_APP_ID";
        }
        // Initialization is skipped when the key is empty, when Utils.checkIfEmpty reports the
        // token as empty, or when DeviceChecks.isBlocked() returns true.
        if (key.isEmpty() || Utils.checkIfEmpty(appPreferenceHelper.getAbcToken()) || DeviceChecks.isBlocked()) {
            return;
        }
        moEngageRepoImpl.initMoEngage(this, key, "ApplicationClass");
    }

    public static boolean isInForeground() {
        return foreground;
    }

    private static Unit onCallSdkInitialized() {
        return null;
    }

    private void initAppsFlyer() {
        // Attribution results arrive later through this listener; of its four callbacks, only
        // onConversionDataSuccess changes state, by copying selected keys into PreferenceUtil.
        AppsFlyerConversionListener appsFlyerConversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                // The four attribution keys are stored under their own names. A key whose value is
                // null is skipped, since this callback runs outside onCreate's try.
                for (String key : map.keySet()) {
                    if (map.get(key) == null) {
                        continue;
                    }
                    String adsetKey = "af_adset_id";
                    if (adsetKey.equals(key)) {
                        PreferenceUtil.getInstance(MyApplication.this.getApplicationContext()).setPreference(adsetKey, map.get(key).toString());
                    }
                    String campaignKey = "af_c_id";
                    if (campaignKey.equals(key)) {
                        PreferenceUtil.getInstance(MyApplication.this.getApplicationContext()).setPreference(campaignKey, map.get(key).toString());
                    }
                    String sub1Key = "af_sub1";
                    if (sub1Key.equals(key)) {
                        PreferenceUtil.getInstance(MyApplication.this.getApplicationContext()).setPreference(sub1Key, map.get(key).toString());
                    }
                    String siteKey = "af_siteid";
                    if (siteKey.equals(key)) {
                        PreferenceUtil.getInstance(MyApplication.this.getApplicationContext()).setPreference(siteKey, map.get(key).toString());
                    }
                    StringBuilder log = new StringBuilder();
                    log.append("attribute: ");
                    log.append(key);
                    log.append(" = ");
                    log.append(map.get(key));
                }
            }

            @Override
            public void onConversionDataFail(String error) {
                StringBuilder log = new StringBuilder();
                log.append("error getting conversion data: ");
                log.append(error);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
            }

            @Override
            public void onAttributionFailure(String error) {
                StringBuilder log = new StringBuilder();
                log.append("error onAttributionFailure : ");
                log.append(error);
            }
        };
        // init registers the listener and has to come before start; both calls run inside the try
        // in onCreate, so a throw here is recorded to Crashlytics instead of ending start-up.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", appsFlyerConversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().start(this);
    }

    @Override
    public PaymentProcessorConfiguration getProcessorConfiguration() {
        return InjectorHolder.getInjector().getProcessorConfiguration();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install needs the base context that super.attachBaseContext has just set, and
        // it runs before onCreate, so classes in secondary dex files can load during start-up.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Called through MyApplication_LifecycleAdapter when the process-wide lifecycle stops, meaning
     * no activity is started; the call connection is dropped only for a logged-in session.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        foreground = false;
        AudioVideoCallSDKEnvironment audioVideoCallSDKEnvironment = this.callSdkEnvironment;
        if (audioVideoCallSDKEnvironment == null || !audioVideoCallSDKEnvironment.isLoggedIn()) {
            return;
        }
        CometChat.disconnect();
    }

    /**
     * The mirror of onMoveToBackground: it marks the app as visible and reconnects the call SDK
     * only when a session is logged in.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        foreground = true;
        AudioVideoCallSDKEnvironment audioVideoCallSDKEnvironment = this.callSdkEnvironment;
        if (audioVideoCallSDKEnvironment == null || !audioVideoCallSDKEnvironment.isLoggedIn()) {
            return;
        }
        CometChat.connect();
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so these listener removals do not
        // run on real devices.
        super.onTerminate();
        CometChat.removeCallListener("MyApplication");
        CometChat.removeConnectionListener("MyApplication");
    }

    public void registerSmackProviders() {
        // Reads provider definitions from the raw smack resource and registers them with Smack's
        // ProviderManager.
        ProviderManager.addLoader(new ProviderFileLoader(getResources().openRawResource(R.raw.smack)));
    }

    public void postToMainThread(Runnable runnable) {
        // Queues the runnable on the main looper and returns at once; the runnable runs after the
        // work already queued on the main thread.
        this.mainHandler.post(runnable);
    }

    public void setAppLocale(Context context, String language) {
        Configuration configuration = new Configuration();
        // A null or empty language selects the device default, so "" gives Locale.getDefault() and
        // "en" gives new Locale("en"); a null context makes the whole call do nothing.
        if (!TextUtils.isEmpty(language)) {
            configuration.locale = new Locale(language);
        } else {
            configuration.locale = Locale.getDefault();
        }
        if (context != null) {
            context.getResources().updateConfiguration(configuration, null);
        }
    }

    /**
     * The application graph, which the feature extensions cast to the component they need.
     */
    @Override
    public Object getComponent() {
        return InjectorHolder.getInjector();
    }

    @Override
    public ViewModelComponent getViewModelComponent() {
        // The injector itself implements ViewModelComponent, so this returns the same graph object
        // as getComponent.
        return InjectorHolder.getInjector();
    }

    @Override
    public PaymentProcessorComponent.Builder getProcessorBuilder() {
        return InjectorHolder.getInjector().getPaymentProcessorBuilder();
    }

    @Override
    public void onCreate() {
        // The timestamp is recorded before the check, so it is set even when start-up stops early.
        AppSession.INSTANCE.setTimestamp(System.currentTimeMillis());
        // Stop start-up when required components of the install are missing
        if (rc.b_2.a(this).a()) {
            FirebaseTracking.INSTANCE.trackEvent("sideload_install_missing_component");
            // Returning here skips super.onCreate and every initializer below, so appContext stays
            // null and the lifecycle observer is never added.
            return;
        }
        super.onCreate();
        // appContext must be set before initCallSdk and initOnDeckSdk, which read it, and before
        // the getAppContext calls below.
        appContext = getApplicationContext();
        // Builds the graph that InjectorHolder.getInjector returns; the database query below and
        // every component getter depend on it.
        DaggerInitializer.INSTANCE.invoke(this);
        initCallSdk();
        FirebaseTracking.init(getApplicationContext());
        DeviceIdIntentService.start(this);
        try {
            initAppsFlyer();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseTracking.INSTANCE.trackEvent("APPSFLYER_INIT_CRASH");
        }
        // Forces English on the application context's resources whatever the device locale is.
        setAppLocale(getAppContext(), "en");
        TrackingHelper.initializeAppilicationContext(getAppContext());
        noopInit();
        try {
            // A one-row query whose cursor is closed at once, so the database is opened during
            // start-up; a failure is logged and recorded but does not stop start-up.
            InjectorHolder.getInjector().getDatabase().query("Select profileId FROM ProfileType LIMIT 1", null).close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        StartupInitializer.init(this);
        String placesApiKey = ZalvaraUtils.getBase64Decode("QUf0FQT3N0L1A1EcG313D5K6AEoFf0K9jENPtzklD2XOn0T8eSDJ");
        // Places is initialized only when the decoded key is not null.
        if (placesApiKey != null) {
            Places.initializeWithNewPlacesApiEnabled(this, placesApiKey);
        }
        initOnDeckSdk();
        FreshChatInitWorker.Companion.enqueue(appContext);
        MyApplicationWorker.Companion.enqueue(appContext);
        // Registered last, so ON_START and ON_STOP reach this object only after the call
        // environment and the other initializers are set up.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
}
