package app.contact.details

import androidx.lifecycle.LiveData
import app.profile.contact.ProfileContactRepository
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * What a phone-book contact row needs: its stored contact details, the draft text for an SMS, and
 * sending that SMS (which also records the relationship).
 */
interface ContactDetailsUseCase {

    fun getDraftMessage(profileId: String): LiveData<Resource<DraftMsgData>>

    fun getPhoneDetails(profileId: ProfileId): LiveData<ProfileContactRepository.ComposedPhoneDetails>

    fun saveRelationship(
        profileId: String,
        se: String,
        message: String,
        metaKey: MetaKey,
        relationshipStatus: RelationshipStatus
    )
}
