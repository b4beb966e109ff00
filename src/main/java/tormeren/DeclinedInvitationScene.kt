/*
 * Shows a declined-invitation state with the shared accepted-member layout and a label whose
 * pronoun depends on the gender passed in at construction.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.ProfileDeclinedState

class DeclinedInvitationScene(private val memberGender: GenderEnum) : SceneFinder<ProfileDeclinedState> {
    override fun find(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {

        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The pronoun is opposite to memberGender. FEMALE gives "He Declined your Invitation", and
        // any other value, MALE included, gives "She Declined your Invitation".
        val prefix = if (memberGender == GenderEnum.FEMALE) {
            "He"
        } else {
            "She"
        }
        // The prefix is joined to a text that starts with a space, so the label reads as one
        // sentence.
        mRoot.setLabel(prefix + " Declined your Invitation")
        return mRoot
    }

    /**
     * Defers to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: ProfileDeclinedState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
