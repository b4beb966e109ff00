/*
 * Names sixteen kinds of notification message, each carrying a fixed string value. The strings are
 * snake_case forms of the constant names, covering contacts, photo requests, photo passwords,
 * contact details and emails.
 */
package com.zalvara.kmm.engagement.notificationCenterEltaLix.domain.usecase.notification_messages

/**
 * Compare outside text with value, not the enum name: valueOf("contacts_accepted") throws
 * IllegalArgumentException, because the constant is named ContactsAccepted.
 */
enum class NotificationMessagesTypeEnum(val value: String) {
    PhotoRequestsReceived("photo_requests_received"),
    ContactsContacted("contacts_contacted"),
    ContactsFiltered("contacts_filtered"),
    ContactsContactedViewed("contacts_contacted_viewed"),
    ContactsAccepted("contacts_accepted"),
    ContactsCancelled("contacts_cancelled"),
    ContactsDeclined("contacts_declined"),
    ContactsReminder("contacts_reminder"),
    PhotoRequestsAccepted("photo_requests_accepted"),
    PhotoPasswordRequestsReceived("photo_password_requests_received"),
    PhotoPasswordRequestsAccepted("photo_password_requests_accepted"),
    ContactDetailsRequestsReceived("contact_details_requests_received"),
    ContactDetailsRequestsAccepted("contact_details_requests_accepted"),
    ZalvaraCenter("zalvara_center"),
    EmailsReceived("emails_received"),
    EmailsViewed("emails_viewed")
}
