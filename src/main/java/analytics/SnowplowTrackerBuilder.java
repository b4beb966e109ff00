/*
 * Builds a Snowplow Tracker for the app. buildTracker first makes an Emitter whose OkHttp client
 * carries the BackendUrl interceptor, then a Subject for the device and the optional member, and
 * hands both to the tracker builder. The caller's RequestCallback is passed down to the emitter,
 * so it is the one told of each send result. No state is kept between calls, and every call builds
 * a new emitter, subject and tracker.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import app.network.BackendUrl;
import okhttp3.OkHttpClient;

import com.snowplowanalytics.snowplow.tracker.DevicePlatforms;
import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.emitter.BufferOption;
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity;
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel;

public class SnowplowTrackerBuilder {
    private static Emitter createEmitter(Context context, RequestCallback requestCallback){
        String endpoint = "collector.example";
        // Events go out one per request (BufferOption.Single) as GET calls over HTTPS, and the
        // callback passed in is the one notified after each send.
        Emitter snowPlowEmitter = new Emitter.EmitterBuilder(endpoint, context)
                .method(HttpMethod.GET)
                .option(BufferOption.Single)
                .security(RequestSecurity.HTTPS)
                .callback(requestCallback)
                // The backend setting (BackendUrl) points the collector's requests at this machine.
                .client(new OkHttpClient.Builder().addInterceptor(BackendUrl.interceptor()).build())
                .build();

        return snowPlowEmitter;
    }

    /**
     * The emitter and subject must exist before the tracker builder runs, since both are inputs to
     * it. The tracker logs nothing, base64-encodes payloads, reports the mobile platform, uses
     * four threads and attaches a session context to events.
     */
    public static Tracker buildTracker(Context context, String memberGuid, RequestCallback requestCallback){
        Emitter emitter = createEmitter(context,requestCallback);
        final Subject subject = createSubject(context,memberGuid);
        Tracker newTracker =  new Tracker.TrackerBuilder(emitter, "production-realtime", "YOUR_APP_ID", context)
                .level(LogLevel.OFF)
                .base64(true)
                .platform(DevicePlatforms.Mobile)
                .subject(subject)
                .threadCount(4)
                .sessionContext(true)
                .build();
        return newTracker;
    }

    private static Subject createSubject(Context context, String memberGuid){
        final Subject subject =  new Subject.SubjectBuilder()
                .context(context)
                .build();

        // TextUtils.isEmpty is true for both null and "", so a guid such as "abc" becomes the user
        // id, while a null or "" guid leaves the subject without one.
        if (!TextUtils.isEmpty(memberGuid))
            subject.setUserId(memberGuid);

        return subject;
    }
}
