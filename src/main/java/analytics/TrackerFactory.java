/*
 * Gives one entry point for building a tracker: createTracker pairs the member guid with a fresh
 * RequestCallback and leaves all setup to SnowplowTrackerBuilder.buildTracker.
 */
package analytics;

import android.content.Context;

import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;

public class TrackerFactory {
    private static RequestCallback createEmitterCallback(){
        return new RequestCallback() {
            @Override
            public void onSuccess(int i) {
                // Formats the number of events sent into a message string.
                String msg = String.format("Emitter Send Success:\n - Events sent: %s\n", i);
            }

            @Override
            public void onFailure(int i, int i1) {
                // Going by the format, the first argument is the count of events sent and the
                // second the count that failed.
                String msg = String.format("Emitter Send Failure:\n - Events sent: %s\n - Events failed: %s\n", i, i1);

            }
        };
    }

    public static Tracker createTracker(Context context, String memberGuid){
        return SnowplowTrackerBuilder.buildTracker(context,memberGuid,createEmitterCallback());
    }
}
