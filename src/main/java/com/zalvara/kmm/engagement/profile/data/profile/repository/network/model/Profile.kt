/*
 * Declares a profile as read-only nullable parts, so an implementation can leave out any part it
 * lacks.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import com.zalvara.android.feature.profile.detail.data.BriefInfo
import com.zalvara.android.feature.profile.detail.data.RelationshipActions

interface Profile {
    val account: Account?
    val basic: Basic?
    val briefInfo: BriefInfo?
    val chatDetails: ChatDetails?
    val photoDetails: PhotoDetails?
    val other: Other?
    val sections: List<Section>?
    val verification: Verification?
    val relationshipActions: RelationshipActions?
}
