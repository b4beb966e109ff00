/*
 * Result of getCtaType, pairing the profile membership type with the CTA kind.
 */
package com.zalvara.android.feature.inbox.stack.accepts

import com.zalvara.android.feature.inbox.stack.IStackInbox

data class CtaAndCrownState(
    val profileType: IStackInbox.ProfileMembershipType,
    val ctaState: CTAType,
)
