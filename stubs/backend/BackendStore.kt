// Backend stand-in: the data it keeps (members, sessions, experiment assignments). Areas add their own
// tables here as they need them.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A member account as the stand-in keeps it, with what other members' lists show of the profile:
 * date of birth (yyyy-MM-dd), height, profession and city, and what the member wrote about themselves
 * (the profile page's About); null = not given.
 */
data class Member(
    val memberlogin: String,
    val email: String,
    val password: String,
    val name: String,
    val gender: String = "Female",
    val birthDate: String? = null,
    val height: String? = null,
    val profession: String? = null,
    val city: String? = null,
    val about: String? = null,
    /** The addresses of the member's photos, the profile photo first. */
    val photos: List<String> = emptyList(),
    /** The member's mobile number (digits, no country code); null when not given. */
    val mobile: String? = null,
)

/** A chat message from one member to another; [readAt] 0 while the receiver has not read it. */
data class ChatMessage(
    val id: String,
    val from: String,
    val to: String,
    val text: String,
    val sentAt: Long,
    @Volatile var readAt: Long = 0,
)

/** A voice or video call one member placed to another: [seconds] talked (0: not answered). */
data class MeetCall(val from: String, val to: String, val type: String, val at: Long, val seconds: Int = 0)

/** The chat service's app the app's settings name: its id and region (ChatServiceArea). */
data class ChatApp(val appId: String, val region: String)

/** An interest (connect request) one member sent another: pending until the receiver accepts or declines it. */
data class Interest(
    val from: String,
    val to: String,
    @Volatile var status: String = PENDING,
    val sentAt: Long = System.currentTimeMillis(),
) {
    companion object {
        const val PENDING = "pending"
        const val ACCEPTED = "accepted"
        const val DECLINED = "declined"
    }
}

/** One of a member's shortlists: its id, the name the member gave it, the profiles on it. */
data class Shortlist(val id: String, val name: String, val profiles: MutableList<String> = mutableListOf())

/** A member's report of another member's misuse (which blocks that member): the category and the message given. */
data class MisuseReport(val from: String, val profileId: String, val category: String, val message: String)

/** An error short code's texts, as the app's error-message table keeps them. */
data class ErrorText(val header: String, val message: String)

/** An offer made to a member (the home banner prompt): its code and its details (type, value). */
data class Offer(val code: String, val details: List<Pair<String, Int>>)

/** The lookup tables (table name -> [{"display_value", "value"}, ..]) under one version number. */
data class LookupTables(val version: Float, val tables: JsonObject)

/** A search by criteria a member ran: its criteria and the options picked per refine group. */
data class StoredSearch(val key: String, val memberlogin: String, val criteria: com.google.gson.JsonObject, val refined: MutableMap<String, List<String>> = ConcurrentHashMap())

/** An ID submitted for verification: its type (PAN, DL, ...), the name and number on it. */
data class DigitalId(val type: String, val name: String, val number: String)

/** A liveness selfie submitted for screening: the image's file name and size, and the check's probability. */
data class Selfie(val fileName: String, val size: Int, val probability: Double?)

class BackendStore {
    /** memberlogin -> member */
    val members = ConcurrentHashMap<String, Member>()

    /** access token -> memberlogin */
    val sessions = ConcurrentHashMap<String, String>()

    /** memberlogin -> (experiment key -> bucket) chosen for that member */
    val experiments = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** The experiments running: every key a bucket was set or asked for. */
    val experimentKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The buckets an experiment is split into when nothing was set for it. */
    var defaultBuckets: List<String> = listOf("A", "B")

    /** memberlogin -> the events the app tracked for that member (TrackingArea), oldest first */
    val trackedEvents = ConcurrentHashMap<String, MutableList<TrackedEvent>>()

    /** push token -> the member it is registered for ("" for a device nobody is signed in on) */
    val deviceTokens = ConcurrentHashMap<String, String>()

    /** memberlogin -> the notification settings the member's app last reported */
    val notificationSettings = ConcurrentHashMap<String, NotificationSettings>()

    /** memberlogin -> the contact card the member shares (ContactsArea) */
    val contactCards = ConcurrentHashMap<String, ContactCard>()

    /** memberlogin -> the profiles whose contact details the member has viewed */
    val contactViews = ConcurrentHashMap<String, MutableSet<String>>()

    /** memberlogin -> the member's saved partner preferences, the "partner" object as the app sent it (PreferencesArea) */
    val partnerPreferences = ConcurrentHashMap<String, com.google.gson.JsonObject>()

    /** memberlogin -> the member's saved contact filter, the "contact_filter" object as the app sent it (ContactFilterArea) */
    val contactFilters = ConcurrentHashMap<String, com.google.gson.JsonObject>()

    /** memberlogin -> the member's family details (FamilyDetailsArea) */
    val familyDetails = ConcurrentHashMap<String, FamilyRecord>()

    /** event id -> the live events on offer (LiveEventsArea) */
    val liveEvents = ConcurrentHashMap<Int, LiveEvent>()

    /** The live events' onboarding videos, in the order they are shown: thumbnail address to video address (LiveEventsArea) */
    val liveOnboardingVideos = CopyOnWriteArrayList<Pair<String, String>>()

    /** memberlogin -> the registration stop pages still ahead of the member, next first (FamilyDetailsArea's overview) */
    val pendingStopPages = ConcurrentHashMap<String, MutableList<String>>()

    /** The members due a satisfaction survey, home's promotional stop page (StoppageArea) */
    val csatDue: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The satisfaction surveys' answers, in the order given (StoppageArea) */
    val csatAnswers = CopyOnWriteArrayList<CsatAnswer>()

    /** uploaded file path -> the file the member uploaded, not yet added to the member's photos (PhotosArea) */
    val uploads = ConcurrentHashMap<String, UploadedFile>()

    /** The number of uploads so far, which numbers each upload's path (PhotosArea) */
    val uploadCount = java.util.concurrent.atomic.AtomicInteger()

    /** memberlogin -> the ID the member submitted for verification (DigitalIdArea) */
    val digitalIds = ConcurrentHashMap<String, DigitalId>()

    /** memberlogin -> the liveness selfie the member submitted for screening (ScreeningArea) */
    val selfies = ConcurrentHashMap<String, Selfie>()

    /** memberlogin -> the photos the member added, awaiting approval, in the order added (PhotosArea) */
    val addedPhotos = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()

    /** memberlogin -> who may see the member's photos: show_all, show_premium or show_connected (PreferencesArea) */
    val photoPrivacy = ConcurrentHashMap<String, String>()

    /** memberlogin -> the member's birth details for the horoscope, as last saved (OwnProfileArea) */
    val horoscopes = ConcurrentHashMap<String, Horoscope>()

    /** memberlogin -> what the member gave at registration (RegistrationArea) */
    val registrations = ConcurrentHashMap<String, RegisteredProfile>()

    /** The redesigned page 2's draft of each member (PUT /api/profiles/{memberlogin}/draft), as sent. */
    val regDrafts = ConcurrentHashMap<String, JsonObject>()

    /** The registration pages each member reached (POST /api/track/{memberlogin}/reg-events), in order. */
    val regEvents = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()

    /** The chat messages between members (ChatArea), oldest first */
    val chatMessages = CopyOnWriteArrayList<ChatMessage>()

    /** The voice and video calls between members (MeetsArea), oldest first */
    val calls = CopyOnWriteArrayList<MeetCall>()

    /** The chat service's app (ChatServiceArea); the batch's app settings name it (HomeArea) */
    @Volatile
    var chatApp = ChatApp("chat-app-1", "local")

    /** The payments helpline the app's settings give members (HomeArea's app_config payment_telephone) */
    @Volatile
    var paymentTelephone = "1800 419 6299"

    /** memberlogin -> the member's chat password, made at the member's chat sign-up (ChatServiceArea) */
    val chatPasswords = ConcurrentHashMap<String, String>()

    /** plan code -> the membership plans on sale (PaymentArea), in the order they are offered */
    val plans: MutableMap<String, Plan> = java.util.Collections.synchronizedMap(linkedMapOf<String, Plan>().apply {
        listOf(
            Plan("GOLD3", "Gold", 3, 4500, 20),
            Plan("DIAMOND6", "Diamond", 6, 7500, 50),
            Plan("PLATINUM12", "Platinum Plus", 12, 12000, 120),
        ).forEach { put(it.code, it) }
    })

    /** memberlogin -> the member's paid membership; a member without one is free */
    val memberships = ConcurrentHashMap<String, Membership>()

    /** memberlogin -> the orders the member started (PaymentArea); none is ever paid here */
    val orders = ConcurrentHashMap<String, MutableList<Order>>()

    /** The interests members sent one another (InboxArea), oldest first. */
    val interests: MutableList<Interest> = CopyOnWriteArrayList()

    /** Records that [from] sent [to] an interest. */
    fun sendInterest(from: String, to: String): Interest = Interest(from, to).also { interests += it }

    /** The interest [from] sent [to], if any. */
    fun interest(from: String, to: String): Interest? = interests.firstOrNull { it.from == from && it.to == to }

    /** memberlogin -> the member's shortlists, oldest first (HomeArea) */
    val shortlists = ConcurrentHashMap<String, MutableList<Shortlist>>()

    /** memberlogin -> the profiles the member blocked (ProfileArea) */
    val blocked = ConcurrentHashMap<String, MutableSet<String>>()

    /** memberlogin -> the member's verification badge consent, Y (shown to all) or N (ProfileArea) */
    val consents = ConcurrentHashMap<String, String>()

    /** Misuse reports, oldest first (ProfileArea) */
    val misuseReports = java.util.concurrent.CopyOnWriteArrayList<MisuseReport>()

    /** The members whose email address awaits confirmation (EmailArea); the others' is confirmed. */
    val unconfirmedEmails: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The confirmation links sent, oldest first: memberlogin to the address it went to (EmailArea) */
    val confirmationLinks = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>()

    /**
     * error short code -> its header and message, the table the app asks for at home's start: at first the
     * codes the areas refuse with (InboxArea.errorTexts)
     */
    val errorTexts = ConcurrentHashMap<String, ErrorText>(InboxArea.errorTexts)

    /** memberlogin -> the offer the member is shown (HomeArea's prompt); none for most members */
    val offers = ConcurrentHashMap<String, Offer>()

    /** The members who registered through the app (RegistrationArea): the post-login onboarding is for them. */
    val newlyRegistered: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The members whose post-login onboarding (the bulk-interest list) has been shown. */
    val onboardingShown: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The lookup tables the server hands out: at first those the app ships with (its
     * src/main/assets/lookups.json, read from the working directory; none when it is absent).
     */
    @Volatile
    var lookups: LookupTables = File("src/main/assets/lookups.json").takeIf { it.isFile }
        ?.let { JsonParser.parseString(it.readText()).asJsonObject }
        ?.let { LookupTables(it.get("version").asFloat, it.getAsJsonObject("lookups")) }
        ?: LookupTables(0f, JsonObject())

    /** The notifications kept for members (NotificationsArea), in the order they were added */
    val notifications = java.util.concurrent.CopyOnWriteArrayList<StoredNotification>()

    /** memberlogin -> the day until which the member's profile is hidden from others (AccountDeleteArea) */
    val hiddenTill = ConcurrentHashMap<String, java.time.LocalDate>()

    /** memberlogin -> the member's deleted profile (AccountDeleteArea) */
    val deletedProfiles = ConcurrentHashMap<String, DeletedProfile>()

    /** Whether other members are shown [member]: not deleted, not hidden today. */
    fun isListed(member: Member): Boolean =
        !deletedProfiles.containsKey(member.memberlogin) && hiddenTill[member.memberlogin]?.isAfter(java.time.LocalDate.now()) != true

    /** The searches by criteria members ran (SearchArea), by their key */
    val searches = ConcurrentHashMap<String, StoredSearch>()

    fun addMember(member: Member): Member {
        members[member.memberlogin] = member
        return member
    }

    fun addNotification(notification: StoredNotification): StoredNotification {
        notifications += notification
        return notification
    }

    fun findByLogin(loginOrEmail: String): Member? =
        members[loginOrEmail] ?: members.values.firstOrNull { it.email.equals(loginOrEmail, ignoreCase = true) }

    /** Opens a session for the member and returns its access token. */
    fun openSession(member: Member): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = member.memberlogin
        return token
    }

    fun memberForToken(token: String?): Member? = token?.let { sessions[it] }?.let { members[it] }

    fun closeSession(token: String) {
        sessions.remove(token)
    }

    /** Stores a chat message from [from] to [to], sent now, unread. */
    fun addMessage(from: String, to: String, text: String): ChatMessage =
        ChatMessage(UUID.randomUUID().toString(), from, to, text, System.currentTimeMillis()).also { chatMessages += it }

    /** The member's conversations: partner memberlogin -> their messages, oldest first; latest conversation first. */
    fun conversationsOf(memberlogin: String): Map<String, List<ChatMessage>> =
        chatMessages.filter { it.from == memberlogin || it.to == memberlogin }
            .groupBy { if (it.from == memberlogin) it.to else it.from }
            .entries.sortedByDescending { (_, messages) -> messages.maxOf { it.sentAt } }
            .associate { it.key to it.value.sortedBy { m -> m.sentAt } }

    /** Puts the member in [bucket] of experiment [key]. */
    fun setBucket(memberlogin: String, key: String, bucket: String) {
        experimentKeys += key
        experiments.getOrPut(memberlogin) { ConcurrentHashMap() }[key] = bucket
    }

    /**
     * The member's bucket in experiment [key]: the one set for them, else one chosen once from
     * [defaultBuckets] by hashing member and key, then kept, so the member stays in it.
     */
    fun bucketFor(memberlogin: String, key: String): String {
        experimentKeys += key
        val buckets = experiments.getOrPut(memberlogin) { ConcurrentHashMap() }
        return buckets.getOrPut(key) {
            val i = Math.floorMod((memberlogin + "/" + key).hashCode(), defaultBuckets.size)
            defaultBuckets[i]
        }
    }
}
