/*
 * Sets up process-wide state when the app starts and tracks whether any activity is visible, so
 * that background work can be started or stopped. onCreate stores the shared application context,
 * loads the native library, registers the network monitor for connectivity changes, and then
 * installs lifecycle callbacks. The started and stopped callbacks keep a static count of started
 * activities. The first start after that count reached zero either syncs contacts and watches them
 * for changes, or broadcasts a request for READ_CONTACTS. The resumed and paused callbacks update
 * AppConfig2 flags and a persisted foreground setting, and cancel or schedule the connection
 * alarm.
 */
package com.ca.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.chat.transfer.ChatMediaManager;
import app.pellevex.CsEventNames;
import app.sync.TlsConnection;

import com.calbelia.receivers.NWMonitor;
import com.calbelia.services.CACommonService;

import core.LoginRepository;

import storage.ChatUtils;

import config.AppConfig2;

import contacts.ContactsCache;

public class App extends MultiDexApplication {

    /**
     * Shared by the resume and pause callbacks: resume cancels its alarm and pause schedules it.
     */
    private TlsConnection connectionManager = new TlsConnection();

    private IntentFilter connectivityFilter = new IntentFilter(
            ConnectivityManager.CONNECTIVITY_ACTION);

    private NWMonitor networkMonitor = new NWMonitor();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext and before onCreate, so the secondary dex files are
        // available before other application classes load.
        MultiDex.install(this);
    }

    /**
     * Starts as true, so the first onActivityStarted after launch runs the contacts setup, just as
     * it does after each later return from the background.
     */
    private static boolean inBackground = true;
    /**
     * Holds the result of the most recent READ_CONTACTS check made in onActivityStarted.
     */
    private static boolean contactsPermitted = false;



    @Override
    public void onCreate() {
        super.onCreate();


        // Created once and captured by the callbacks, so every foreground transition unregisters
        // and re-registers this same observer instead of adding another one.
        ContactsCache mChangeObserver = new ContactsCache(getApplicationContext());

        try
        {
            // Set before anything else so the permission broadcast below has a context; each
            // resume and pause sets it again.
            CACommonService.appContext = this.getApplicationContext();
            AppConfig2.logger.info("APP: APP onCreate called");
            // A missing library throws UnsatisfiedLinkError, an Error rather than an Exception,
            // hence the multi-catch below; on failure the receiver registration and version log
            // are skipped.
            System.loadLibrary("jingle_peerconnection_so");
            AppConfig2.logger.info("APP: loadLibrary done");

            try{
                // Unregistering a receiver that was never registered throws, and that exception is
                // swallowed; the step only guards against registering the same receiver twice.
                unregisterReceiver(networkMonitor);
            }catch (Exception ex){}
            registerReceiver(networkMonitor, connectivityFilter);
            AppConfig2.logger.info("APP: NWMonitor registration done");
            AppConfig2.logger.info("lib version:"+ LoginRepository.getLibVersion());
        }
        catch (Exception | UnsatisfiedLinkError ex)
        {
            ex.printStackTrace();
        }

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {


            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

                // Moving from activity A to B starts B before A stops, so the count goes 1, 2, 1
                // and never reaches zero, and no false background transition is seen.
                activityCount++;
                AppConfig2.logger.info("APP: activity count onActivityStarted:" + activityCount);
                if (activityCount >= 1) {
                    AppConfig2.logger.info("APP: app is in foreground");
                    // Only the first start after the count reached zero does the contacts work;
                    // starts that follow while other activities are visible skip it.
                    if (inBackground) {
                        AppConfig2.logger.info("APP: app brought foreground from background");
                        inBackground = false;
                        /*
                            Start contact listener on startup
                         */

                        try {

                            int permissionCheck = ContextCompat.checkSelfPermission(App.this.getApplicationContext(), Manifest.permission.READ_CONTACTS);
                            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                contactsPermitted = true;

                                    AppConfig2.logger.info("APP: contact sync check");

                                    // The sync runs before the observer is registered, so this
                                    // pass covers changes made while the app was in the
                                    // background.
                                    mChangeObserver.syncContacts();

                                    try {
                                    // Removing the old registration first means each foreground
                                    // transition leaves exactly one registration of the observer.
                                    if (mChangeObserver.contentObserver != null) {
                                        getApplicationContext().getContentResolver().unregisterContentObserver(mChangeObserver.contentObserver);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                // notifyForDescendants is true, so changes to any URI under the
                                // contacts URI also reach the observer.
                                getApplicationContext().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI,
                                        true, mChangeObserver.contentObserver);


                                AppConfig2.logger.info("APP: ContactsListener initiated");

                            } else {

                                AppConfig2.logger.info("APP: ContactsListener permission denied");
                                AppConfig2.logger.info("Permission missing: READ_CONTACTS");
                                contactsPermitted = false;
                                // Without the permission, nothing is synced; a local broadcast
                                // naming READ_CONTACTS in the "neededpermission" extra leaves the
                                // request to whichever receiver listens for it.
                                Intent pIntent = new Intent(CsEventNames.permissionNeeded);
                                pIntent.putExtra("neededpermission", "READ_CONTACTS");
                                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(pIntent);


                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

                try {

                    AppConfig2.appVisible = true;

                    // The visibility flag and foreground counter are reset each time any activity
                    // resumes.
                    AppConfig2.foregroundCounter = 0;

                    AppConfig2.logger.info("APP: app is in foreground calls count:" + AppConfig2.callsCount);
                    CACommonService.appContext = App.this.getApplicationContext();

                    // Cancels the alarm that onActivityPaused may have scheduled, and records the
                    // foreground state both in memory and as "1" in the settings store.
                    connectionManager.cancelAlarm();
                    AppConfig2.foregroundStatus = true;
                    ChatUtils.setSetting("setings_appforgroundstatus", "1");
                    // A reconnect or relogin left pending while in the background is retried as
                    // soon as an activity is visible again.
                    if (AppConfig2.reconnectPending || AppConfig2.reloginPending) {
                        ChatMediaManager.reconnectOnStart();
                    }
                }
                catch (Exception ex) {
                    ChatMediaManager.logException(ex);
                }


            }

            @Override
            public void onActivityPaused(Activity activity) {
                try {

                    // Pause fires on every switch between activities too; the next activity's
                    // resume then cancels the alarm scheduled here.
                    AppConfig2.appVisible = false;

                    // Chats whose "status" column is 0 are counted and the cursor is closed right
                    // away; any exception from the query ends the method in the catch, leaving the
                    // foreground status unchanged.
                    Cursor cursor = ChatUtils.queryChats("status", 0);

                    AppConfig2.chatsCount = cursor.getCount();

                    cursor.close();

                    AppConfig2.logger.info("APP: app is in background calls count:" + AppConfig2.callsCount);
                    AppConfig2.logger.info("APP: app is in background chats count:" + AppConfig2.chatsCount);
                    CACommonService.appContext = App.this.getApplicationContext();

                    // Example: with callsCount 1 or one chat of status 0, the method returns here,
                    // no alarm is scheduled, and foregroundStatus stays true.
                    if ((AppConfig2.callsCount > 0) || (AppConfig2.chatsCount > 0)) {
                        AppConfig2.logger.info("APP: app is in background but not disconnecting");
                        return;
                    }

                    // Only when there are no calls and no such chats does it schedule the alarm
                    // and store "0" as the foreground status.
                    connectionManager.scheduleAlarm();
                    AppConfig2.foregroundStatus = false;
                    ChatUtils.setSetting("setings_appforgroundstatus", "0");
                    AppConfig2.logger.info("APP: app is in background db status:" + AppConfig2.foregroundStatus);
                }
                catch (Exception ex) {
                    ChatMediaManager.logException(ex);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                AppConfig2.logger.info("APP: activity count onActivityStopped:" + activityCount);
                // At zero started activities, the next onActivityStarted treats the app as
                // returning from the background.
                if (activityCount <= 0) {
                    AppConfig2.logger.info("APP: app is in background");
                    inBackground = true;
                    AppConfig2.backgroundCounter = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Static and starting at zero; it changes only in onActivityStarted and onActivityStopped.
     */
    private static int activityCount;


}
