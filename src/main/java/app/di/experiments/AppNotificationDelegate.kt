/*
 * Adapts a shared push-notification pipeline to this app. It turns a NotificationPayload into
 * intent extras and chooses the target activity, builder, channel, style, icons and sound. It also
 * reports delivery and display. populateBundle has to run before the posting callbacks, because it
 * stores the payload in the data field that onNotificationPosted and trackActiveNotification read.
 * Landing-screen names drive two lookups: landingScreenClasses picks the activity, and
 * populateBundle's when block picks the landing_panel ordinal, mostly through getPanelItemForType.
 * Tracking runs only when doWeTrack is "2": event "1" is sent on delivery and event "3" once the
 * posted id appears among active notifications.
 */
package app.di.experiments

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.feature.notification.NotificationActivity
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService
import com.zalvara.android.feature.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.feature.shared.NewZalvaraWebviewAcitivity
import com.zalvara.android.notification.delegates.builder.BuilderType
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver
import com.zalvara.android.utils.ImageUtils
import com.zalvara.android.utils.parseHtml
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.yadavshaadi.android.R
import app.accountsettings.AccountSettingsNavigator
import app.home.events.MainActivityIntents
import app.intents.PendingIntents
import app.notification.BrandActionableNotificationBuilder
import app.notification.BrandTextualNotificationBuilder
import app.notification.AlnelixActionableNotificationBuilder
import app.notification.AlnelixTextualNotificationBuilder
import app.notification8.NotificationBuilder
import app.notifications.style.BaseNotificationDelegate
import app.tracking10.NotificationPayload
import app.tracking10.NotificationTrackingEvent
import notification.sticky.LegacyStickyNotificationBuilder
import notification.sticky.StickyNotificationBuilder
import java.io.Serializable
import java.util.Random
import javax.inject.Provider

/**
 * Open, so an app can override landingScreenClasses or any hook. The four dependencies supply the
 * main and settings activity classes, the payment experiment bucket, the sound preference and the
 * member login used in tracking.
 */
