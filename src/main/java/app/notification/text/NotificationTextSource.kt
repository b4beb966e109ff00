/*
 * The text is built in three steps: the sender's gender picks a pronoun string, the type string is
 * matched against the enum's server values to pick a string resource, and that resource is
 * formatted with the pronoun.
 */
package app.notification.text

import android.content.Context
import com.yadavshaadi.android.R
import com.zalvara.kmm.engagement.notificationCenterEltaLix.domain.usecase.notification_messages.NotificationMessagesTypeEnum
import javax.inject.Inject

/**
 * The text of a notification centre row, from the notification's type (the server's snake_case
 * value) and the sender's gender: "She accepted your invitation", "He sent you a message" ... A
 * type the app does not know gets a general text.
 */
class NotificationTextSource @Inject constructor(private val context: Context) {

    fun buildNotificationText(notificationType: String, gender: String): String {
        // Only "female" in any letter case gives the "she" pronoun; every other value, including
        // an empty or unexpected gender, falls back to the "he" pronoun.
        val pronoun = context.getString(
            if (gender.equals("female", ignoreCase = true)) R.string.notification_center_she
            else R.string.notification_center_he
        )
        // The match is exact and case-sensitive on the enum's value, so "emails_received" and
        // "Emails_Received" are different types; no match gives null, which the when below sends
        // to the general text.
        val type = NotificationMessagesTypeEnum.values().firstOrNull { it.value == notificationType }
        val textRes = when (type) {
            NotificationMessagesTypeEnum.PhotoRequestsReceived -> R.string.notification_center_photo_request_received
            NotificationMessagesTypeEnum.PhotoRequestsAccepted -> R.string.notification_center_photo_request_accepted
            NotificationMessagesTypeEnum.PhotoPasswordRequestsReceived -> R.string.notification_center_photo_password_request_received
            NotificationMessagesTypeEnum.PhotoPasswordRequestsAccepted -> R.string.notification_center_photo_password_request_accepted
            NotificationMessagesTypeEnum.ContactsContacted -> R.string.notification_center_contacted
            NotificationMessagesTypeEnum.ContactsFiltered -> R.string.notification_center_filtered
            NotificationMessagesTypeEnum.ContactsContactedViewed -> R.string.notification_center_contacted_viewed
            NotificationMessagesTypeEnum.ContactsAccepted -> R.string.notification_center_accepted
            NotificationMessagesTypeEnum.ContactsCancelled -> R.string.notification_center_cancelled
            NotificationMessagesTypeEnum.ContactsDeclined -> R.string.notification_center_declined
            NotificationMessagesTypeEnum.ContactsReminder -> R.string.notification_center_reminder
            NotificationMessagesTypeEnum.ContactDetailsRequestsReceived -> R.string.notification_center_contact_details_request_received
            NotificationMessagesTypeEnum.ContactDetailsRequestsAccepted -> R.string.notification_center_contact_details_request_accepted
            NotificationMessagesTypeEnum.EmailsReceived -> R.string.notification_center_message_received
            NotificationMessagesTypeEnum.EmailsViewed -> R.string.notification_center_message_viewed
            // The null branch is what keeps the when exhaustive for unknown types, and it shares
            // the general text with the enum's own general entry.
            NotificationMessagesTypeEnum.ZalvaraCenter, null -> R.string.notification_center_general
        }
        // Every resource above is formatted with the pronoun as its single argument.
        return context.getString(textRes, pronoun)
    }
}
