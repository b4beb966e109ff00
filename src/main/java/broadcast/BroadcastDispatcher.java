/*
 * Wraps one process-wide LocalBroadcastManager, so intents sent and receivers registered here stay
 * inside the app.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * In-process broadcasts of the chat engine, sent through the app's LocalBroadcastManager.
 */
public class BroadcastDispatcher {

    private static BroadcastDispatcher instance;

    private final LocalBroadcastManager manager;

    private BroadcastDispatcher(Context context) {
        // Holds the application context, so the singleton keeps no activity alive.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    /**
     * Synchronized so that concurrent first calls build one instance; later calls ignore the
     * context passed.
     */
    public static synchronized BroadcastDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastDispatcher(context);
        }
        return instance;
    }

    public boolean sendBroadcast(Intent intent) {
        // True when at least one registered receiver matched the intent.
        return manager.sendBroadcast(intent);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
