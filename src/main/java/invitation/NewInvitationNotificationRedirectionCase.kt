package invitation

/** Bucket B of the new-invitation notification experiment opens the inbox instead of the profile. */
typealias NewInvitationNotificationRedirectionCase = app.inbox.mapping.ExperimentBucketGate
