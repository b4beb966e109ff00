package config;

import android.content.Intent;

import broadcast.BroadcastDispatcher;

import com.calbelia.services.CACommonService;

/**
 * Stands in for the server login while the engine runs in offline mode: it marks the engine as
 * initialised and sends the same "initialinitilizationdone" event a connection sends, so the app
 * goes on with what it has stored.
 */
public class OfflineModeHandler {

    public void start() {
        AppConfig2.logger.info("offline mode: skipping login");
        AppConfig2.reconnectPending = false;
        AppConfig2.reloginPending = false;
        if (!AppConfig2.callbacksSent && CACommonService.context != null) {
            AppConfig2.callbacksSent = true;
            BroadcastDispatcher.getInstance(CACommonService.context).sendBroadcast(new Intent("initialinitilizationdone"));
        }
    }
}
