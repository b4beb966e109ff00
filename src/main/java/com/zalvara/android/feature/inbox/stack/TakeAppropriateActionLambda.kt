/*
 * Runs the accept or decline that matches actionTaken against the profile at the stack's top
 * position. actionTaken is compared with ACTIONS ordinals, so any other value does nothing. Both
 * branches act only when the top position is valid and the item there is a ProfileId. Accepting
 * also shows the congratulation rating dialog for that id through the host activity's fragment
 * manager.
 */
package com.zalvara.android.feature.inbox.stack

import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.matches.revamp.data.ProfileId

internal class TakeAppropriateActionLambda(
    private val actionTaken: Int,
    private val fragment: StackInboxFragment
) : () -> Unit {
    override fun invoke() {
        if (actionTaken == ACTIONS.ACCEPT.ordinal) {
            if (fragment.isValidTopPosition()) {
                val current = fragment.stackInboxAdapterV3.currentList[fragment.topPosition]
                if (current is ProfileId) {
                    fragment.acceptClicked(current.id)

                    // Fire Rating Dialogue
                    fragment.appRatingLauncher.showCongratulationDialog(
                        (fragment.context as AppCompatActivity).supportFragmentManager,
                        current.id,
                        fragment.prinoVan,
                    )
                }
            }
        } else if (actionTaken == ACTIONS.DECLINE.ordinal) {
            if (fragment.isValidTopPosition()) {
                val current = fragment.stackInboxAdapterV3.currentList[fragment.topPosition]
                if (current is ProfileId) {
                    fragment.declineClicked(current.id)
                }
            }
        }
    }
}
