/*
 * Exception for a notification type that no creator handles, naming that type.
 */
package com.evvitix.helpers.notificationcreator

class CreatorNotFoundException(type: String) :
    Exception("No creator found for this notification type: $type")