open class ZalvaraNotificationDelegate(
    private val preferences: PreferenceUtil,
    private val homeIntentSelector: MainActivityIntents,
    private val paymentMigrationExperiment: Provider<ExperimentBucket>,
    private val accountSettingsIntentHandler: AccountSettingsNavigator,
) : BaseNotificationDelegate<NotificationPayload>() {
    private val delegateName = "SampleAppDelegate"

    /**
     * Holds the payload last passed to populateBundle. It is lateinit, so calling
     * onNotificationPosted or trackActiveNotification before any populateBundle call throws
     * UninitializedPropertyAccessException. A newer payload replaces it, so tracking reads
     * whichever payload was populated last.
     */
    lateinit var data: NotificationPayload

    /**
     * Extras key for the profile id; the profile landing branch in populateBundle writes the same
     * "pid" key as a literal.
     */
    private val profileIdKey = "pid"

    // App specific landing screens mapped to the activity that opens them.
    open val landingScreenClasses: HashMap<String, Class<*>> = HashMap<String, Class<*>>()
        .apply {
            // Resolved once while the map is filled during construction, and shared by every
            // main-screen entry. getActivityClass's fallback asks homeIntentSelector again on each
            // call instead.
            val mainActivityClass = homeIntentSelector.getMainActivityClass()
            put(PromoPageController.LANDING_SCREEN.profile.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.interests_accepted.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.interests_received.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.interests_sent.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.basic_search.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.advance_search.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.search_by_id.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.daily_recommendations.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.new_matches.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.near_me.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.preferred_matches.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.recently_joined.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.broader_matches.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.two_way_matches.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.reverse_matches.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.interests_deleted.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.shortlisted_profiles.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.onboarding_matches.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.rate_app.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.my_zalvara.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.chat_online_members.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.recent_chats.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.chrome_view.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.webview.name, NewZalvaraWebviewAcitivity::class.java)
            put(PromoPageController.LANDING_SCREEN.my_photos.name, mainActivityClass)
            put(PromoPageController.LANDING_SCREEN.notifications.name, NotificationActivity::class.java)
            // The payment entry depends on the experiment bucket read through
            // resolvePaymentActivity at construction. A later change of bucket does not reach this
            // delegate's map.
            put(
                PromoPageController.LANDING_SCREEN.payment.name,
                resolvePaymentActivity()
            )
            // The settings screen class comes from the navigator rather than being fixed here.
            put(PromoPageController.LANDING_SCREEN.app_settings.name, accountSettingsIntentHandler.getAccountSettingsActivityClass())

            put(PromoPageController.LANDING_SCREEN.number_verification.name, mainActivityClass)

            put(PromoPageController.LANDING_SCREEN.family_detail.name, mainActivityClass)
            put(
                PromoPageController.LANDING_SCREEN.horoscope_detail.name,
                mainActivityClass
            )
            put(
                PromoPageController.LANDING_SCREEN.education_and_career.name,
                mainActivityClass
            )
            put(
                PromoPageController.LANDING_SCREEN.my_profile.name,
                mainActivityClass
            )
            put(
                PromoPageController.LANDING_SCREEN.partner_preferences.name,
                mainActivityClass
            )
        }

    /**
     * True only for "2", ignoring case, so null, "1" or "02" all turn tracking off. The result
     * gates the delivery event, the display event and the default track_notification extra.
     */
    private fun shouldTrack(doweTrack: String?) = "2".equals(doweTrack, true)

    private fun resolvePaymentActivity(): Class<*> {
        // Identity comparison with bucket B: B opens ProductsAndPaymentsActivity, and any other
        // bucket opens PaymentPlansActivity. Because the map initializer calls this, the provider
        // is queried once per delegate.
        val useNativeCheckout = paymentMigrationExperiment.get() === ExperimentBucket.B
        return if (useNativeCheckout) {
            ProductsAndPaymentsActivity::class.java
        } else {
            PaymentPlansActivity::class.java
        }
    }

    /**
     * Every type string is accepted, so this delegate claims every payload it is offered.
     */
    override fun isSupported(type: String) = true

    /**
     * Maps icon keys from the payload to drawables. loadLargeBitmap uses it for non-URL largeIcon
     * values, so "icon_female" decodes R.drawable.accepted_female.
     */
    override fun getIconResource(type: String?): Int = when (type) {
        "icon_male" -> R.drawable.accepted_male
        "icon_female" -> R.drawable.accepted_female
        "icon_button_male" -> R.drawable.action_male_profile
        "icon_button_female" -> R.drawable.action_female_profile
        "icon_button_accept", "icon_button_email" -> R.drawable.accept_email_blue
        // Null and unrecognised keys both yield resource id 0.
        null -> 0
        else -> 0
    }

    /**
     * Builds an android.resource URI from the package name and the bundled envelope4 raw resource
     * id. The O+ channel sound and getNotificationSound both use it, so both play the same file.
     */
    private fun getSoundUri(context: Context, soundFile: String?) =
        Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.packageName + "/" + R.raw.envelope4
        )

    /**
     * Unknown keys fall back to the main activity class. Keys are LANDING_SCREEN enum names, so
     * "webview" resolves to NewZalvaraWebviewAcitivity.
     */
    override fun getActivityClass(key: String): Class<*>? =
        if (landingScreenClasses.containsKey(key)) {
            landingScreenClasses[key]
        } else {
            // Any key missing from the map falls back to a fresh lookup of the main activity
            // class.
            homeIntentSelector.getMainActivityClass()
        }

    /**
     * Only http and https URLs are fetched, through ImageUtils.getNormalBitmap; any other string
     * returns null without a network call.
     */
    override fun loadImageBitmap(imgUrl: String): Bitmap? =
        if (URLUtil.isHttpUrl(imgUrl) || URLUtil.isHttpsUrl(imgUrl)) {
            ImageUtils.getNormalBitmap(imgUrl)
        } else {
            null // invalid image resource passed
        }

    override fun onNotificationPosted(notificationId: Int, service: NotificationManager, builder: NotificationCompat.Builder) {
        super.onNotificationPosted(notificationId, service, builder)
        // super runs first. Tracking then reads the data field rather than a parameter, so it
        // reflects the payload last given to populateBundle.
        val shouldTrack = shouldTrack(
            doweTrack =
            data.doWeTrack
        )
        // trackActiveNotification confirms the id is really showing before sending event "3".
        if (shouldTrack) trackActiveNotification(notificationId, service)
    }

    override fun onNotificationDelivered(context: Context, data: NotificationPayload) {
        // After super, a Firebase notification_delivered event carrying the payload type is logged
        // for every payload. The server-side event "1" is sent only when shouldTrack passes.
        super.onNotificationDelivered(context, data)
        val bundle = Bundle()
        bundle.putString("notificaton_type", data.type)
        FirebaseTracking.trackEvent("notification_delivered", bundle)

        if (shouldTrack(data.doWeTrack)) sendTrackingEvent(
            "1",
            data
        )
    }

    override fun createBuilder(context: Context, data: NotificationPayload, service: NotificationManager): NotificationCompat.Builder {
        // On API 26 and up, a channel is built from the payload's id, name and priority before any
        // builder exists, and its id is handed to the builder. Below 26 there are no channels, and
        // a null payload id becomes an empty string only to satisfy the builder constructor.
        val channelId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = data.channelName
            val id = data.channelId
            val importance = BaseNotificationDelegate.getChannelImportance(data.priority)
            // Android keeps the importance and sound of a channel id that already exists, so the
            // first payload seen for a channel id fixes those settings on the device.
            val mChannel = NotificationChannel(id, name, importance)

            // Configure the notification channel.
            if (data.playSound) {
                // A custom sound is attached only when the payload asks to play sound;
                // sonification/notification attributes mark it as a notification sound.
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                mChannel.setSound(getSoundUri(context, data.soundFile), audioAttributes)
            }
            // The channel must be registered before a notification that names it is posted.
            service.createNotificationChannel(mChannel)
            mChannel.id
        } else {
            data.channelId.orEmpty()
        }
        val type = data.builderType
        // The builder type string is matched against BuilderType values; null or unknown strings
        // fall to the generic NotificationBuilder.
        val notificationBuilder: NotificationCompat.Builder = when (type) {
            BuilderType.BRAND_TEXTUAL.value -> BrandTextualNotificationBuilder(context, channelId)
            BuilderType.BRAND_ACTIONABLE.value -> BrandActionableNotificationBuilder(
                context,
                channelId
            )
            BuilderType.BRAND_SUPER_ACTIONABLE.value -> AlnelixActionableNotificationBuilder(
                context,
                channelId
            )
            BuilderType.STICKY_NOTIFICATION.value -> {
                // SDK_INT > 30 means API 31 and up get StickyNotificationBuilder, while 30 and
                // lower get the legacy builder. Unlike the other builders, both sticky builders
                // receive the whole payload.
                if (Build.VERSION.SDK_INT > 30) {
                    StickyNotificationBuilder(
                        context,
                        channelId,
                        data
                    )
                } else {
                    LegacyStickyNotificationBuilder(context, channelId, data)
                }
            }

            BuilderType.BRAND_SUPER_TEXTUAL.value -> AlnelixTextualNotificationBuilder(
                context,
                channelId
            )

            else -> NotificationBuilder(context, channelId)
        }
        // Priority is set after the builder is chosen, so every variant gets it. On API 26 and up,
        // the channel importance from getChannelImportance governs instead.
        notificationBuilder.setPriority(BaseNotificationDelegate.getBuilderPriority(data.priority))
        return notificationBuilder
    }

    /**
     * Returns the color resource id, not a resolved ARGB value.
     */
    override fun getColor(data: NotificationPayload): Int? = R.color.app_theme_color

    override fun createIntent(context: Context, data: NotificationPayload): android.content.Intent? {
        // Decorates the base intent only when one exists; a null from super stays null.
        val intent: Intent? = super.createIntent(context, data)
        if(intent!=null){
            val evRef = data.eventRef
            if(null!=evRef){
                // The event reference is written under both "evt_ref" and AppConstants.EVTPTVAL,
                // so readers of either key find it.
                intent.putExtra("evt_ref", evRef)
                intent.putExtra(AppConstants.EVTPTVAL, evRef)
            }
            // NEW_TASK lets the activity start from a notification outside any activity. CLEAR_TOP
            // with SINGLE_TOP reuses an existing instance of the target, handing it this intent
            // instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
        return null
    }

    override fun createCancelIntent(context: Context, data: NotificationPayload): PendingIntent? {
        // PendingIntent identity ignores extras. The request code is the notification id, so
        // FLAG_CANCEL_CURRENT replaces only an older intent for the same notification.
        val broadcastIntent = Intent(context.applicationContext, NewNotificationBroadcastReceiver::class.java)
        // The custom action marks this broadcast as a dismissal for the receiver. Extras from
        // getExtras, including notification_id, travel with it.
        broadcastIntent.action = "notification_cancelled"
        val rc = getExtras(data)
        if(null!=rc)broadcastIntent.putExtras(rc)
        // amplified is copied separately so the receiver can tell amplified notifications apart.
        broadcastIntent.putExtra("amplified", data.amplified)

        // The request code comes from getNotificationId. It equals the posted id only while the
        // extras hold a non-negative notification_id; otherwise a fresh random id is drawn here.
        return PendingIntents.getBroadcastIntent(context.applicationContext, getNotificationId(data), broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    override fun loadLargeBitmap(context: Context, data: NotificationPayload): Bitmap? {
        val url = data.largeIcon
        var imgBitMap = null as Bitmap?

        url?.let {
            // An http or https largeIcon is downloaded. Any other string is treated as an icon key
            // for getIconResource. A null largeIcon skips both and returns null.
            imgBitMap = if (URLUtil.isHttpUrl(it) || URLUtil.isHttpsUrl(it)) {
                ImageUtils.getBitmap(it)
            } else {
                BitmapFactory.decodeResource(context.resources, getIconResource(it))
            }
        }

        return imgBitMap
    }

    override fun getNotificationId(data: NotificationPayload): Int {
        // Starts from a random value and keeps it unless the extras hold notification_id >= 0,
        // where -1 marks absence. For example, a stored 42 returns 42. Without a stored id, each
        // call draws a new number, so two calls can disagree.
        var id = Math.abs(Random().nextInt())
        try {
            val rc = getExtras(data)?.getInt("notification_id", -1)
            if (null != rc && rc >= 0) {
                id = rc
            }
        } catch (e: Exception) {
            // A failure reading the extras is recorded to Crashlytics and the random id is kept.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return id
    }

    override fun getSmallIcon(data: NotificationPayload): Int? = R.drawable.ic_stat

    override fun getNotificationSound(data: NotificationPayload, context: Context): Uri? {
        val NOTIFICATION_SOUND = "N"
        // Reads the user's "sound" preference on every call, so changes apply to the next
        // notification.
        val soundSetting = preferences.getPreference("sound")
        var uri: Uri? = null

        // Silence needs both a preference of "N", ignoring case, and playSound false. For example,
        // "n" with playSound false gives null, while "N" with playSound true still gives the
        // bundled sound.
        if (NOTIFICATION_SOUND.equals(
                soundSetting,
                true
            ) && !data.playSound
        ) {
            uri = null
        } else {
            uri = getSoundUri(context, data.soundFile)
        }

        return uri
    }

    override fun createStyle(data: NotificationPayload): NotificationCompat.Style? {
        // Matches only the exact lowercase "bigPicture"; other casings go to the base class.
        return if (data.style == "bigPicture") {
            try {
                // A missing image URL trips the !! and a failed download throws from
                // getNormalBitmapWithException; the catch below handles both.
                NotificationCompat.BigPictureStyle()
                    .bigPicture(ImageUtils.getNormalBitmapWithException(data.image?.url!!))
            } catch (e: Exception) {
                // A copy with style "MESSAGE" is handed to the base class, so the stored payload
                // keeps its original style.
                super.createStyle(data.copy(style = "MESSAGE"))
            }
        } else if (data.style == "message" && data.htmlEnabled) {
            // When getPlainMessage returns null, the result is no style at all and the base class
            // is not consulted.
            getPlainMessage(data)?.let {
                NotificationCompat.BigTextStyle().bigText(it.parseHtml())
            }
        } else {
            super.createStyle(data)
        }
    }

    override fun applyHtmlText(data: NotificationPayload, builder: NotificationCompat.Builder) {
        if (data.htmlEnabled) {
            // With HTML enabled, the title comes from getBigText and the body from
            // getPlainMessage, both parsed as HTML. super then runs on the same builder
            // afterwards.
            builder.setContentTitle(getBigText(data)?.parseHtml())
                .setContentText(getPlainMessage(data)?.parseHtml())
        }
        super.applyHtmlText(data, builder)
    }

    override fun populateBundle(data: NotificationPayload): NotificationPayload {
        // Stored first, so the posting callbacks later see this payload.
        this.data = data

        // A null or blank profileId skips every profile extra below, even when profiles is set.
        data.profileId?.apply {
            if (!this.isBlank()) {
                data.extras.putString(profileIdKey, this)
                if (data.profiles != null) {
                    // Example: profiles "p1" gives ["p1"] and "p1|p2" gives ["p1", "p2"]. The
                    // single-element case wraps the original string, which equals its split.
                    if (data.profiles!!.split("|").size == 1) {
                        data.extras.putStringArrayList(
                            "profiles",
                            arrayListOf(data.profiles)
                        )
                    } else {
                        data.extras.putStringArrayList(
                            "profiles",
                            data.profiles!!
                                .split("|")
                                .toMutableList() as ArrayList<String>
                        )
                    }
                } else if (this.split("|").size == 1) {
                    // With no profiles field, the profile id itself is split the same way, so
                    // "p1|p2" yields a two-item list while pid keeps the whole string.
                    data.extras.putStringArrayList(
                        "profiles",
                        arrayListOf(data.profileId)
                    )
                } else {
                    data.extras.putStringArrayList(
                        "profiles",
                        this.split("|")
                            .toMutableList() as ArrayList<String>
                    )
                }
            }
        }

        data.trackingId?.apply {
            data.extras.putString("tid", this)
        }
        data.extras.putString("type", data.type)
        data.eventRef?.apply {
            data.extras.putString("evt_ref", this)
        }

        // Written under the key getNotificationId reads. When getExtras returns these extras,
        // later id lookups, including createCancelIntent's request code, reuse this value.
        data.extras.putInt("notification_id", getNotificationId(data))
        data.extras.putInt("ENTRY_SOURCE", 0)

        // A true already present is kept. A false or missing value is replaced with shouldTrack's
        // result, so doWeTrack "2" sets it true.
        if (!data.extras.getBoolean("track_notification")) {
            data.extras.putBoolean(
                "track_notification",
                shouldTrack(data.doWeTrack)
            )
        }

        data.amplified?.apply {
            data.extras.putBoolean("amplified", this)
        }

        // Only the listed landing screens add keys. Any other value, including null, leaves
        // landing_panel unset.
        when (data.landingScreen) {
            PromoPageController.LANDING_SCREEN.profile.name -> {
                // The profile branch writes pid again straight from profileId, even when it is
                // null or blank.
                data.extras.putString(NotificationKeys.landingScreenKey, data.landingScreen)
                data.extras.putString("pid", data.profileId)
                data.extras.putInt(
                    "landing_panel",
                    getPanelItemForType(data.type)
                )
            }

            PromoPageController.LANDING_SCREEN.partner_preferences.name -> {
                data.extras.putInt(
                    "landing_panel",
                    AppConstants.PANEL_ITEMS.PARTNER_PREFFERENCE.ordinal
                )
            }

            PromoPageController.LANDING_SCREEN.my_photos.name -> {
                data.extras.putInt(
                    "landing_panel",
                    AppConstants.PANEL_ITEMS.ADD_PHOTOS.ordinal
                )
            }

            PromoPageController.LANDING_SCREEN.zalvara_live_event.name -> {
                // The live event screen acts only when the extras already hold event_url, which it
                // copies to url alongside the panel.
                if (data.extras.containsKey("event_url")) {
                    data.extras.putInt(
                        "landing_panel",
                        getPanelItemForType(data.type)
                    )
                    data.extras.putString("url", data.extras.getString("event_url"))
                }
            }
            PromoPageController.LANDING_SCREEN.family_detail.name -> {
                // Family and career details share the EDIT_PROFILE panel; the section extra tells
                // them apart.
                data.extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.EDIT_PROFILE.ordinal)
                data.extras.putString("section", "family")
            }
            PromoPageController.LANDING_SCREEN.horoscope_detail.name -> {
                data.extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.ASTRO_DETAILS.ordinal)
            }
            PromoPageController.LANDING_SCREEN.education_and_career.name -> {
                data.extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.EDIT_PROFILE.ordinal)
                data.extras.putString("section", "career")
            }
            PromoPageController.LANDING_SCREEN.chat_online_members.name -> {
                data.extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.CHAT_LIST.ordinal)
            }
            PromoPageController.LANDING_SCREEN.meets_log.name -> {
                data.extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.MEETS_LOG.ordinal)
            }

            PromoPageController.LANDING_SCREEN.zalvara_live_rat_stoppage.name -> {
                data.extras.putInt("landing_panel", getPanelItemForType(data.type))
            }
            PromoPageController.LANDING_SCREEN.zalvara_live_settings.name -> {
                data.extras.putInt("landing_panel", getPanelItemForType(data.type))
            }
            PromoPageController.LANDING_SCREEN.zalvara_live_multi_event.name -> {
                data.extras.putInt("landing_panel", getPanelItemForType(data.type))
            }

            PromoPageController.LANDING_SCREEN.number_verification.name -> {
                data.extras.putInt(
                    "landing_panel",
                    AppConstants.PANEL_ITEMS.NUMBER_VERIFICATION.ordinal
                )
            }
            PromoPageController.LANDING_SCREEN.zalvara_live_sticky_event.name -> {
                data.extras.putInt("landing_panel", getPanelItemForType(data.type))
            }
            PromoPageController.LANDING_SCREEN.zalvara_live_event_view_matches.name -> {
                // A missing key stores nothing. A value that is not Serializable is stored as null
                // through the as? cast.
                data.payload?.get("event")?.let {
                    data.extras.putSerializable("event", it as? Serializable)
                }
                data.extras.putInt("landing_panel", getPanelItemForType(data.type))
            }
            PromoPageController.LANDING_SCREEN.zalvara_advertisement_banner.name -> {
                // Handled the same way as the event extra above: absent stores nothing,
                // non-Serializable stores null.
                data.payload?.get("ad_data")?.let {
                    data.extras.putSerializable("ad_data", it as? Serializable)
                }
                data.extras.putInt("landing_panel", getPanelItemForType(data.type))
            }
            PromoPageController.LANDING_SCREEN.zalvara_live_onboarding.name -> {
                data.extras.putInt("landing_panel", getPanelItemForType(data.type))
            }
            // other_url, webview and chrome_view share one panel choice derived from the type.
            PromoPageController.LANDING_SCREEN.other_url.name,
            PromoPageController.LANDING_SCREEN.webview.name,
            PromoPageController.LANDING_SCREEN.chrome_view.name,
            -> {
                data.extras.putInt(
                    "landing_panel",
                    getPanelItemForType(data.type)
                )
            }

            PromoPageController.LANDING_SCREEN.interests_received_super_pending.name -> {
                // Besides the panel, this flag tells the landing screen to show pending super
                // interests.
                data.extras.putBoolean("is_pending_super_interest", true)
                data.extras.putInt(
                    "landing_panel",
                    getPanelItemForType(data.type)
                )
            }
        }
        return data
    }

    private fun sendTrackingEvent(eventType: String, data: NotificationPayload) {
        // Collects the member login and the payload's type, event reference, style, tracking id
        // and amplified flag into one event.
        val userMemberId = preferences.memberLogin
        val type = data.type
        val id = data.eventRef
        val style = data.style
        val tId = data.trackingId
        val amplified = data.amplified
        val notificationEvent =
            NotificationTrackingEvent(userMemberId, eventType, type, id, tId, style, amplified)

        // Enqueued with the application context from MyApplication, so no caller context is held
        // by the tracking work.
        PushNotificationTrackingService.enqueueTracking(MyApplication.getInstance().applicationContext, notificationEvent)
    }

    fun trackActiveNotification(notificationId: Int, service: NotificationManager) {
        // Scans the app's active notifications. Each entry whose id equals notificationId sends
        // event "3", so nothing is sent when no active entry has that id.
        val notifications = service.activeNotifications
        for (notification in notifications) {
            StringBuilder().append(data.profileId)
                .append(" show notification ").append(notification.id).append(" ")
                .append(notification.notification.extras)
                .append(" id=").append(notificationId)
            if (notification.id == notificationId) {
                sendTrackingEvent(
                    "3",
                    data
                )
            }
        }
    }

    private fun getPanelItemForType(type: String?): Int {
        // A case-insensitive chain where the first match wins; a null type matches nothing. For
        // example, "acc" gives ACCEPTED.ordinal. Results are enum ordinals, so reordering
        // PANEL_ITEMS changes the integers written to landing_panel, and readers must use the same
        // enum order.
        return if (type.equals("EOI", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.INBOX.ordinal
        } else if (type.equals("REM", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.INBOX.ordinal
        } else if (type.equals("SUP_EOI", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.INBOX.ordinal
        } else if (type.equals("ACC", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ACCEPTED.ordinal
        } else if (type.equals("SUP_ACC", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ACCEPTED.ordinal
        } else if (type.equals("DR", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.DAILY10.ordinal
        } else if (type.equals("PA", ignoreCase = true) || type.equals("PRA", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal
        } else if (type.equals("PAYMENT", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.PAYMENT.ordinal
        } else if (type.equals("NM", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.NEW_MATCHES.ordinal
        } else if (type.equals("PM", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.PREMIUM_MATCHES.ordinal
        } else if (type.equals("RF", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.RATE_APP.ordinal
        } else if (type.equals("RV", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.RECENT_VISITOR.ordinal
        } else if (type.equals("PU", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ADD_PHOTOS.ordinal
        } else if (type.equals("PI", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.INBOX.ordinal
        } else if (type.equals("PR", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.INBOX_REQUEST.ordinal
        } else if (type.equals("SH", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.OPPOSITE_SHORTLIST.ordinal
        } else if (type.equals("FD", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.FAMILY_DETAIL.ordinal
        } else if (type.equals("URL", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.WEBVIEW.ordinal
        } else if (type.equals("MM", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.MATCH_MAILER_KEY.ordinal
        } else if (type.equals("MEET", ignoreCase = true) || type.equals("MEET_VOICE", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.MEETS_LOG.ordinal
        } else if (type.equals("NMM", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.NEAR_ME.ordinal
        } else if (type.equals("SP", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.SIMILAR_PROFILE.ordinal
        } else if (type.equals("SL", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ZALVARA_LIVE_EVENT.ordinal
        } else if (type.equals("SLF", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ZALVARA_LIVE_FEEDBACK.ordinal
        } else if (type.equals("SLRT", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.MY_ZALVARA_ZALVARA_LIVE_STOPPAGE.ordinal
        } else if (type.equals("SLS", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ZALVARA_LIVE_UNSUBSCRIBE_SETTINGS.ordinal
        } else if (type.equals("SLEL", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ZALVARA_LIVE_MULTI_EVENT.ordinal
        } else if (type.equals("PNV", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.NUMBER_VERIFICATION.ordinal
        } else if (type.equals("SLEVM", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ZALVARA_LIVE_EVENT_VIEW_MATCHES.ordinal
        } else if (type.equals("SLNS", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ZALVARA_LIVE_STICKY_SERVICE.ordinal
        } else if (type.equals("SLJE", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ZALVARA_LIVE_JOIN_EVENT.ordinal
        } else if (type.equals("SAB", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ZALVARA_ADVERTISEMENT_BANNER.ordinal
        } else if (type.equals("ASTRO_PROFILE", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.ASTRO_PROFILE.ordinal
        } else if (type.equals("PI", ignoreCase = true)) {
            AppConstants.PANEL_ITEMS.INBOX.ordinal
        } else {
            // Any type not listed above, null included, lands on SERVER_DEFINED_LANDING.
            AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING.ordinal
        }
    }
}
