/*
 * Gathers the id, the nested profile parts and the sections list into one value. The secondary
 * constructor copies each of these fields straight from a Profile in declared order, and only
 * horoscope may be null.
 */
package com.zalvara.android.feature.profile.detail.data

data class EssentialData(
    val id: String,
    val basic: Basic,
    val account: Account,
    val briefInfo: BriefInfo,
    val chatDetails: ChatDetails,
    val horoscope: Horoscope?,
    val other: Other,
    val photoDetails: PhotoDetails,
    val relationshipActions: RelationshipActions,
    val sections: List<Section>
) {

    constructor(profile: Profile) : this(
        profile.id, profile.basic, profile.account, profile.briefInfo,
        profile.chatDetails, profile.horoscope, profile.other,
        profile.photoDetails, profile.relationshipActions,
        profile.sections
    )


}
