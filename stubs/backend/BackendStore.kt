// Backend stand-in: the data it keeps (members, sessions, experiment assignments). Areas add their own
// tables here as they need them.
package backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** A member account as the stand-in keeps it. */
data class Member(
    val memberlogin: String,
    val email: String,
    val password: String,
    val name: String,
    val gender: String = "Female",
)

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

    /** memberlogin -> the member's family details (FamilyDetailsArea) */
    val familyDetails = ConcurrentHashMap<String, FamilyRecord>()

    /** memberlogin -> the registration stop pages still ahead of the member, next first (FamilyDetailsArea's overview) */
    val pendingStopPages = ConcurrentHashMap<String, MutableList<String>>()

    /** memberlogin -> what the member gave at registration (RegistrationArea) */
    val registrations = ConcurrentHashMap<String, RegisteredProfile>()

    /** The notifications kept for members (NotificationsArea), in the order they were added */
    val notifications = java.util.concurrent.CopyOnWriteArrayList<StoredNotification>()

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
