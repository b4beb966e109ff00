package com.zalvara.android.feature.inbox.stack.accepts

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The member tapped "write message" on an accepted profile. [canCommunicate] is the profile's
 * relationship flag; the two buckets pick the chat/WhatsApp proposition.
 */
data class WriteMessageAction(
    val profileId: String,
    val canCommunicate: Boolean,
    val whatsappExperiment: ExperimentBucket,
    val writeMessageExperiment: ExperimentBucket
) : AcceptedCtaAction()

/** The member tapped "view contact" on an accepted profile. */
data class ViewContactDetailsAction(
    val profileId: String,
    val canCommunicate: Boolean,
    val whatsappExperiment: ExperimentBucket
) : AcceptedCtaAction()

/**
 * Upgrade is needed first: the proposition shows the profile's name, gender and photo (with the
 * photo's display status) and is tracked under [source].
 */
data class PremiumPropositionState(
    val profileId: String,
    val displayName: String,
    val gender: String,
    val photoUrl: String,
    val photoDisplayStatus: String,
    val source: String
) : AcceptedCtaViewState()

/** The member may chat with the profile directly. */
data class RedirectToChatState(val profileId: String) : AcceptedCtaViewState()

/** The member may see the profile's contact details. */
data class ViewContactPremiumState(val profileId: String) : AcceptedCtaViewState()

/** The profile is a VIP one: its contact goes through the VIP flow. */
data class ViewContactVIPState(val profileId: String) : AcceptedCtaViewState()
