/*
 * Shows photo-upload progress and completion as system notifications, driven by the four
 * ScrollListener callbacks. Construction creates two channels: a high-importance one with sound
 * and vibration, and a low-importance one for quiet progress updates. onScrolled keeps replacing a
 * single progress notification, onDestroy swaps it for a completion notice that removes itself
 * after 7.5 seconds, and onStart clears both. The two fixed IDs make each call replace or cancel
 * the earlier notification rather than stacking new ones.
 */
package app.notification6

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import app.ui.listener.ScrollListener
import com.zalvara.android.utils.ImageUtils
import com.yadavshaadi.android.R

class UploadNotifier(private val context: Context) : ScrollListener {

    /**
     * Becomes true when buildCompletedNotification runs and stays true for the rest of this
     * object's life.
     */
    private var completionShown = false

    fun isCompletionShown() = completionShown

    private var notificationManager: NotificationManager? = null

    companion object {

        /**
         * Reusing the same ID in notify replaces the shown notification, and cancel removes it by
         * that ID.
         */
        private const val PROGRESS_NOTIFICATION_ID = 111
        private const val COMPLETED_NOTIFICATION_ID = 112
    }

    /**
     * On Android 8.0 and later a notification is only shown on an existing channel, so the
     * channels are created before any callback can post.
     */
    init {
        createNotificationChannels()
    }

    private fun dismissCompletedNotification() {
          notificationManager?.cancel(COMPLETED_NOTIFICATION_ID)
    }

    /**
     * Assigned in onScrolled just before it is read there, so this class never reads it
     * uninitialised.
     */
    private lateinit var uploadingText: String

    private fun createNotificationChannels() {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0; on older versions NotificationCompat ignores the
        // channel ID and relies on the builder's priority and defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


            val channel = NotificationChannel(
                "photo_uploader_service",
                "Photo Uploader Service", NotificationManager.IMPORTANCE_HIGH
            )
            channel.setShowBadge(true)
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(300, 300, 300)
            // The default URI is nullable, so a sound is attached only when the device has one.
            if(defaultSoundUri != null) {
                val audioAttributes: AudioAttributes? = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                channel.setSound(defaultSoundUri, audioAttributes)
            }

            // Low importance keeps frequent progress updates silent; both channels share the same
            // display name.
            val lowChannel = NotificationChannel(
                "photo_uploader_service_low", "Photo Uploader Service",
                NotificationManager.IMPORTANCE_LOW
            )
            lowChannel.setShowBadge(true)
            lowChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC

            notificationManager?.createNotificationChannel(channel)
            notificationManager?.createNotificationChannel(lowChannel)
        }
    }

    private fun buildCompletedNotification(context: Context): NotificationCompat.Builder {
        // The tick drawable is resolved by name at runtime, and getIdentifier returns 0 when no
        // such resource exists.
        val bmp = ImageUtils.getBitmapFromVectorDrawable(
            context,
            context.resources.getIdentifier("ic_tick_green", "drawable", context.packageName)
        )
        completionShown = true
        val mBuilder = NotificationCompat.Builder(context, "photo_uploader_service")
        mBuilder.setSmallIcon(getSmallIconResId())
        // 1 is PRIORITY_HIGH, which stands in for the high-importance channel on devices older
        // than Android 8.0.
        mBuilder.setPriority(1)
        mBuilder.setColor(context.resources.getColor(R.color.app_theme_color))
        mBuilder.setVibrate(longArrayOf())
        mBuilder.setDefaults(Notification.DEFAULT_ALL)
        mBuilder.setLargeIcon(bmp)
        mBuilder.setContentTitle(context.resources.getString(R.string.photo_upload_success_title))
            .setContentText(context.resources.getString(R.string.photo_upload_success_msg))
        return mBuilder
    }

    private fun buildProgressNotification(): NotificationCompat.Builder {
        val mBuilder = NotificationCompat.Builder(context, "photo_uploader_service_low")
        mBuilder.setSmallIcon(getSmallIconResId())
        // -1 is PRIORITY_LOW; setOngoing stops the user swiping it away, and setOnlyAlertOnce
        // keeps each repeated notify under the same ID from alerting again.
        mBuilder.setPriority(-1)
        mBuilder.setAutoCancel(false)
        mBuilder.setColor(context.resources.getColor(R.color.app_theme_color))
        mBuilder.setOngoing(true)
        // 1 is Notification.DEFAULT_SOUND.
        mBuilder.setDefaults(1)
        mBuilder.setOnlyAlertOnce(true)
        return mBuilder
    }

    @DrawableRes
    private fun getSmallIconResId(): Int = R.drawable.ic_stat

    override fun onStart() {
        // Clears any leftover progress or completion notification, so a new run starts with none
        // shown.
        notificationManager?.cancel(PROGRESS_NOTIFICATION_ID)
        notificationManager?.cancel(COMPLETED_NOTIFICATION_ID)
    }

    override fun onStop() {
        // Posts on the high-importance channel under the progress ID, replacing the quiet progress
        // notice with a fixed English title and no bar.
        val mBuilder = NotificationCompat.Builder(context, "photo_uploader_service")
        mBuilder.setSmallIcon(getSmallIconResId())
        mBuilder.setPriority(1)
        mBuilder.setColor(context.resources.getColor(R.color.app_theme_color))
        mBuilder.setContentTitle("Uploading your Photos")
        notificationManager?.notify(PROGRESS_NOTIFICATION_ID, mBuilder.build())
    }

    override fun onScrolled(value: Int, total: Int) {
        // With more than one photo, quantity 2 selects the plural form filled with value and
        // total, for example 2 and 5; otherwise quantity 1 selects the singular form with no
        // arguments.
        uploadingText = if (total > 1) {
            context.resources.getQuantityString(R.plurals.photo_info_uploading_messages, 2, value, total)
        } else {
            context.resources.getQuantityString(R.plurals.photo_info_uploading_messages, 1)
        }
        val mBuilder = buildProgressNotification()
        mBuilder.setContentTitle(uploadingText)
        // The maximum is total and the current value is value, so 2 of 5 shows a bar 40% full;
        // false keeps it determinate.
        mBuilder.setProgress(total, value, false)

        notificationManager?.notify(PROGRESS_NOTIFICATION_ID, mBuilder.build())
    }

    override fun onDestroy() {
        // Building first sets completionShown; the progress notice is then removed and the
        // completion notice posted under its own ID.
        val completedNotification = buildCompletedNotification(context).build()
        notificationManager?.cancel(PROGRESS_NOTIFICATION_ID)
        notificationManager?.notify(COMPLETED_NOTIFICATION_ID, completedNotification)

        // A Handler on the main looper runs the dismissal whatever thread called this, 7500 ms
        // later, so the notice stays visible for 7.5 seconds.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissCompletedNotification()
        }, 7500)
    }
}
