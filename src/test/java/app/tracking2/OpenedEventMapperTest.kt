/*
 * Covers two paths through OpenedEventMapper. fromIntent reads an Intent's extras into an event
 * map, and filterAllowedKeys narrows a map already converted by toAnyMap. Both add event_type as
 * notification_opened and cache as the string "true".
 */
package app.tracking2

import android.app.Application
import android.content.Intent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.extensions.toAnyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A notification opens the app: its intent becomes the notification_opened tracking event. Only
 * Android's Intent and Bundle are needed, so the test runs on a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenedEventMapperTest {

    @Test
    fun notificationIntentBecomesACachedOpenedEvent() {
        val intent = Intent().putExtra("type", "interest").putExtra("pid", "P123").putExtra("other", "x")

        val event = OpenedEventMapper.fromIntent(intent)

        assertEquals(TrackableEvent.notification_opened, event["event_type"])
        assertEquals("interest", event["type"])
        assertEquals("P123", event["pid"])
        // tid was not sent, so the map gives null for it.
        assertNull(event["tid"])
        // amplified was not in the intent, yet fromIntent still gives false.
        assertEquals(false, event["amplified"])
        // cache is the string "true", not a Boolean.
        assertEquals("true", event["cache"])
    }

    @Test
    fun onlyTheAllowedExtrasAreKept() {
        val extras = Intent().putExtra("pid", "P9").putExtra("amplified", true).putExtra("secret", "s")

        val event = OpenedEventMapper.filterAllowedKeys(extras.toAnyMap())

        // secret is dropped, and pid and amplified keep their values and types; unlike fromIntent,
        // no type or tid entries are added when they are missing.
        assertEquals(mapOf("pid" to "P9", "amplified" to true, "cache" to "true",
            "event_type" to TrackableEvent.notification_opened), event)
    }
}
