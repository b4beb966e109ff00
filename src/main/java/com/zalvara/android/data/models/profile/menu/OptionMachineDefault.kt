/*
 * Builds the standard profile menu from the relationship status plus the model's ignored,
 * shortListed and canCancel flags. It is open so that variants such as the inbox machine can
 * post-process its result. SAME_GENDER always yields nothing. An ignored profile yields share,
 * block and report before any status is looked at. Every other status, including null, walks a
 * nested chain in which each status maps to a fixed list. Contacted and accepted-type lists also
 * pass through generateOptionsForExperiment.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus

open class OptionMachineDefault(private val relationShipModel: RelationshipModel) : OptionMachine {
    override fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> {
        return when (relationshipStatus) {

            // Checked ahead of the ignored flag, so same-gender profiles get an empty menu even
            // when ignored.
            RelationshipStatus.SAME_GENDER -> listOf()

            else -> {
                // Early return: an ignored profile that is also MEMBER_BLOCKED still gets block
                // and report rather than UNBLOCK.
                if (relationShipModel.ignored()) {
                    return listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK,
                            ProfileMenuFactory.REPORT)
                }
                when (relationshipStatus) {
                    RelationshipStatus.MEMBER_CONTACTED, RelationshipStatus.MEMBER_CONTACTED_TODAY,
                    RelationshipStatus.PROFILE_CONTACTED
                    -> {
                        // Contacted states start from share, block and report, and the experiment
                        // hook receives both the status and the model.
                        listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT).generateOptionsForExperiment(relationshipStatus, relationShipModel)
                    }

                    else -> {
                        // Declined is handled apart from accepted and cancelled: MEMBER_DECLINED
                        // lands here, while PROFILE_DECLINED falls to the next check.
                        if (relationshipStatus == RelationshipStatus.MEMBER_ACCEPTED || relationshipStatus == RelationshipStatus.MEMBER_DECLINED
                                || relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || relationshipStatus == RelationshipStatus.MEMBER_ACCEPTED
                                || relationshipStatus == RelationshipStatus.PROFILE_ACCEPTED) {
                            listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT).generateOptionsForExperiment(relationshipStatus, relationShipModel)
                        } else {
                            // A profile that declined gets an empty menu.
                            if (relationshipStatus == RelationshipStatus.PROFILE_DECLINED) {
                                listOf()
                            } else {
                                if (relationshipStatus == RelationshipStatus.MEMBER_BLOCKED) {
                                    listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.UNBLOCK)
                                } else {
                                    if (relationshipStatus == RelationshipStatus.PROFILE_HIDDEN) {
                                        listOf()
                                    } else if (relationshipStatus == RelationshipStatus.NOT_CONTACTED && relationShipModel.shortListed()) {
                                        // NOT_CONTACTED shows a shortlist toggle chosen by the
                                        // current shortlist flag; shortlisted gives
                                        // REMOVE_FROM_SHORTLIST.
                                        listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.REMOVE_FROM_SHORTLIST,
                                                ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
                                    } else if (relationshipStatus == RelationshipStatus.NOT_CONTACTED && !relationShipModel.shortListed()) {
                                        listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.ADD_TO_SHORTLIST, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
                                    } else if (relationshipStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED) {
                                        // CANCEL_REQUEST sits between share and block only when
                                        // the model allows cancelling; otherwise it is share,
                                        // block, report.
                                        return if (relationShipModel.canCancel()) {
                                            listOf(ProfileMenuFactory.SHARE,
                                                    ProfileMenuFactory.CANCEL_REQUEST,
                                                    ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
                                        } else {
                                            listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK,
                                                    ProfileMenuFactory.REPORT)
                                        }
                                    } else {
                                        return if (relationshipStatus == RelationshipStatus.MEMBER_FILTERED) {
                                            // MEMBER_FILTERED shows the same shortlist toggle as
                                            // NOT_CONTACTED, picked by shortListed.
                                            return if (relationShipModel.shortListed()) {
                                                listOf(ProfileMenuFactory.SHARE,
                                                        ProfileMenuFactory.REMOVE_FROM_SHORTLIST,
                                                        ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
                                            } else {
                                                listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.ADD_TO_SHORTLIST,
                                                        ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
                                            }
                                        } else {
                                            // Fallback for every remaining status, including null,
                                            // and for any status not matched above.
                                            listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK,
                                                    ProfileMenuFactory.REPORT)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
